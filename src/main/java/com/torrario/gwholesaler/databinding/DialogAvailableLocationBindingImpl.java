/*
 * Binds the service-area selection dialog to a LanguageAddressKey so its title and search hint
 * show translated text, with app resources as the fallback. The constructor maps five view slots,
 * clears their tags and calls invalidateAll to schedule the first pass. setLanguages sets dirty
 * bit 0x2 and requests a rebind. executeBindings copies and clears the flags, then recomputes and
 * applies both texts when bit 0x2 or 0x4 is set. setViewmodel stores the model without setting any
 * bit.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class DialogAvailableLocationBindingImpl extends DialogAvailableLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id. ivCloseLocationDialog goes to slot 3 and rvSelectArea to
        // slot 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCloseLocationDialog, 3);
        sViewsWithIds.put(R.id.rvSelectArea, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogAvailableLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAvailableLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Only the tagged views (slots 0 to 2) have their tags cleared. The two views found by id
        // need no clearing.
        this.etSearchArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. During construction it overwrites the initial
                // all-ones value.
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
        if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel) variable);
        }
        else if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageAddressKey) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel Viewmodel) {
        // Sets no dirty bit and sends no notification, so changing only the view model leaves the
        // views as they are.
        this.mViewmodel = Viewmodel;
    }
    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAddressKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // Here languages uses bit 0x2, unlike the 0x1 used by the languages dialog. The 0x6
            // mask in executeBindings must include this bit.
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
            // Copying and clearing the flags under the lock means a setLanguages call during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesNoServiceRegionValueByValueBindingsselectareatitleBindingmboundView1ResourcesGetStringRStringSelectAreaTitle = null;
        java.lang.String languagesSelectAreaValueByValueBindingssearchareahintBindingetSearchAreaResourcesGetStringRStringSearchArea = null;
        com.torrario.gwholesaler.data.model.language.LanguageAddressKey languages = mLanguages;
        java.lang.String languagesNoServiceRegionValueBindings = null;
        java.lang.String languagesSelectAreaValueBindings = null;

        // 0x6 is 0x2 | 0x4. For example, after setLanguages the flags are 0x2, and 0x2 & 0x6 =
        // 0x2, so both texts are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // If languages is null, both strings stay null, and the hint and title are then
                // set to null.
                if (languages != null) {
                    // read languages.no_Service_Region
                    languagesNoServiceRegionValueBindings = languages.getNo_Service_Region();
                    // read languages.select_Area
                    languagesSelectAreaValueBindings = languages.getSelect_Area();
                }


                if (languages != null) {
                    // The title uses the getNo_Service_Region value with select_area_title as the
                    // fallback. The hint uses getSelect_Area with search_area as the fallback.
                    languagesNoServiceRegionValueByValueBindingsselectareatitleBindingmboundView1ResourcesGetStringRStringSelectAreaTitle = languages.checkAndGetValueByValue(languagesNoServiceRegionValueBindings, mboundView1.getResources().getString(R.string.select_area_title));
                    languagesSelectAreaValueByValueBindingssearchareahintBindingetSearchAreaResourcesGetStringRStringSearchArea = languages.checkAndGetValueByValue(languagesSelectAreaValueBindings, etSearchArea.getResources().getString(R.string.search_area));
                }
        }
        // Uses the same mask, so the views are updated only on a pass that recomputed their
        // values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.etSearchArea.setHint(languagesSelectAreaValueByValueBindingssearchareahintBindingetSearchAreaResourcesGetStringRStringSearchArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languagesNoServiceRegionValueByValueBindingsselectareatitleBindingmboundView1ResourcesGetStringRStringSelectAreaTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
