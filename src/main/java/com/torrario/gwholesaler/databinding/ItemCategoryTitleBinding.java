/*
 * Gives typed access to the title text and nested RecyclerView of the item_category_title layout.
 * Instances come either from inflating that layout or from attaching to a view that was already
 * inflated from it. Every inflate and bind overload ends in the data binding library, and the
 * short forms supply the default binding component. Because the class is abstract, the object
 * returned is always a concrete subclass whose view fields are already filled.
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
 * Binding for a category group: its title and the nested list of its categories.
 */
public abstract class ItemCategoryTitleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCategoryItems;
    @NonNull
    public final TextView tvItemCategoryTitleName;

    /**
     * Only subclasses call this, passing the views they found in the layout. The fields are final,
     * so each binding keeps the same two view references for its whole life.
     */
    protected ItemCategoryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCategoryItems
        , TextView tvItemCategoryTitleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategoryItems = rvCategoryItems;
        this.tvItemCategoryTitleName = tvItemCategoryTitleName;
    }

    @NonNull
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets layout params suited to that parent
        // but is not added to it. The caller, such as a RecyclerView adapter, attaches it later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryTitleBinding>inflateInternal(inflater, R.layout.item_category_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no layout params from a container until
        // something adds it to one.
        return ViewDataBinding.<ItemCategoryTitleBinding>inflateInternal(inflater, R.layout.item_category_title, null, false, component);
    }

    public static ItemCategoryTitleBinding bind(@NonNull View view) {
        // getDefaultComponent returns whatever component was last set on DataBindingUtil, which is
        // null unless the app set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategoryTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_category_title layout, or the cast fails.
        return (ItemCategoryTitleBinding)bind(component, view, R.layout.item_category_title);
    }
}
