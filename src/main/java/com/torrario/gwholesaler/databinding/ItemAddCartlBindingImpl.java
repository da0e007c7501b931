/*
 * Builds the cart row binding. mapBindings finds the root and nine views with ids in one pass over
 * the view tree. The private constructor then passes them to the base constructor in that
 * constructor's parameter order. The dirty mask has a single bit. executeBindings writes nothing,
 * so each pass only clears that bit, and hasPendingBindings reports false after the first pass.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Cart row binding; nothing in the layout is an expression, so executeBindings only clears the
 * dirty flags.
 */
public class ItemAddCartlBindingImpl extends ItemAddCartlBinding {

    /**
     * Null because the row includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.ivProductImage, 1);
        sViewsWithIds.put(R.id.tvItemCartProductName, 2);
        sViewsWithIds.put(R.id.tvItemCartToppings, 3);
        sViewsWithIds.put(R.id.tvLabelUnavailable, 4);
        sViewsWithIds.put(R.id.tvItemCartProductPrice, 5);
        // These numbers are the indices the private constructor casts: for example slot 6 becomes
        // ivDeleteItem and slot 9 ivAddItem.
        sViewsWithIds.put(R.id.ivDeleteItem, 6);
        sViewsWithIds.put(R.id.ivRemoveItem, 7);
        sViewsWithIds.put(R.id.tvItemCartProductItems, 8);
        sViewsWithIds.put(R.id.ivAddItem, 9);
    }

    /**
     * The root is a CardView and is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAddCartlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAddCartlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the slots come out of
        // sequence: bindings[9] comes first, as ivAddItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tag that mapBindings used to recognize the root.
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single bit and schedules the first pass.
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
        // Nothing is observed, so no field change can mark the binding dirty.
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
