/*
 * Maps the inflated saved-addresses tree into six slots, passes four named views to the base
 * constructor and keeps the root and the add-location label itself. setLanguages sets flag 0x2 and
 * requests a rebind. The pass then reads the address key's delivery-location text and writes it to
 * the label, falling back to the add_new_address string. setViewmodel only stores its value and
 * marks nothing, so it never causes a pass. invalidateAll sets 0x4, which the pass tests through
 * the 0x6 mask, so the first pass after construction also fills the label.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Binds the saved-addresses layout. Only the add-location label is bound, to the languages
 * variable; the view model is only stored.
 */
public class FragmentExistAddressBindingImpl extends FragmentExistAddressBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the view tagged binding_1 in the layout; the views below have
        // ids only and take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are indexes into the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.headerToolBarExistAddress, 2);
        sViewsWithIds.put(R.id.llSelectOtherLocation, 3);
        sViewsWithIds.put(R.id.swipeRefreshMyAddress, 4);
        sViewsWithIds.put(R.id.rvExistAddressList, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentExistAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Here bindings[0] is the root, [1] the tagged label and [2] to [5] the id-only views from
     * sViewsWithIds.
     */
    private FragmentExistAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag left by the layout now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because 0x4 & 0x6 = 0x4, so the
                // label is rebound even if languages never changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears the flags; setViewmodel adds no bit, so it
            // alone never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id 2 is languages and 4 is viewmodel; any other id returns false to tell the caller
        // this layout has no such variable.
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel Viewmodel) {
        // No flag and no rebind: no view in this layout reads the view model, so changing it
        // leaves the views as they are.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // ORing keeps bits from earlier calls until the next pass consumes them.
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the languages variable, the same id setVariable maps.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable fields (localFieldCount is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that races this pass adds its
            // bit to the fresh flags and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageAddressKey languagesAddressKey = null;
        java.lang.String languagesAddressKeyAdd_Delivery_Loc = null;
        java.lang.String mboundView1Text = null;

        // The mask covers languages (0x2) and invalidateAll (0x4) but not viewmodel (0x1); after
        // setLanguages alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the text is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null languages the text stays null and the label is set to empty text.
                if (languages != null) {
                    // read languages.addressKey
                    languagesAddressKey = languages.getAddressKey();
                }
                if (languagesAddressKey != null) {
                    // read languages.addressKey.add_Delivery_Loc
                    languagesAddressKeyAdd_Delivery_Loc = languagesAddressKey.getAdd_Delivery_Loc();
                }
                if (languages != null) {
                    // Each text falls back to its string resource when the key is blank.
                    mboundView1Text = languages.checkAndGetValueByValue(languagesAddressKeyAdd_Delivery_Loc, this.mboundView1.getResources().getString(R.string.add_new_address));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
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
