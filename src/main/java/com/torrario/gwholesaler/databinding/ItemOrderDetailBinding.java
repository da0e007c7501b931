/*
 * Holds typed references to the six views of the item_order_detail layout and offers static ways
 * to obtain them. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * to its deprecated counterpart. That counterpart hands the layout id to ViewDataBinding, which
 * builds the concrete binding. Inflate creates new views, while bind wraps views already inflated.
 * The fields are final and set once in the constructor, so a binding always refers to the same
 * views.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one line of an order's detail.
 */
public abstract class ItemOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final TextView tvItemOrderDetailProductItems;
    @NonNull
    public final TextView tvItemOrderDetailProductName;
    @NonNull
    public final TextView tvItemOrderDetailProductPrice;
    @NonNull
    public final TextView tvItemOrderDetailToppings;
    @NonNull
    public final TextView tvProductAvaibility;

    /**
     * Called by the concrete subclass after it has located the views; the local field count passed
     * up tells the base class how many observable fields to track.
     */
    protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivProductImage
        , TextView tvItemOrderDetailProductItems
        , TextView tvItemOrderDetailProductName
        , TextView tvItemOrderDetailProductPrice
        , TextView tvItemOrderDetailToppings
        , TextView tvProductAvaibility
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImage = ivProductImage;
        this.tvItemOrderDetailProductItems = tvItemOrderDetailProductItems;
        this.tvItemOrderDetailProductName = tvItemOrderDetailProductName;
        this.tvItemOrderDetailProductPrice = tvItemOrderDetailProductPrice;
        this.tvItemOrderDetailToppings = tvItemOrderDetailToppings;
        this.tvProductAvaibility = tvProductAvaibility;
    }

    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not yet added to it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container until it
        // is added to one.
        return ViewDataBinding.<ItemOrderDetailBinding>inflateInternal(inflater, R.layout.item_order_detail, null, false, component);
    }

    public static ItemOrderDetailBinding bind(@NonNull View view) {
        // For a view that already exists, the binding is created over it without inflating
        // anything.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_order_detail layout, or the cast fails.
        return (ItemOrderDetailBinding)bind(component, view, R.layout.item_order_detail);
    }
}
