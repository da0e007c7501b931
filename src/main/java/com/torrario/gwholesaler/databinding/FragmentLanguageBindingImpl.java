/*
 * Concrete binding for the language selection layout. It keeps the save button text and the label
 * text in step with a LanguageKey. setLanguages sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings then reads languages.save and homeKey.select_language,
 * passes each through checkAndGetValueByValue with a bundled string, and writes the results. The
 * view model is only stored: it triggers no pass and is not read here.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from ids. Slots 0 to 2 hold the root, the label and the save button.
        sViewsWithIds.put(R.id.splashScreenLogo, 3);
        sViewsWithIds.put(R.id.rvLanguageSelection, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] comes first because the superclass constructor takes btnSaveLanguage before
        // the RecyclerView, the logo and the label.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.btnSaveLanguage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabelLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4. Since 0x4 & 0x5 is nonzero, both texts are
                // recomputed on the next pass.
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
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: flags 0 become 0x1, and the next pass sees 0x1 & 0x5 = 0x1 and rewrites both texts
     * from the new object. notifyPropertyChanged(2) uses the id that setVariable maps here.
     */
    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesSaveLanguagesSaveAndroidxDatabindingLibraryBaseBinderRUBtnSaveLanguageAndroidResourcesGetStringRSave = null;
        java.lang.String languagesSave = null;
        java.lang.String languagesHomeKeyPleaseSelelctLanguageLanguagesHomeKeyPleaseSelelctLanguageAndroidxDatabindingLibraryBaseBinderRUTvLabelLanguageAndroidResourcesGetStringRPleaseSelelctLanguage = null;
        com.torrario.gwholesaler.data.model.language.LanguageHome languagesHomeKey = null;
        java.lang.String languagesHomeKeyPleaseSelelctLanguage = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // save is read directly from languages, while the label text goes through homeKey.
                if (languages != null) {
                    // read Languages.save
                    languagesSave = languages.getSave();
                    // read Languages.homeKey
                    languagesHomeKey = languages.getHomeKey();
                }

                // The button text depends only on languages being non-null. If languages is null,
                // both texts stay null and the views are given null.
                if (languages != null) {
                    languagesSaveLanguagesSaveAndroidxDatabindingLibraryBaseBinderRUBtnSaveLanguageAndroidResourcesGetStringRSave = languages.checkAndGetValueByValue(languagesSave, this.btnSaveLanguage.getResources().getString(R.string.save));
                }

                // If homeKey is null, the raw label value stays null, but checkAndGetValueByValue
                // is still called with null and the bundled string, because languages is non-null.
                if (languagesHomeKey != null) {
                    // read Languages.homeKey.select_language
                    languagesHomeKeyPleaseSelelctLanguage = languagesHomeKey.getSelect_language();
                }
                if (languages != null) {
                    languagesHomeKeyPleaseSelelctLanguageLanguagesHomeKeyPleaseSelelctLanguageAndroidxDatabindingLibraryBaseBinderRUTvLabelLanguageAndroidResourcesGetStringRPleaseSelelctLanguage = languages.checkAndGetValueByValue(languagesHomeKeyPleaseSelelctLanguage, this.tvLabelLanguage.getResources().getString(R.string.please_selelct_language));
                }
        }
        // Uses the same mask as the compute step, so the views are written only in a pass that
        // recomputed their texts.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveLanguage, languagesSaveLanguagesSaveAndroidxDatabindingLibraryBaseBinderRUBtnSaveLanguageAndroidResourcesGetStringRSave);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelLanguage, languagesHomeKeyPleaseSelelctLanguageLanguagesHomeKeyPleaseSelelctLanguageAndroidxDatabindingLibraryBaseBinderRUTvLabelLanguageAndroidResourcesGetStringRPleaseSelelctLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
