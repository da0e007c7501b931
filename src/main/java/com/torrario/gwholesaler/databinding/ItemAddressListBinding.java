/*
 * Exposes the views of a saved-address row and the factories that inflate the row layout or bind a
 * view already inflated from it. No expressions are bound, so the views show only what other code
 * writes into them. The overloads without a component forward DataBindingUtil's default component
 * to deprecated overloads. Those overloads pass R.layout.item_address_list to ViewDataBinding.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for a saved address row; the root ConstraintLayout is itself the clickable
 * constrainExistAddress field.
 */
public abstract class ItemAddressListBinding extends ViewDataBinding {
    /**
     * The subclass fills this with slot 0, so it is the same view as the binding's root.
     */
    @NonNull
    public final ConstraintLayout constrainExistAddress;
    @NonNull
    public final ImageView ivCheckAddress;
    @NonNull
    public final ImageView ivMoreAddress;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvTitleTypeAddress;

    /**
     * Parameters follow the alphabetical order of the field names, which differs from the slot
     * order in the subclass.
     */
    protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constrainExistAddress
        , ImageView ivCheckAddress
        , ImageView ivMoreAddress
        , TextView tvAddress
        , TextView tvTitleTypeAddress
    ) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.constrainExistAddress = constrainExistAddress;
        this.ivCheckAddress = ivCheckAddress;
        this.ivMoreAddress = ivMoreAddress;
        this.tvAddress = tvAddress;
        this.tvTitleTypeAddress = tvTitleTypeAddress;
    }

    /**
     * With attachToRoot false, root only lends layout params to the row's root view.
     */
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is attached nowhere.
     */
    @NonNull
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
    }

    /**
     * Builds a binding for a row view that was already inflated from item_address_list.
     */
    public static ItemAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_address_list layout, or the cast fails.
        return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
    }
}
