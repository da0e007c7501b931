/*
 * Binds a category filter layout to a language object so its clear-all and apply buttons show
 * localized labels. The constructor maps the layout's views into a slot array, hands them to the
 * superclass and calls invalidateAll. invalidateAll marks the state dirty and requests a rebind,
 * and executeBindings later consumes the dirty bits and writes the button text. setLanguages sets
 * its own bit and requests a rebind, while setCategoryViewModel only stores its value. The dirty
 * bits are shared state guarded by synchronizing on the binding.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public class FragmentCategoryFilterBindingImpl extends FragmentCategoryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its index in the bindings array. Slots 0 to 2 are filled from
        // tagged views instead, so the array needs eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.expandableListView, 4);
        sViewsWithIds.put(R.id.llBottomButtons, 5);
        sViewsWithIds.put(R.id.viewCategoryFilter, 6);
        sViewsWithIds.put(R.id.tvTotalProductFilter, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCategoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the bindings array length, one past the highest slot index 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ExpandableListView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags used during view lookup leaves the views' tags free for app code.
        this.btnClearAllFilter.setTag(null);
        this.btnDoneFilter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the button labels are set even if no language object is ever
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidate bit 0x4 overwrites the all-ones initial
                // value. Because executeBindings' mask 0x6 includes it, a full rebind refreshes
                // both buttons.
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
        // Id 1 is the category view model and id 2 the language object. Any other id returns
        // false, so callers can tell the variable does not belong here, and a value of the wrong
        // type throws ClassCastException from the cast.
        if (1 == variableId) {
            setCategoryViewModel((com.torrario.gwholesaler.ui.viewmodel.CategoryFilterViewModel) variable);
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
    public void setCategoryViewModel(@Nullable com.torrario.gwholesaler.ui.viewmodel.CategoryFilterViewModel CategoryViewModel) {
        // No dirty bit is set and no rebind is requested, so assigning the view model alone
        // changes no view.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // Bit 0x2 marks the language object as changed. For example, flags 0 become 0x2, and
            // 0x2 & 0x6 is nonzero, so the next executeBindings rewrites both labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesGetHomeKeyGetClear_All = null;
        com.torrario.gwholesaler.data.model.language.LanguageHome languagesGetHomeKey = null;
        java.lang.String languagesGetHomeKeyGetApply = null;
        java.lang.String languagesCheckAndGetValueByValueBtnClearAllFilterGetResourcesGetStringR_string_clear_all = null;
        java.lang.String languagesCheckAndGetValueByValueBtnDoneFilterGetResourcesGetStringR_string_apply = null;

        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null language object leaves every string null, so both buttons are given null
                // text.
                if (languages != null) {
                    // read languages.homeKey
                    languagesGetHomeKey = languages.getHomeKey();
                }
                if (languagesGetHomeKey != null) {
                    // read languages.homeKey.Clear_All
                    languagesGetHomeKeyGetClear_All = languagesGetHomeKey.getClear_All();
                    // read languages.homeKey.apply
                    languagesGetHomeKeyGetApply = languagesGetHomeKey.getApply();
                }


                // Each lookup takes the language string and the app's resource string for the same
                // label, as with clear_all for the clear button.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languagesGetHomeKeyGetClear_All,btnClearAllFilter.getResources().getString(R.string.clear_all))
                    languagesCheckAndGetValueByValueBtnClearAllFilterGetResourcesGetStringR_string_clear_all = languages.checkAndGetValueByValue(languagesGetHomeKeyGetClear_All, btnClearAllFilter.getResources().getString(R.string.clear_all));
                    // read languages.checkAndGetValueByValue(languagesGetHomeKeyGetApply,btnDoneFilter.getResources().getString(R.string.apply))
                    languagesCheckAndGetValueByValueBtnDoneFilterGetResourcesGetStringR_string_apply = languages.checkAndGetValueByValue(languagesGetHomeKeyGetApply, btnDoneFilter.getResources().getString(R.string.apply));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnClearAllFilter, languagesCheckAndGetValueByValueBtnClearAllFilterGetResourcesGetStringR_string_clear_all);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDoneFilter, languagesCheckAndGetValueByValueBtnDoneFilterGetResourcesGetStringR_string_apply);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
