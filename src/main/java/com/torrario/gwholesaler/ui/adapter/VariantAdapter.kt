/*
 * Shows a product's variants as a list, binding each row through RecyclerHolderVariantAdapter.
 * Every row gets the same product position, selected variant position, detail flag and stock flag,
 * so the holder decides from these how its own variant looks. The row count is capped by
 * whichScreen, so only the first variants are ever bound. setUI and setDisplayStockAvailability
 * replace that shared state and redraw every row.
 */
package com.torrario.gwholesaler.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.ItemVariantBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener

class VariantAdapter(private var context: Context, private var variantList: List<ProductVariant>, private var listener:ProductListingListener, private var productPosition: Int, private var selectedVariantPosition: Int, private var isProductDetail: Boolean, private var whichScreen: Int,
                     private var displayStockAvailability: Boolean):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //1=Product detail

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val mLayoutInflater: LayoutInflater =
            LayoutInflater.from(parent.context)
        return RecyclerHolderVariantAdapter(ItemVariantBinding.inflate(mLayoutInflater, parent, false))

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Positions here never exceed the capped count from getItemCount, so variants past the cap
        // are never read.
        val controlModel = variantList[position]

        (viewHolder as RecyclerHolderVariantAdapter).bind(context, controlModel,listener,productPosition,selectedVariantPosition,isProductDetail,displayStockAvailability)

    }


    override fun getItemCount(): Int {
        // whichScreen 1 caps at VARIANT_LENGTH_PRO_DETAIL and every other value caps at
        // VARIANT_LENGTH. With a cap of 4, six variants give 4 rows and three variants give 3
        // rows.
        when(whichScreen){
            1 -> {  if (variantList.size >= AppConstants.VARIANT_LENGTH_PRO_DETAIL){
                return AppConstants.VARIANT_LENGTH_PRO_DETAIL
            }  }
            else -> {
                if (variantList.size >= AppConstants.VARIANT_LENGTH){
                    return AppConstants.VARIANT_LENGTH
                }
            }
        }
        return variantList.size
    }

    fun setUI(productVariantArrayList: ArrayList<ProductVariant>,selectedProductVariant:Int?){
        variantList=productVariantArrayList
        // A null selection throws here, after the new list has already been stored, so callers
        // must pass a non-null index.
        selectedVariantPosition= selectedProductVariant!!
        notifyDataSetChanged()
    }

    fun setDisplayStockAvailability(displayStockAvailability:Boolean){
        this.displayStockAvailability=displayStockAvailability
        notifyDataSetChanged()
    }
}
