/*
 * Keeps the search field's hint in step with the LanguageKey variable. setLanguages stores the
 * value, marks a dirty bit and requests a rebind; the later executeBindings pass copies and clears
 * the flags under the lock, resolves the hint text outside it and applies it to etSearch.
 * setViewmodel only stores the reference, so it never schedules a pass.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Binds the search layout. Only the search hint is bound, to the languages variable; the view
 * model is only stored.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the view tagged binding_1 in the layout; the views below have
        // ids only and take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerToolBarSearch, 2);
        // The slots follow no name order: the refresh layout is 3 and the two lists 4 and 5, so
        // each entry must match the cast of that index in the constructor.
        sViewsWithIds.put(R.id.swipeToRefreshProductList, 3);
        sViewsWithIds.put(R.id.rvProductSearchProductList, 4);
        sViewsWithIds.put(R.id.rvProductSearch, 5);
        sViewsWithIds.put(R.id.noDataFoundSearch, 6);
        sViewsWithIds.put(R.id.progressBarSearch, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes views alphabetically, so the indices run 1, 2, 6, 7, 5, 4, 3; for
     * example bindings[5] becomes rvProductSearch and bindings[4] rvProductSearchProductList.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding_1 tag used to locate etSearch, once its slot is filled.
        this.etSearch.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone: 0x4 & 0x6 is nonzero, so the first pass and any full invalidation
                // set the hint even before setLanguages is called, leaving it null when languages
                // is null.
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
        // Id 2 is languages and id 4 viewmodel; false for any other id tells the caller this
        // layout lacks that variable.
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
        // No dirty bit or notification is raised, and executeBindings never reads the view model.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setLanguages call after this sets a new bit
            // and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageHome languagesHomeKey = null;
        java.lang.String languagesHomeKeySearch = null;
        java.lang.String etSearchHint = null;

        // Mask 0x6 is the languages bit 0x2 plus the invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

                if (languages != null) {
                    // read languages.homeKey
                    languagesHomeKey = languages.getHomeKey();
                }
                if (languagesHomeKey != null) {
                    // read languages.homeKey.search
                    languagesHomeKeySearch = languagesHomeKey.getSearch();
                }
                // Example: languages set but homeKey null leaves the key null, and
                // checkAndGetValueByValue receives that null together with the resource string.
                if (languages != null) {
                    // Each text falls back to its string resource when the key is blank.
                    etSearchHint = languages.checkAndGetValueByValue(languagesHomeKeySearch, this.etSearch.getResources().getString(R.string.search));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setHint runs on every qualifying pass, even when the text is unchanged.
            this.etSearch.setHint(etSearchHint);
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
