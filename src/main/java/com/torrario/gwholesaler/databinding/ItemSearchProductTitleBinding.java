/*
 * Gives typed access to a search group's title TextView and its nested RecyclerView in
 * item_search_product_title. The inflate overloads create the views, and the bind overloads wrap
 * existing ones. Overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated ones that pass the layout id to ViewDataBinding. The binding only locates
 * the RecyclerView; nothing here sets its adapter or layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;

/**
 * Binding for a search group: its title and the nested list of its entries.
 */
public abstract class ItemSearchProductTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvProductItems;
    @NonNull
    public final TextView tvItemCategoryTitleName;

    /**
     * Parameters come in the order the fields are declared, list before title, and the subclass
     * must follow that order when passing its slots.
     */
    protected ItemSearchProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvProductItems
        , TextView tvItemCategoryTitleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProductItems = rvProductItems;
        this.tvItemCategoryTitleName = tvItemCategoryTitleName;
    }

    @NonNull
    public static ItemSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false with a parent gives the group view layout parameters without adding
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchProductTitleBinding>inflateInternal(inflater, R.layout.item_search_product_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchProductTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSearchProductTitleBinding>inflateInternal(inflater, R.layout.item_search_product_title, null, false, component);
    }

    public static ItemSearchProductTitleBinding bind(@NonNull View view) {
        // Wraps an already inflated group view without inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSearchProductTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_search_product_title layout, or the cast fails.
        return (ItemSearchProductTitleBinding)bind(component, view, R.layout.item_search_product_title);
    }
}
