/*
 * Connects the complaint item card to its seven views and holds a FeedbackViewModel without
 * reading it. The constructor maps the tree into an eight-slot array, passes the views up in the
 * parent's parameter order, clears the root's tag, links the binding to root and schedules a first
 * pass. mDirtyFlags, under this object's lock, is set by invalidateAll, read by hasPendingBindings
 * and zeroed by executeBindings. No view is changed by a pass.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class ItemMyComplaintsBindingImpl extends ItemMyComplaintsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 to 7 and the root card takes slot 0, so mapBindings is asked for eight
        // slots.
        sViewsWithIds.put(R.id.rlItemComplains, 1);
        sViewsWithIds.put(R.id.tvComplainTitle, 2);
        sViewsWithIds.put(R.id.tvComplaintDescription, 3);
        sViewsWithIds.put(R.id.tvComplaintsId, 4);
        sViewsWithIds.put(R.id.ivNextComplainArrow, 5);
        sViewsWithIds.put(R.id.tvComplaintsStatus, 6);
        sViewsWithIds.put(R.id.tvComplaintsDate, 7);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMyComplaintsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyComplaintsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in numeric order. Each slot follows the parent's parameter
        // order, so the arrow is slot 5 and the date is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so earlier bits are discarded. Any non-zero value
                // makes hasPendingBindings report pending work.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is handled. Any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel Viewmodel) {
        // The model is stored without a rebind, since executeBindings never reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
