/*
 * Binds one product row of a RecyclerView list. The row shows the product's image and name, the
 * price of its chosen variant and a horizontal list of variants. It also shows either an
 * add-to-cart button or a quantity stepper, depending on the quantity SharedPreferencesUtils
 * reports for the product. bind fills the row and sets click handlers that pass the product and
 * adapterPosition to ProductListingListener; the holder never changes the stored quantity itself,
 * so the row shows a new count only after bind runs again. All of bind sits in one try block, so
 * an exception such as a null variant list stops binding partway and is only printed.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.ItemOrderBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import com.torrario.gwholesaler.utils.getGlideProgress

/**
 * Holds one row's ItemOrderBinding, and every method writes into that binding.
 */
class RecyclerHolderProductListingAdapter(private var applicationBinding:ItemOrderBinding) : RecyclerView.ViewHolder(applicationBinding.root)
{
    /**
     * Before calling, productVariant must be non-null, and non-empty when no variant is selected,
     * or the index and non-null checks below throw into the catch block.
     */
    fun bind(mContext: Context,product: ProductDetailProduct,listener: ProductListingListener,viewModel: ProductListViewModel?) {
        try {
            // When there are no images the previous load is cleared, so a recycled row does not
            // keep the image of whatever product it showed before.
            if (!product.images.isNullOrEmpty()) {
                Glide.with(mContext)
                    .load(product.images[0])
                    .placeholder(getGlideProgress(mContext))
                    .error(R.drawable.ic_place_holder_photo)
                    .into(applicationBinding.ivProductImage)
            } else {
                Glide.with(mContext).clear(applicationBinding.ivProductImage)
            }
            applicationBinding.tvProductName.text =product.name
            // The buy-now handler is set before the clickable flags below, because
            // setOnClickListener itself makes a view clickable and would undo an earlier
            // isClickable = false.
            applicationBinding.btnBuyNowProduct.setOnClickListener {
                listener.onAddProduct(product, adapterPosition, 1)
            }
            if(product.displayStockAvailability)
            {
                applicationBinding.rlOutOfStock.visibility=View.GONE
            }
            else
            {
                applicationBinding.rlOutOfStock.visibility=View.VISIBLE
            }
            selectProductDetail(applicationBinding,listener, product)
            // The loop looks for the selected variant by variantId: with ids 10, 20 and 30 and 20
            // selected, the position is 1 and that variant is priced. If no id matches, setPrice
            // is not called and the position stays 0.
            var productVariantPosition = 0
            if (product.selectedProductVariant!=null) {
                for (i in 0 until product.productVariant!!.size) {
                    if (product.selectedProductVariant!!.variantId == product.productVariant!![i].variantId) {
                        productVariantPosition = i
                        setPrice(applicationBinding,product.productVariant!![productVariantPosition],product)
                        break
                    }
                }

            } else {
                setPrice(applicationBinding,product.productVariant!![productVariantPosition],product)
            }
            // The resolved position goes to VariantAdapter with the same listener and row
            // position, so variant taps are reported for this row.
            var variantAdapter= VariantAdapter(mContext, product.productVariant!!, listener, adapterPosition, productVariantPosition, false,2,product.displayStockAvailability)
            var linearLayoutManager= LinearLayoutManager(mContext)
            linearLayoutManager.orientation=LinearLayoutManager.HORIZONTAL
            applicationBinding.rvProductVariant.layoutManager=linearLayoutManager
            applicationBinding.rvProductVariant.adapter =variantAdapter

            // The variant list shows either way; only the more icon depends on the count. With
            // four variants and a limit of three it shows, and with exactly three it stays hidden.
            if (product.productVariant!!.size > AppConstants.VARIANT_LENGTH) {
                applicationBinding.ivMoreProductVariant.visibility = View.VISIBLE
                applicationBinding.rvProductVariant.visibility = View.VISIBLE
            } else {
                applicationBinding.rvProductVariant.visibility = View.VISIBLE
                applicationBinding.ivMoreProductVariant.visibility = View.GONE
            }

            // isProductExist's result is used as the stored quantity. Zero shows the plain add
            // button, and any other value shows the stepper with that count.
            if (SharedPreferencesUtils.isProductExist(mContext,product)==0) {
                applicationBinding.llProductAddItems.visibility=View.GONE
                applicationBinding.btnAddCart.visibility=View.VISIBLE
                if(product.displayStockAvailability) {
                    // Out-of-stock products stay visible but dimmed to 0.6 alpha and marked not
                    // clickable.
                    applicationBinding.btnBuyNowProduct.isClickable = true
                    applicationBinding.btnBuyNowProduct.alpha = 1F
                    applicationBinding.btnAddCart.isClickable = true
                    applicationBinding.btnAddCart.alpha = 1F
                    applicationBinding.llProductAddItems.isClickable = true
                    applicationBinding.llProductAddItems.alpha = 1F
                }
                else
                {
                    applicationBinding.btnBuyNowProduct.isClickable = false
                    applicationBinding.btnBuyNowProduct.alpha = 0.6F
                    applicationBinding.btnAddCart.isClickable = false
                    applicationBinding.btnAddCart.alpha = 0.6F
                    applicationBinding.llProductAddItems.isClickable = false
                    applicationBinding.llProductAddItems.alpha = 0.6F
                }

            } else {
                applicationBinding.llProductAddItems.visibility=View.VISIBLE
                applicationBinding.btnAddCart.visibility=View.GONE
                if(product.displayStockAvailability) {
                    // The stepper stays active only below the maximum: with a maximum of 5, a
                    // stored 4 keeps it enabled and a stored 5 dims it. A null
                    // orderMaximumQuantity throws here.
                    if (SharedPreferencesUtils.isProductExist(mContext,product)< product.orderMaximumQuantity!!) {
                        applicationBinding.btnBuyNowProduct.isClickable = true
                        applicationBinding.btnBuyNowProduct.alpha = 1F
                        applicationBinding.ivAddItem.isClickable = true
                        applicationBinding.ivAddItem.alpha = 1F
                        applicationBinding.btnAddCart.isClickable = true
                        applicationBinding.btnAddCart.alpha = 1F
                    } else {
                        applicationBinding.btnBuyNowProduct.isClickable = false
                        applicationBinding.btnBuyNowProduct.alpha = 0.6F
                        applicationBinding.ivAddItem.isClickable = false
                        applicationBinding.ivAddItem.alpha = 0.6F
                        applicationBinding.btnAddCart.isClickable = false
                        applicationBinding.btnAddCart.alpha = 0.6F
                    }
                }
                else
                {
                    applicationBinding.btnBuyNowProduct.isClickable = false
                    applicationBinding.btnBuyNowProduct.alpha = 0.6F
                    applicationBinding.btnAddCart.isClickable = false
                    applicationBinding.btnAddCart.alpha = 0.6F
                    applicationBinding.ivAddItem.isClickable = false
                    applicationBinding.ivAddItem.alpha = 0.6F
                }
                // The count is read again and concatenated into a string for the label.
                applicationBinding.tvTotalItemsCount.text="" + SharedPreferencesUtils.isProductExist(mContext,product)
            }
            // set Veg or Non Veg icon
            if(product.vg_Nvg_Type==1)
            {
                // Only the value 1 picks the vegetable icon; any other value shows the non-veg
                // icon.
                applicationBinding.ivVegAndNonVeg.setImageResource(R.drawable.ic_vegitable)
            }
            else {
                applicationBinding.ivVegAndNonVeg.setImageResource(R.drawable.ic_non_vegitable)
            }

            // Stock and the maximum are checked again when the click happens, using the stored
            // count at that moment, so a tap at the limit or on an out-of-stock product does
            // nothing.
            applicationBinding.ivAddItem.setOnClickListener {
                if(product.displayStockAvailability) {
                    if (SharedPreferencesUtils.isProductExist(mContext,product) < product.orderMaximumQuantity!!) {
                        listener.onAddProduct(product, adapterPosition, 0)
                    } 
                }
            }

            // Uses the same checks as the plus icon and also sends mode 0, so both controls add in
            // the same way.
            applicationBinding.btnAddCart.setOnClickListener {
                if(product.displayStockAvailability) {
                    if (SharedPreferencesUtils.isProductExist(mContext,product)< product.orderMaximumQuantity!!) {
                        listener.onAddProduct(product, adapterPosition, 0)
                    } 
                }

            }

            // Removal is not gated on stock, so an out-of-stock item already in the cart can still
            // be reduced.
            applicationBinding.ivRemoveItem.setOnClickListener {
                listener.onRemoveProduct(product, adapterPosition, 0)

            }



            // The row's adapterPosition is read at click time, so it reflects the holder's current
            // position.
            applicationBinding.ivMoreProductVariant.setOnClickListener {
                if(product.displayStockAvailability) {
                    listener.onOpenMoreProductVariant(adapterPosition)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The image and the name both open the product with its selectedProductVariant, which may be
     * null when no variant was chosen.
     */
    private fun selectProductDetail(applicationBinding: ItemOrderBinding,listener: ProductListingListener, product: ProductDetailProduct) {
        applicationBinding.ivProductImage.setOnClickListener {
            listener.onSelectProduct(product.id, product.selectedProductVariant)

        }
        applicationBinding.tvProductName.setOnClickListener {
            listener.onSelectProduct(product.id, product.selectedProductVariant)

        }


    }

    /**
     * sellPrice goes in tvProductPrice and price in tvProductDiscountPrice. Both texts are set
     * before their visibility is decided.
     */
    private fun setPrice(applicationBinding: ItemOrderBinding, productVariant: ProductVariant,product: ProductDetailProduct) {
        applicationBinding.languages = AppConstants.LANGUAGE_KEY_MODEL
        applicationBinding.tvProductPrice.text = Common.addPriceSymbol(productVariant.sellPrice!!)
        applicationBinding.tvProductDiscountPrice.text = Common.addPriceSymbol(productVariant.price!!)

        if(product.displayStockAvailability)
        {
            // With a discountAmount of 20, both price rows show. With 0, only the sell price
            // shows, and its title is hidden afterwards, overriding the VISIBLE that
            // discountVisibility set.
            if (productVariant.discountAmount!! > 0) {
                discountVisibility(applicationBinding,View.VISIBLE,View.VISIBLE)
                applicationBinding.tvTitleProductPrice.visibility=View.VISIBLE
            } else {
                discountVisibility(applicationBinding,View.VISIBLE,View.GONE)
                applicationBinding.tvTitleProductPrice.visibility=View.GONE
            }
        }
        else
        {
            // Out-of-stock products show no price fields at all.
            discountVisibility(applicationBinding,View.GONE,View.GONE)
        }
        // The label is the currency symbol, the amount and the percentage in brackets; an amount
        // of 20 at 10 percent reads as the symbol followed by 20(10%). It is set even when hidden.
        applicationBinding.tvTitleProductDiscountPrice.text = "${Common.addCurrencySymbol()}${productVariant.discountAmount}(${productVariant.discountPercetage}%)"
    }

    /**
     * The first value sets the price text and its title, and the second sets the discount text and
     * its title.
     */
    private fun discountVisibility(applicationBinding: ItemOrderBinding,visibilityPrice:Int,visibilityDiscount:Int) {
        applicationBinding.tvProductPrice.visibility=visibilityPrice
        applicationBinding.tvTitleProductPrice.visibility=visibilityPrice
        applicationBinding.tvProductDiscountPrice.visibility=visibilityDiscount
        applicationBinding.tvTitleProductDiscountPrice.visibility=visibilityDiscount
    }
}
