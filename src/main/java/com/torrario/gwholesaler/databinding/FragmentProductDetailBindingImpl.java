/*
 * Concrete binding for the product-detail layout. It collects the layout's views into a 35-slot
 * array, passes them to the parent constructor and tracks changes in a small dirty bitmask.
 * Calling setLanguages sets the languages bit and schedules a rebind. On that rebind,
 * executeBindings takes and clears the mask under a lock, resolves four localized strings with
 * string-resource fallbacks, and sets them on the add-to-cart button, the buy-now button, the
 * pack-sizes label and the you-save title. The view model is stored but has no dirty bit set and
 * no expression reads it, so it drives nothing here.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 5 through 34. Slots 0
        // to 4 hold the root and the four views that carry binding expressions; mapBindings finds
        // those by tag, so they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerProductDetail, 5);
        sViewsWithIds.put(R.id.relativeMainProductDetail, 6);
        sViewsWithIds.put(R.id.tvDetailProductName, 7);
        sViewsWithIds.put(R.id.flViewProductImage, 8);
        sViewsWithIds.put(R.id.ivVegAndNonVeg, 9);
        sViewsWithIds.put(R.id.vpAllProduct, 10);
        sViewsWithIds.put(R.id.imgLeftArrow, 11);
        sViewsWithIds.put(R.id.imgRightArrow, 12);
        sViewsWithIds.put(R.id.ivProductOutOfStock, 13);
        sViewsWithIds.put(R.id.rlProductDetailOutOfStock, 14);
        sViewsWithIds.put(R.id.viewProductDetail, 15);
        sViewsWithIds.put(R.id.llLayProductSizes, 16);
        sViewsWithIds.put(R.id.llItemsSize, 17);
        sViewsWithIds.put(R.id.rvProductVariant, 18);
        sViewsWithIds.put(R.id.ivMoreDetailProductVariant, 19);
        sViewsWithIds.put(R.id.rlProductVideosAndPrice, 20);
        sViewsWithIds.put(R.id.llPrices, 21);
        sViewsWithIds.put(R.id.tvProductDetailProductPrice, 22);
        sViewsWithIds.put(R.id.tvProductDetailProductDiscountPrice, 23);
        sViewsWithIds.put(R.id.tvProductDetailDiscountPercentages, 24);
        sViewsWithIds.put(R.id.tvProductDescription, 25);
        sViewsWithIds.put(R.id.viewProductPrice, 26);
        sViewsWithIds.put(R.id.ivBackVideo, 27);
        sViewsWithIds.put(R.id.vpProductDetailVideos, 28);
        sViewsWithIds.put(R.id.ivNextVideo, 29);
        sViewsWithIds.put(R.id.llDetailButtons, 30);
        sViewsWithIds.put(R.id.llProductAddItems, 31);
        sViewsWithIds.put(R.id.ivRemoveItem, 32);
        sViewsWithIds.put(R.id.tvTotalItemsCount, 33);
        sViewsWithIds.put(R.id.ivAddItem, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The pack-sizes label sits at slot 1. It has no id, so it has no public field and is
     * reachable only inside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the view tree once and fills an array of 35 entries: 5 tagged slots plus
     * 30 id slots.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot that must match the parent's parameter order. For example, slot 4
     * becomes the add-to-cart button, slot 3 the buy-now button and slot 2 the you-save title.
     */
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            );
        // Clears the layout tags that mapBindings used to find the expression views, which leaves
        // getTag free for app code on these views.
        this.btnProductDetailAddToCart.setTag(null);
        this.btnProductDetailBuyNow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitleProductDetailYouSave.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Schedules a first executeBindings so the localized text appears even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4, the full-refresh bit.
                // executeBindings tests 0x5, so this bit forces the text to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // ORs the bit under the same lock that executeBindings uses to read and clear the
            // mask, so a change made while a binding pass runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that property 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings on a later frame instead of running it now, so several sets in
        // a row cost a single pass.
        super.requestRebind();
    }
    /**
     * Only stores the reference. Bit 0x2 is never set and no rebind is requested, so setting the
     * view model refreshes no view.
     */
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside one lock, so bits set by another thread after this
        // point trigger a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the current languages once, so every step below uses the same object.
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesOrderKeyBuyNowLanguagesStringResourceBuyNow = null;
        java.lang.String languagesOrderKeyPackSizesLanguagesStringResourcePackSizes = null;
        java.lang.String languagesOrderKeyAddToCartLanguagesStringResourceAddToCart = null;
        com.torrario.gwholesaler.data.model.language.LanguageOrderKey languagesOrderKey = null;
        java.lang.String languagesOrderKeyBuyNow = null;
        java.lang.String languagesOrderKeyPackSizes = null;
        java.lang.String languagesOrderKeyAddToCart = null;
        java.lang.String languagesOrderKeyYouSaveLanguagesStringResourceYouSave = null;
        java.lang.String languagesOrderKeyYouSave = null;

        // 0x5 is the languages bit 0x1 plus the full-refresh bit 0x4. For example, after only
        // setLanguages the mask is 0x1, and 0x1 & 0x5 is nonzero, so the text is recomputed; the
        // view model's bit 0x2 is not in this mask.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null languages, all four result strings stay null and the four views are
                // given null text.
                if (languages != null) {
                    // read languages.orderKey
                    languagesOrderKey = languages.getOrderKey();
                }


                // With a null order key, the four keys stay null, but the languages lookups below
                // still run with a null key and the resource fallback.
                if (languagesOrderKey != null) {
                    // read languages.orderKey.buy
                    languagesOrderKeyBuyNow = languagesOrderKey.getBuy();
                    // read languages.orderKey.pack_sizes
                    languagesOrderKeyPackSizes = languagesOrderKey.getPack_sizes();
                    // read languages.orderKey.add_To_Cart
                    languagesOrderKeyAddToCart = languagesOrderKey.getAdd_To_Cart();
                    // read languages.orderKey.you_save
                    languagesOrderKeyYouSave = languagesOrderKey.getYou_save();
                }


                // Each lookup takes the key from the order key and a default string read from the
                // resources of the view that will show it. Whatever the lookup returns is what
                // goes on screen.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.orderKey.you_save,@string/you_save)
                    languagesOrderKeyYouSaveLanguagesStringResourceYouSave = languages.checkAndGetValueByValue(languagesOrderKeyYouSave, tvTitleProductDetailYouSave.getResources().getString(com.torrario.gwholesaler.R.string.you_save));
                    // read languages.checkAndGetValueByValue(languages.orderKey.add_To_Cart,@string/add_to_cart)
                    languagesOrderKeyAddToCartLanguagesStringResourceAddToCart = languages.checkAndGetValueByValue(languagesOrderKeyAddToCart, btnProductDetailAddToCart.getResources().getString(com.torrario.gwholesaler.R.string.add_to_cart));
                    // read languages.checkAndGetValueByValue(languages.orderKey.pack_sizes,@string/pack_sizes)
                    languagesOrderKeyPackSizesLanguagesStringResourcePackSizes = languages.checkAndGetValueByValue(languagesOrderKeyPackSizes, mboundView1.getResources().getString(com.torrario.gwholesaler.R.string.pack_sizes));
                    // read languages.checkAndGetValueByValue(languages.orderKey.buy,@string/buy_now)
                    languagesOrderKeyBuyNowLanguagesStringResourceBuyNow = languages.checkAndGetValueByValue(languagesOrderKeyBuyNow, btnProductDetailBuyNow.getResources().getString(com.torrario.gwholesaler.R.string.buy_now));
                }
        }
        // The same mask test guards the writes, so views are touched only when their text was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each value goes to the view whose resource string served as its fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProductDetailAddToCart, languagesOrderKeyAddToCartLanguagesStringResourceAddToCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProductDetailBuyNow, languagesOrderKeyBuyNowLanguagesStringResourceBuyNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languagesOrderKeyPackSizesLanguagesStringResourcePackSizes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleProductDetailYouSave, languagesOrderKeyYouSaveLanguagesStringResourceYouSave);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
