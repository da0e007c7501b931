/*
 * Lists every variant of a product in a dialog, with no cap on the row count. Each row is bound
 * with the same listener, selected index and selected variant, so the holder compares its own
 * variant against them to mark the choice. The selection fields are public and read at bind time.
 * Changing them affects only rows bound afterwards unless the caller requests a redraw.
 */
package com.torrario.gwholesaler.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.ItemVariantDialogBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener

class VariantDialogAdapter(
    private var context: Context,
    private var productVariantArrayList: ArrayList<ProductVariant>,
    var listener: ProductListingListener,
    var selectedItemPosition: Int,
    var selectedProductVariant: ProductVariant?
):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val mLayoutInflater: LayoutInflater =
            LayoutInflater.from(parent.context)
        return RecyclerHolderVariantDialogAdapter(ItemVariantDialogBinding.inflate(mLayoutInflater, parent, false))
    }

    @SuppressLint("NotifyDataSetChanged", "LogNotTimber")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val productVariant= productVariantArrayList[position]
        (viewHolder as RecyclerHolderVariantDialogAdapter).bind(context,listener,productVariant,selectedItemPosition,selectedProductVariant)
    }



    override fun getItemCount(): Int {
        return productVariantArrayList.size
    }

}
