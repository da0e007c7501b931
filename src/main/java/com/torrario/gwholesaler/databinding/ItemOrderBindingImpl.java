/*
 * Concrete binding for item_order. The constructor has mapBindings fill a 17-slot array: slots 1
 * to 3 are found by binding tags, and slots 4 to 16 come from the id map. It passes the views to
 * the parent and requests a first pass. setLanguages stores the key, sets dirty bit 0x1, notifies
 * property 2 and requests a rebind. executeBindings takes and clears the flags under the lock. For
 * any dirty bit, it resolves three labels through languages.orderKey and checkAndGetValueByValue,
 * with a string resource as the second argument, and writes them with
 * TextViewBindingAdapter.setText.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Product row binding; the you-save title, buy-now and add-to-cart labels are bound to
 * languages.orderKey, each falling back to its string resource.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are missing from this map because those three views are found by their binding
     * tags, not their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root and the tagged views come first.
        sViewsWithIds.put(R.id.ivProductImage, 4);
        sViewsWithIds.put(R.id.ivVegAndNonVeg, 5);
        sViewsWithIds.put(R.id.rlOutOfStock, 6);
        sViewsWithIds.put(R.id.tvProductName, 7);
        sViewsWithIds.put(R.id.rvProductVariant, 8);
        sViewsWithIds.put(R.id.ivMoreProductVariant, 9);
        sViewsWithIds.put(R.id.tvProductPrice, 10);
        sViewsWithIds.put(R.id.tvProductDiscountPrice, 11);
        sViewsWithIds.put(R.id.tvTitleProductDiscountPrice, 12);
        sViewsWithIds.put(R.id.llProductAddItems, 13);
        sViewsWithIds.put(R.id.ivRemoveItem, 14);
        sViewsWithIds.put(R.id.tvTotalItemsCount, 15);
        sViewsWithIds.put(R.id.ivAddItem, 16);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16. Adding a view needs a new map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 is tvTitleProductPrice, 2 is btnBuyNowProduct, 3 is btnAddCart, and the
        // id map covers the rest. The argument order follows the parent's field-name order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The three expression views get their binding tags cleared after lookup, as the root does
        // below.
        this.tvTitleProductPrice.setTag(null);
        this.btnBuyNowProduct.setTag(null);
        this.btnAddCart.setTag(null);
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind. The first pass then writes the three texts,
        // which are null if languages is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and 0x1 the languages bit; executeBindings checks
                // both through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each setLanguages or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of languages; any other id returns false.
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // OR keeps any bit already pending: after invalidateAll and then setLanguages, 0x2 |
            // 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules a pass rather than binding at once, so several sets before it runs lead to a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered. A change inside the same LanguageKey therefore
        // shows only after another setLanguages or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a set arriving during this pass
        // raises a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three labels in this pass come from the same key.
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageOrderKey languagesOrderKey = null;
        java.lang.String languagesOrderKeyYouSave = null;
        java.lang.String languagesOrderKeyBuy = null;
        java.lang.String languagesOrderKeyAddToCart = null;
        java.lang.String languagesOrderKeyYouSaveLanguagesStringResourceYouSave = null;
        java.lang.String languagesOrderKeyBuyLanguagesStringResourceBuyNow = null;
        java.lang.String languagesOrderKeyAddToCartLanguagesStringResourceAddToCart = null;

        // Both bits lead to the same work, so through the 0x3 mask a languages change and a full
        // invalidation are handled alike.
        if ((dirtyFlags & 0x3L) != 0) {



                // If languages is null all three texts stay null and the views show no label.
                if (languages != null) {
                    // read languages.orderKey
                    languagesOrderKey = languages.getOrderKey();
                }


                // A key whose orderKey is null leaves the three raw values null. They still go to
                // checkAndGetValueByValue below, paired with the resource strings.
                if (languagesOrderKey != null) {
                    // read languages.orderKey.you_save
                    languagesOrderKeyYouSave = languagesOrderKey.getYou_save();
                    // read languages.orderKey.buy
                    languagesOrderKeyBuy = languagesOrderKey.getBuy();
                    // read languages.orderKey.add_To_Cart
                    languagesOrderKeyAddToCart = languagesOrderKey.getAdd_To_Cart();
                }


                // Example: with languages set but orderKey null, each call receives null plus the
                // resource string, and its return value becomes the text.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.orderKey.you_save,@string/you_save)
                    languagesOrderKeyYouSaveLanguagesStringResourceYouSave = languages.checkAndGetValueByValue(languagesOrderKeyYouSave, tvTitleProductPrice.getResources().getString(R.string.you_save));
                    // read languages.checkAndGetValueByValue(languages.orderKey.buy,@string/buy_now)
                    languagesOrderKeyBuyLanguagesStringResourceBuyNow = languages.checkAndGetValueByValue(languagesOrderKeyBuy, btnBuyNowProduct.getResources().getString(R.string.buy_now));
                    // read languages.checkAndGetValueByValue(languages.orderKey.add_To_Cart,@string/add_to_cart)
                    languagesOrderKeyAddToCartLanguagesStringResourceAddToCart = languages.checkAndGetValueByValue(languagesOrderKeyAddToCart, btnAddCart.getResources().getString(R.string.add_to_cart));
                }
        }
        // Views are written only when a bit was set; a pass with zero flags leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so an unchanged label causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddCart, languagesOrderKeyAddToCartLanguagesStringResourceAddToCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuyNowProduct, languagesOrderKeyBuyLanguagesStringResourceBuyNow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleProductPrice, languagesOrderKeyYouSaveLanguagesStringResourceYouSave);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): null
    flag mapping end*/
}
