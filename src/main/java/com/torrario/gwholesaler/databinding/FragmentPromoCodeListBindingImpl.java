/*
 * Keeps the promo code field's hint and the apply button's label in step with the LanguageKey
 * variable. setLanguages stores the value, sets a dirty bit and asks the base class for a rebind;
 * the later executeBindings pass takes and clears the flags under the lock, reads the texts
 * outside it, then writes them to the two views. setViewmodel touches no flag, so it never causes
 * a pass.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Binds the promo code layout. The code hint and the apply button take their texts from the
 * languages variable; the view model is only stored.
 */
public class FragmentPromoCodeListBindingImpl extends FragmentPromoCodeListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 2 are the views tagged binding_N in the layout; the views below have
        // ids only and take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 here is the bindings[3] the constructor casts to View; these numbers must match
        // those casts.
        sViewsWithIds.put(R.id.headerToolBarPromoCode, 3);
        sViewsWithIds.put(R.id.rvPromoCodeList, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPromoCodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is the EditText and bindings[2] the button, but the base constructor takes the
     * button first, so the indices appear out of order.
     */
    private FragmentPromoCodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding_N tags used to locate these views, once their slots are filled.
        this.btnApplyPromoCode.setTag(null);
        this.etPromoCodeName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which lies inside the 0x6 mask of executeBindings, so a full
                // invalidation recomputes both texts: 0x4 & 0x6 = 0x4, not zero. It also replaces
                // the all-ones start value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Ids 2 and 4 select languages and viewmodel; any other id returns false so the caller
        // learns this layout has no such variable.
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

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // Ored in under the lock because executeBindings copies and zeroes the same field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 no observable is registered for this
        // binding to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock; a setter that runs after this sets a
            // fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageHome languagesHomeKey = null;
        java.lang.String languagesHomeKeyEnter_promocode = null;
        java.lang.String etPromoCodeNameHint = null;
        java.lang.String languagesHomeKeyApply = null;
        java.lang.String btnApplyPromoCodeText = null;

        // 0x6 covers the languages flag 0x2 and the invalidation flag 0x4; the viewmodel flag 0x1
        // alone would skip both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

                // With languages null every text stays null, so the hint and label below are
                // cleared.
                if (languages != null) {
                    // read languages.homeKey
                    languagesHomeKey = languages.getHomeKey();
                }
                if (languagesHomeKey != null) {
                    // read languages.homeKey.enter_promocode
                    languagesHomeKeyEnter_promocode = languagesHomeKey.getEnter_promocode();
                    // read languages.homeKey.apply
                    languagesHomeKeyApply = languagesHomeKey.getApply();
                }
                if (languages != null) {
                    // Each text falls back to its string resource when the key is blank.
                    etPromoCodeNameHint = languages.checkAndGetValueByValue(languagesHomeKeyEnter_promocode, this.etPromoCodeName.getResources().getString(R.string.enter_promocode));
                    btnApplyPromoCodeText = languages.checkAndGetValueByValue(languagesHomeKeyApply, this.btnApplyPromoCode.getResources().getString(R.string.apply));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.etPromoCodeName.setHint(etPromoCodeNameHint);
            // The binding adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApplyPromoCode, btnApplyPromoCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): languages
        flag 2 (0x4L): null
    flag mapping end*/
}
