/*
 * Wires the wallet row's views into the base binding and keeps a dirty-flag word for rebinding. A
 * static map gives each of six view ids a slot from 1 to 6 in the array that mapBindings fills,
 * with slot 0 reserved for the root, and the private constructor casts those slots into the base
 * fields. invalidateAll marks the binding pending and asks for a rebind. executeBindings then only
 * clears the flags, because no view here reads the languages value.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;

public class ItemWalletBindingImpl extends ItemWalletBinding {
    /**
     * This layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here must match the indexes the private constructor casts; moving one
     * without the other puts a view in the wrong field or fails the cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvWalletId, 1);
        sViewsWithIds.put(R.id.tvWalletDate, 2);
        sViewsWithIds.put(R.id.tvWalletPrice, 3);
        sViewsWithIds.put(R.id.ivDebitWallet, 4);
        sViewsWithIds.put(R.id.ivCreditWallet, 5);
        sViewsWithIds.put(R.id.tvWalletDescription, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemWalletBindingImpl(DataBindingComponent bindingComponent, View root,
            @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example
        // ivCreditWallet comes first but lives in slot 5.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending in hasPendingBindings; executeBindings resets it
            // to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the generated id of the "languages" variable
        if (2 == variableId) {
            setLanguages((LanguageKey) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanguages(@Nullable LanguageKey Languages) {
        // Only stores the value; it sets no dirty flag and requests no rebind.
        this.mLanguages = Languages;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since no view is updated from a variable.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change can ask for a
        // rebind.
        return false;
    }
}
