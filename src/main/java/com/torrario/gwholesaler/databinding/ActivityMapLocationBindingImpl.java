/*
 * Binds the map-location screen's layout: it finds the layout's views once, keeps two bindable
 * variables, and writes localized text into three views. Setting languages marks dirty bit 0x1 and
 * asks for a rebind. The data binding framework later calls executeBindings, which takes and
 * clears the bits under the object lock and rewrites the labels when bit 0x1 or bit 0x4 (the bit
 * invalidateAll sets) is present. The view model is stored but feeds no view.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class ActivityMapLocationBindingImpl extends ActivityMapLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 5 to 13 of the bindings array. Slots 0 to 4 hold the tagged
     * views that receive bound values or keep a private reference.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.changeLocationToolbar, 5);
        sViewsWithIds.put(R.id.layAutoCompleteAddress, 6);
        sViewsWithIds.put(R.id.rvAddressAutoComplete, 7);
        sViewsWithIds.put(R.id.llLaySelectFromAvailableLocations, 8);
        sViewsWithIds.put(R.id.rlSelectedAddress, 9);
        sViewsWithIds.put(R.id.imgAddressPin, 10);
        sViewsWithIds.put(R.id.ivZoomInMap, 11);
        sViewsWithIds.put(R.id.ivZoomOutMap, 12);
        sViewsWithIds.put(R.id.ivCurrentLocationMap, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root view once into a 14-slot array (indices 0 to 13) and hands that
     * array to the private constructor.
     */
    public ActivityMapLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects, in the base constructor's
     * parameter order, so moving a view in the layout means keeping these indices and casts in
     * step. The 0 means no observable fields are tracked.
     */
    private ActivityMapLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the bound views removes the markers the binding lookup used to find
        // them, which leaves View tags free for other use.
        this.btnSaveUserLocation.setTag(null);
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDragLocationResult.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh request, so the first executeBindings pass sets
        // every label even before languages is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. 0x4 alone still
                // passes the 0x5 mask in executeBindings, since 0x4 & 0x5 = 0x4.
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
        // Ids 2 and 4 go to the typed setters, and a value of the wrong class throws
        // ClassCastException at the cast. Any other id returns false, so the caller can tell it
        // was not used.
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

    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAddressKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 2 that setVariable uses for languages, then
        // schedules a rebind for the new bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel Viewmodel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, because no
        // view in this binding reads the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesDragmaptoselectlocation = null;
        java.lang.String languagesSelectLocation = null;
        com.torrario.gwholesaler.data.model.language.LanguageAddressKey languages = mLanguages;
        java.lang.String languagesCheckAndGetValueByValueSelectAvailableLocation = null;
        java.lang.String languagesDragmaptoselectlocationCheckAndGetValueByValueTvDragLocationResultGetResourcesGetStringRPleaseDragMapToYourAddress = null;
        java.lang.String languagesSelectLocationCheckAndGetValueByValueBtnSaveUserLocationGetResourcesGetStringRSelectLocation = null;
        java.lang.String languagesSelectAvailableLocation = null;

        // This block runs when languages changed (0x1) or a full refresh was asked (0x4). For
        // example, dirtyFlags 0x1 gives 0x1 & 0x5 = 0x1, so the labels are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // When languages is null, all three locals stay null and the views below are given
                // null text.
                if (languages != null) {
                    // read languages.dragmaptoselectlocation
                    languagesDragmaptoselectlocation = languages.getDragmaptoselectlocation();
                    // read languages.select_Location
                    languagesSelectLocation = languages.getSelect_Location();
                    // read languages.select_Available_Location
                    languagesSelectAvailableLocation = languages.getSelect_Available_Location();
                }
                // Each translated value is passed along with a fallback from the app's string
                // resources, read through the target view's own resources.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.getSelect_Location(),@string/select_location)
                    languagesSelectLocationCheckAndGetValueByValueBtnSaveUserLocationGetResourcesGetStringRSelectLocation = languages.checkAndGetValueByValue(languagesSelectLocation, btnSaveUserLocation.getResources().getString(R.string.select_location));
                    // read languages.checkAndGetValueByValue(languages.getDragmaptoselectlocation(),@string/please_drag_map_to_your_address)
                    languagesDragmaptoselectlocationCheckAndGetValueByValueTvDragLocationResultGetResourcesGetStringRPleaseDragMapToYourAddress = languages.checkAndGetValueByValue(languagesDragmaptoselectlocation, tvDragLocationResult.getResources().getString(R.string.please_drag_map_to_your_address));
                    // read languages.checkAndGetValueByValue(languages.getSelect_Available_Location(),@string/select_from_available_locations)
                    languagesCheckAndGetValueByValueSelectAvailableLocation = languages.checkAndGetValueByValue(languagesSelectAvailableLocation, mboundView2.getResources().getString(R.string.select_from_available_locations));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveUserLocation, languagesSelectLocationCheckAndGetValueByValueBtnSaveUserLocationGetResourcesGetStringRSelectLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languagesCheckAndGetValueByValueSelectAvailableLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDragLocationResult, languagesDragmaptoselectlocationCheckAndGetValueByValueTvDragLocationResultGetResourcesGetStringRPleaseDragMapToYourAddress);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any binding pass reads it.
     */
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
