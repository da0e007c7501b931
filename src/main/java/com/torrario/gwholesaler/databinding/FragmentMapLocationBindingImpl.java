/*
 * Fills in the map location binding. The constructor places 12 views through mapBindings, clears
 * the tags of the bound ones and calls invalidateAll. setLanguages stores a LanguageAddressKey,
 * marks bit 0x1 and schedules a rebind. executeBindings then, when 0x1 or 0x4 is pending, sets the
 * change-address button's text from the language object's Select_Location value, with
 * R.string.select_location as the second argument. The view model is stored but never read here.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class FragmentMapLocationBindingImpl extends FragmentMapLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 11 come from these ids; with slots 0 to 2 that makes the 12 entries passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerToolBarMap, 3);
        sViewsWithIds.put(R.id.layAutoCompleteAddress, 4);
        sViewsWithIds.put(R.id.rvAddressAutoComplete, 5);
        sViewsWithIds.put(R.id.rlSelectedAddress, 6);
        sViewsWithIds.put(R.id.imgAddressPin, 7);
        sViewsWithIds.put(R.id.tvDragLocationResult, 8);
        sViewsWithIds.put(R.id.ivZoomInMap, 9);
        sViewsWithIds.put(R.id.ivZoomOutMap, 10);
        sViewsWithIds.put(R.id.ivCurrentLocationMap, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds 0x1 after setLanguages and 0x4 after invalidateAll. The constructor's invalidateAll
     * replaces the all-ones start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMapLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 1 and 2 hold the root RelativeLayout, rlToolBarAndSearch and btnChangeMapAddress,
     * the three views whose tags are cleared below.
     */
    private FragmentMapLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.btnChangeMapAddress.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlToolBarAndSearch.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the button text is set even before any language object
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough: the single check in executeBindings uses mask 0x5,
                // which includes it.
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
        // Id 2 goes to setLanguages and id 4 to setViewmodel; false tells the caller any other id
        // is not a variable of this layout.
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageAddressKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAddressKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 2 to listeners before scheduling executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel Viewmodel) {
        // Stores the view model only: no dirty bit, no rebind, and no view reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no fields (local field count 0), so there is nothing to rebind for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setLanguages made mid-pass marks new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesSelect_Location = null;
        com.torrario.gwholesaler.data.model.language.LanguageAddressKey languages = mLanguages;
        java.lang.String languagesCheckAndGetValueByValueLanguagesSelect_LocationBtnChangeMapAddressAndroidStringSelect_location = null;

        // For example, dirtyFlags 0x1 gives 0x1 & 0x5 = 1, so the text is recomputed; 0x0 skips
        // both blocks and leaves the button as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // With languages null, the button text is set to null.
                if (languages != null) {
                    // read languages.Select_Location
                    languagesSelect_Location = languages.getSelect_Location();
                }


                // read languages != null ? languages.checkAndGetValueByValue(languages.Select_Location,btnChangeMapAddress.getResources().getString(R.string.select_location)) : null
                languagesCheckAndGetValueByValueLanguagesSelect_LocationBtnChangeMapAddressAndroidStringSelect_location = ((languages != null) ? (languages.checkAndGetValueByValue(languagesSelect_Location,btnChangeMapAddress.getResources().getString(R.string.select_location))) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The fallback string was read through the button's own resources, so it matches the
            // button's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangeMapAddress, languagesCheckAndGetValueByValueLanguagesSelect_LocationBtnChangeMapAddressAndroidStringSelect_location);
        }
    }
}
