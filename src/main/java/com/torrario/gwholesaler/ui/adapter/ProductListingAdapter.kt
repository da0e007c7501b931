/*
 * Shows product rows from ItemOrderBinding, each bound by RecyclerHolderProductListingAdapter with
 * the context, the product, the listener and an optional ProductListViewModel. mUpdateProductList
 * swaps in a whole new list and triggers a full rebind.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.databinding.ItemOrderBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import java.util.ArrayList

class ProductListingAdapter(context: Context,
                            productArrayList: ArrayList<ProductDetailProduct>,
                            private var listener: ProductListingListener,
                            private var viewModel: ProductListViewModel?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context
    private var productArrayList: List<ProductDetailProduct>
    private var applicationBinding: ItemOrderBinding? = null
    /**
     * This is the context passed to each holder's bind.
     */
    private var mContext: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerHolderProductListingAdapter(binding)
    }

    /**
     * The view model may be null, and it is passed to bind as it stands.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val product =
            productArrayList[position]
        (holder as RecyclerHolderProductListingAdapter).bind(
            mContext,
            product,
            listener, viewModel
        )
    }

    override fun getItemCount(): Int {
        return productArrayList.size
    }

    /**
     * Replaces the list reference rather than copying it, then calls notifyDataSetChanged so both
     * the count and every visible row follow the new list.
     */
    fun mUpdateProductList(mProductList: ArrayList<ProductDetailProduct>) {
        productArrayList = mProductList
        notifyDataSetChanged()
    }

    /**
     * Both context fields get the same constructor argument.
     */
    init {
        this.context = context
        mContext = context
        this.productArrayList = productArrayList
    }
}
