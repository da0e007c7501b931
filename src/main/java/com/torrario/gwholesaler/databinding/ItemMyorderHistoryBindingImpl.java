/*
 * Concrete binding for item_myorder_history. The constructor has mapBindings collect the root
 * CardView and nine id-mapped views into a ten-slot array. It then passes the nine views to the
 * parent in field order, records the binding on the root and requests a first pass. The dirty flag
 * only records whether that pass is still pending.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Order history row binding; there are no expressions, so binding only clears flags.
 */
public class ItemMyorderHistoryBindingImpl extends ItemMyorderHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, so mapBindings can place views that carry an id but no
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.rlItemMyOrder, 1);
        sViewsWithIds.put(R.id.tvOrderHistoryOrderId, 2);
        sViewsWithIds.put(R.id.ivComplaintRunningIcon, 3);
        sViewsWithIds.put(R.id.tvOrderHistoryOrderStatus, 4);
        sViewsWithIds.put(R.id.tvItemOrderHistoryItemCount, 5);
        sViewsWithIds.put(R.id.tvOrderHistoryTotalPrice, 6);
        sViewsWithIds.put(R.id.tvOrderHistoryUserAddress, 7);
        sViewsWithIds.put(R.id.tvOrderHistoryMobile, 8);
        // Slot 9 is the highest, which is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.tvOrderHistoryDate, 9);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMyorderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root in slot 0 plus slots 1 to 9. A new mapped view needs both a new map entry
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyorderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's field-name order, for example
        // ivComplaintRunningIcon from slot 3 and rlItemMyOrder from slot 1, so these indexes must
        // match the static map.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings sets the
        // flag to zero.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
