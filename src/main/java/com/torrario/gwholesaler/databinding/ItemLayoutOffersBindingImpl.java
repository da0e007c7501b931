package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Offer card binding; only the copy button text is bound, computed from the languages object.
 */
public class ItemLayoutOffersBindingImpl extends ItemLayoutOffersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The copy button has a binding expression, so it is found by its tag in slot 1; only the two
     * plain views need id entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root and the tagged views come first.
        sViewsWithIds.put(R.id.tvOffersName, 2);
        sViewsWithIds.put(R.id.tvOfferDescription, 3);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemLayoutOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root card 0, copy button 1, name 2, description 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Description is slot 3 and name slot 2, yet they are passed in field order; same types,
        // so a swap here would compile and show the wrong text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The button's tag only marked its binding slot; clearing it leaves the tag free for other
        // use.
        this.btnCopyOffers.setTag(null);
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the languages property hear of the change before the rebind is queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a set that lands during this pass marks
        // a new rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesCopy = null;
        java.lang.String languagesCheckAndGetValueByValueLanguagesCopyBtnCopyOffersAndroidStringCopy = null;
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null languages the text stays null, which leaves the button without a
                // label.
                if (languages != null) {
                    // read languages.copy
                    languagesCopy = languages.getCopy();
                    // read languages.checkAndGetValueByValue(languages.copy, @string/copy)
                    languagesCheckAndGetValueByValueLanguagesCopyBtnCopyOffersAndroidStringCopy = languages.checkAndGetValueByValue(languagesCopy, btnCopyOffers.getResources().getString(R.string.copy));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text clears any label left from an earlier languages value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCopyOffers, languagesCheckAndGetValueByValueLanguagesCopyBtnCopyOffersAndroidStringCopy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): null
    flag mapping end*/
}
