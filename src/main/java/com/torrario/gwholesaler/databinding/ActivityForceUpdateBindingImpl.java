/*
 * Keeps the forced-update texts in step with a language object. Setting the languages, directly or
 * through setVariable with id 2, stores the value, sets bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x4 instead. executeBindings later takes and clears the flags under the
 * object's lock. If either bit is set, it reads three strings from the languages and writes them
 * to the title, the description and the link. The view model is only stored and changes no text.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the forced-update layout, filling the title, the description and the "update now" link
 * from the auth language keys, whose defaults already carry English text.
 */
public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slots 1 to 3 are the tagged views, so the count is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views found by mapBindings; index 3 goes to the base class as
     * tvUpdateNow, and indices 0 to 2 are kept here.
     */
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read, leaving the view's tag empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvUpdateNow.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes all three texts even before any languages are
        // given; with null languages they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than 2 or 4; a value of the wrong type for either id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageAuthKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAuthKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the view model without setting a flag or asking for a rebind, so the texts stay as
     * they are.
     */
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageAuthKey languages = mLanguages;
        java.lang.String languagesUpdateApp = null;
        java.lang.String languagesUpdateAppDesc = null;
        java.lang.String languagesUpdateNow = null;

        // 0x5 combines the languages bit and the invalidate bit. After setLanguages the flags are
        // 0x1, and 0x1 & 0x5 is nonzero, so the texts are refreshed; the viewmodel bit 0x2 alone
        // would give 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null languages object leaves all three texts null, so the labels are cleared.
                if (languages != null) {
                    // read languages.update_App
                    languagesUpdateApp = languages.getUpdate_App();
                    // read languages.update_App_Desc
                    languagesUpdateAppDesc = languages.getUpdate_App_Desc();
                    // read languages.update_Now
                    languagesUpdateNow = languages.getUpdate_Now();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languagesUpdateApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languagesUpdateAppDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateNow, languagesUpdateNow);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4;
     * hasPendingBindings reports true while any bit remains.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
