/*
 * Gives typed access to the single category name TextView of the item_product_listing layout. The
 * static inflate overloads create the view tree, and the bind overloads wrap an existing one. Each
 * overload that takes no component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin asks ViewDataBinding to build the concrete
 * binding from the layout id.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one category name in the product listing's category strip.
 */
public abstract class ItemProductListingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvProductListCategoryName;

    /**
     * The subclass passes the TextView it found by id, and the field is final, so it is never
     * reassigned after construction.
     */
    protected ItemProductListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvProductListCategoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProductListCategoryName = tvProductListCategoryName;
    }

    @NonNull
    public static ItemProductListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductListingBinding>inflateInternal(inflater, R.layout.item_product_listing, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view starts without container layout parameters.
        return ViewDataBinding.<ItemProductListingBinding>inflateInternal(inflater, R.layout.item_product_listing, null, false, component);
    }

    public static ItemProductListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductListingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_product_listing layout, or the cast fails.
        return (ItemProductListingBinding)bind(component, view, R.layout.item_product_listing);
    }
}
