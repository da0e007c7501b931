/*
 * Connects the slot card layout to its binding. One pass over the inflated tree fills a three-slot
 * array with the root, the card and the label, and the constructor hands the card and label to the
 * parent. No variables exist, so each bind pass only clears the dirty flag set by invalidateAll.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Slot card binding; the card and its label are mapped by id.
 */
public class ItemDeliverySlotBindingImpl extends ItemDeliverySlotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.cvTotalDiscountPrice, 1);
        sViewsWithIds.put(R.id.tvTotalDiscountPrice, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDeliverySlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root at slot 0 plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeliverySlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to CardView and slot 2 to TextView, matching the numbers put in the map.
        // Swapping either number without the other breaks the cast at runtime.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is held only to clear its tag. setRootTag then attaches this
        // binding to it.
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, and hasPendingBindings stays true until that pass clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout declares no variables, so 0x1 is the only flag: a full rebind.
                mDirtyFlags = 0x1L;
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
        // With no variables declared, every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass writes nothing and only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
