/*
 * Binds a language-selection dialog to a LanguageKey so that its title, search hint and confirm
 * button show translated text, with app resources as the fallback. The constructor maps the
 * layout's views, clears their tags and calls invalidateAll, which marks the binding dirty and
 * schedules executeBindings. setLanguages sets bit 0x1 of mDirtyFlags and requests a rebind.
 * executeBindings reads and clears the flags under a lock and refreshes the three texts when bit
 * 0x1 or 0x4 is set. setViewmodel only stores the model and sets no bit, so on its own it never
 * causes a rebind.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class DialogAvailableLanguagesBindingImpl extends DialogAvailableLanguagesBinding {

    /**
     * There are no included sub-layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by tag. Each value is a slot in the bindings
        // array, so ivCloseLocationDialog goes to slot 4 and rvSelectLanguages to slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseLocationDialog, 4);
        sViewsWithIds.put(R.id.rvSelectLanguages, 5);
    }
    /**
     * Root RelativeLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Title view from slot 1; executeBindings sets its text from the select_languages translation.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogAvailableLanguagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array and covers slots 0 to 5, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAvailableLanguagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched observable fields, which is why onFieldChange has nothing to handle.
        // Slots 2 to 5 fill the base class's public view fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The tags only served to find the views during mapping, and clearing them leaves each
        // view's tag null.
        this.btnSelectLanguages.setTag(null);
        this.etSearchArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first binding pass sees all views. It sets
        // the flags to 0x4, so every text is filled on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. The 0x4 bit
                // is included in the 0x5 mask tested by executeBindings.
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
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel) variable);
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
            // Bit 0x1 marks languages as changed. notifyPropertyChanged then reports property id 2
            // to any listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesDoneValueByValueBindingsdonevaluebindingsbtnselectlanguagesResourcesGetStringRStringDoneJavaLangString = null;
        java.lang.String languagesSearchLangugesValueByValueBindingsSearchLangugesValueBindingsetSearchAreaResourcesGetStringRStringSearchLanguges = null;
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesSelectLanguagesValueByValueBindingsSelectLanguagesValueBindingmboundView1ResourcesGetStringRStringSelectLanguages = null;
        com.torrario.gwholesaler.data.model.language.LanguageSupport languagesSupportKey = null;
        java.lang.String languagesSearchLangugesValueBindings = null;
        java.lang.String languagesDoneBindings = null;
        java.lang.String languagesSelectLanguagesValueBindings = null;

        // The 0x5 mask covers languages (0x1) and invalidateAll (0x4). For example, after
        // invalidateAll the check is 0x4 & 0x5 = 0x4, so the texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // If languages is null, every computed string stays null and the views below get
                // null text.
                if (languages != null) {
                    // read languages.done
                    languagesDoneBindings = languages.getDone();
                    // read languages.supportKey
                    languagesSupportKey = languages.getSupportKey();
                }


                if (languages != null) {
                    // checkAndGetValueByValue receives both the translated value and the resource
                    // string as a fallback; LanguageKey decides which one is returned.
                    languagesDoneValueByValueBindingsdonevaluebindingsbtnselectlanguagesResourcesGetStringRStringDoneJavaLangString = languages.checkAndGetValueByValue(languagesDoneBindings, btnSelectLanguages.getResources().getString(R.string.done));
                }
            // The search and title translations live under supportKey. When supportKey is null,
            // both lookups below get null as the translated value and only the fallback string.
            if (languagesSupportKey != null) {
                // read languagesSupportKey.search_languges
                languagesSearchLangugesValueBindings = languagesSupportKey.getSearch_languges();
                // read languagesSupportKey.select_languages
                languagesSelectLanguagesValueBindings = languagesSupportKey.getSelect_languages();
            }


                if (languages != null) {
                    languagesSearchLangugesValueByValueBindingsSearchLangugesValueBindingsetSearchAreaResourcesGetStringRStringSearchLanguges = languages.checkAndGetValueByValue(languagesSearchLangugesValueBindings, etSearchArea.getResources().getString(R.string.search_languages));
                }


                if (languages != null) {
                    languagesSelectLanguagesValueByValueBindingsSelectLanguagesValueBindingmboundView1ResourcesGetStringRStringSelectLanguages = languages.checkAndGetValueByValue(languagesSelectLanguagesValueBindings, mboundView1.getResources().getString(R.string.select_languages));
                }
        }
        // Uses the same mask as above, so the views are changed only on a pass in which their
        // values were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSelectLanguages, languagesDoneValueByValueBindingsdonevaluebindingsbtnselectlanguagesResourcesGetStringRStringDoneJavaLangString);
            this.etSearchArea.setHint(languagesSearchLangugesValueByValueBindingsSearchLangugesValueBindingsetSearchAreaResourcesGetStringRStringSearchLanguges);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languagesSelectLanguagesValueByValueBindingsSelectLanguagesValueBindingmboundView1ResourcesGetStringRStringSelectLanguages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
