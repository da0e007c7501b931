/*
 * Fills the no-service screen's three text views with localized strings. Construction maps the
 * layout's views into a six-slot array, clears their lookup tags and requests a full refresh.
 * Setting languages marks bit 0x1 and requests another rebind. executeBindings, run later by the
 * data binding framework, takes and clears the bits under the lock and, when 0x1 or 0x4 is set,
 * writes the sorry, not-available and change-location texts. The view model is only stored.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public class ActivityNoServiceBindingImpl extends ActivityNoServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the logo and the container are found by id, in slots 4 and 5. Slots 0 to 3 are the root
     * and the three text views, located by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAppLogo, 4);
        sViewsWithIds.put(R.id.llNoService, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The 6 is the slot count, covering indices 0 to 5 used below.
     */
    public ActivityNoServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNoServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the view indices in the layout: 3 is the button, 2 the
        // not-available text, 1 the sorry text. A wrong index fails at the cast or binds the wrong
        // view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeLocation.setTag(null);
        this.tvServiceNotAvailble.setTag(null);
        this.tvSorryNoServive.setTag(null);
        setRootTag(root);
        // Construction ends with a full refresh, so the first pass sets all three texts even when
        // no languages object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x4 still passes executeBindings' 0x5 test
                // because 0x4 & 0x5 = 0x4.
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
        // Unknown ids return false. A value of the wrong class for id 2 or 4 throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageAddressKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel) variable);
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
        // Id 2 matches the languages id in setVariable. The rebind is requested after the bit is
        // set, so the pending pass sees it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel Viewmodel) {
        // No bit is set and no rebind is requested, since no text in this layout depends on the
        // view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock keeps a concurrent setLanguages from being
        // cleared unseen; its bit lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesChangeLocation = null;
        java.lang.String languagesSorry = null;
        com.torrario.gwholesaler.data.model.language.LanguageAddressKey languages = mLanguages;
        java.lang.String languagesChangeLocationCheckAndGetValueByValueTvChangeLocationGetResourcesGetStringRChangeLocation = null;
        java.lang.String languagesNoServiceRegion = null;
        java.lang.String languagesNoServiceRegionCheckAndGetValueByValueTvServiceNotAvailbleGetResourcesGetStringRThisServiceNotAvailable = null;
        java.lang.String languagesSorryCheckAndGetValueByValueTvSorryNoServiveGetResourcesGetStringRWeAreSorry = null;

        // Example: after setLanguages alone, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so the strings
        // are recomputed. A value of 0x2 alone would skip both blocks.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null languages, the locals stay null and each text view gets null text.
                if (languages != null) {
                    // read languages.change_Location
                    languagesChangeLocation = languages.getChange_Location();
                    // read languages.sorry
                    languagesSorry = languages.getSorry();
                    // read languages.no_Service_Region
                    languagesNoServiceRegion = languages.getNo_Service_Region();
                }
                // The fallback strings come from each target view's resources: change_location,
                // this_service_not_available and we_are_sorry.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.getChange_Location(),@string/change_location)
                    languagesChangeLocationCheckAndGetValueByValueTvChangeLocationGetResourcesGetStringRChangeLocation = languages.checkAndGetValueByValue(languagesChangeLocation, tvChangeLocation.getResources().getString(R.string.change_location));
                    // read languages.checkAndGetValueByValue(languages.getNo_Service_Region(),@string/this_service_not_available)
                    languagesNoServiceRegionCheckAndGetValueByValueTvServiceNotAvailbleGetResourcesGetStringRThisServiceNotAvailable = languages.checkAndGetValueByValue(languagesNoServiceRegion, tvServiceNotAvailble.getResources().getString(R.string.this_service_not_available));
                    // read languages.checkAndGetValueByValue(languages.getSorry(),@string/we_are_sorry)
                    languagesSorryCheckAndGetValueByValueTvSorryNoServiveGetResourcesGetStringRWeAreSorry = languages.checkAndGetValueByValue(languagesSorry, tvSorryNoServive.getResources().getString(R.string.we_are_sorry));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeLocation, languagesChangeLocationCheckAndGetValueByValueTvChangeLocationGetResourcesGetStringRChangeLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceNotAvailble, languagesNoServiceRegionCheckAndGetValueByValueTvServiceNotAvailbleGetResourcesGetStringRThisServiceNotAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSorryNoServive, languagesSorryCheckAndGetValueByValueTvSorryNoServiveGetResourcesGetStringRWeAreSorry);
        }
    }
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
