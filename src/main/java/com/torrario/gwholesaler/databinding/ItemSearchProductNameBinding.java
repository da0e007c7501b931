/*
 * Exposes the entry name TextView of the item_search_product_name layout. Instances come from the
 * static methods: inflate builds a fresh view tree, while bind attaches to views already inflated
 * from this layout. Overloads without a component forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those pass the layout id to ViewDataBinding to create the
 * concrete class.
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
 * Binding for one entry name in the search screen's nested list.
 */
public abstract class ItemSearchProductNameBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemSearchProductName;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are watched for this
     * layout.
     */
    protected ItemSearchProductNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvItemSearchProductName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemSearchProductName = tvItemSearchProductName;
    }

    @NonNull
    public static ItemSearchProductNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the row its layout parameters without
        // adding it, leaving the add to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchProductNameBinding>inflateInternal(inflater, R.layout.item_search_product_name, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchProductNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchProductNameBinding>inflateInternal(inflater, R.layout.item_search_product_name, null, false, component);
    }

    public static ItemSearchProductNameBinding bind(@NonNull View view) {
        // Only for a view whose root came from this layout; no new views are inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchProductNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_search_product_name layout, or the cast fails.
        return (ItemSearchProductNameBinding)bind(component, view, R.layout.item_search_product_name);
    }
}
