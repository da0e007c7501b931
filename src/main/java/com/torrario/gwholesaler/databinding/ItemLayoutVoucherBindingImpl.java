/*
 * Connects the voucher card to its views and refreshes the copy button's text from a LanguageKey.
 * setLanguages stores the key, raises dirty bit 0x2 and schedules a rebind. invalidateAll raises
 * bit 0x4 instead. executeBindings reads and clears the flags under this object's lock. If either
 * bit is set, it computes the button text from the key and writes it. The HomeActivityViewModel
 * passed to setViewmodel is stored but never read by a pass.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class ItemLayoutVoucherBindingImpl extends ItemLayoutVoucherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // btnCopyVouchers is not listed, yet it sits in slot 1. mapBindings finds it through its
        // own binding tag, and the constructor clears that tag. The ids here fill slots 2 to 4 and
        // the root card fills slot 0, giving five slots.
        sViewsWithIds.put(R.id.tvVouchersName, 2);
        sViewsWithIds.put(R.id.tvVoucherDescription, 3);
        sViewsWithIds.put(R.id.tvVoucherPrice, 4);
    }

    /**
     * Kept so the constructor can clear the root card's tag. No pass writes to it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemLayoutVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Both the button and the root had tags used for mapping. Both are cleared before
        // setRootTag links the binding to root.
        this.btnCopyVouchers.setTag(null);
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that forces a full pass. For example, with flags at 0x4, the
                // check 0x4 & 0x6 = 0x4 is non-zero, so the button text is recomputed even if no
                // key was set.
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
        // Id 4 stores the view model and id 2 stores the language key. Any other id returns false.
        if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel) {
        // Only stores the model. executeBindings reads only mLanguages, so no rebind is needed
        // here.
        this.mViewmodel = Viewmodel;
    }
    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // Uses OR so other pending bits survive. For example, 0x4 still pending from the
            // constructor becomes 0x6, and one pass handles both.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing it under the lock means that a setLanguages call arriving
        // mid-pass raises a new bit, so its change is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesCheckAndGetValueByValueBtnCopyVouchersAndroidStringCopyBtnCopyVouchersGetStringRIdString = null;
        java.lang.String languagesGetCopy = null;
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;

        // 0x6 covers both the language bit 0x2 and the full-pass bit 0x4. When languages is null,
        // both values stay null, so the button text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read languages.getCopy()
            languagesGetCopy = (languages) != null ? languages.getCopy() : null;
            // read languages.checkAndGetValueByValue(languages.getCopy(), R.string.copy)
            languagesCheckAndGetValueByValueBtnCopyVouchersAndroidStringCopyBtnCopyVouchersGetStringRIdString = (languages) != null ? languages.checkAndGetValueByValue(languagesGetCopy, btnCopyVouchers.getResources().getString(R.string.copy)) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only under the same mask as the computation above, so the text is written from
            // a freshly computed value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCopyVouchers, languagesCheckAndGetValueByValueBtnCopyVouchersAndroidStringCopyBtnCopyVouchersGetStringRIdString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
