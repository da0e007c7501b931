/*
 * Exposes the nine views of a cart row as public final fields, with factories that create or
 * rebuild the binding. No expressions are bound, so everything the row shows must be written into
 * these views by the code holding the binding. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.item_add_cartl to ViewDataBinding.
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
 * Binding for one cart row (R.layout.item_add_cartl): product image, name, unit, price,
 * the "unavailable" label and the quantity and delete controls. The layout declares no variables.
 */
public abstract class ItemAddCartlBinding extends ViewDataBinding {
    /**
     * Like every view field here, it is set once by the constructor from the slot the subclass
     * mapped and never reassigned.
     */
    @NonNull
    public final ImageView ivAddItem;
    @NonNull
    public final ImageView ivDeleteItem;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final ImageView ivRemoveItem;
    @NonNull
    public final TextView tvItemCartProductItems;
    @NonNull
    public final TextView tvItemCartProductName;
    @NonNull
    public final TextView tvItemCartProductPrice;
    @NonNull
    public final TextView tvItemCartToppings;
    @NonNull
    public final TextView tvLabelUnavailable;

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order, so a
     * subclass must pass each slot in the matching position.
     */
    protected ItemAddCartlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAddItem
        , ImageView ivDeleteItem
        , ImageView ivProductImage
        , ImageView ivRemoveItem
        , TextView tvItemCartProductItems
        , TextView tvItemCartProductName
        , TextView tvItemCartProductPrice
        , TextView tvItemCartToppings
        , TextView tvLabelUnavailable
    ) {
        // The subclass passes 0 here, since nothing in this row is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddItem = ivAddItem;
        this.ivDeleteItem = ivDeleteItem;
        this.ivProductImage = ivProductImage;
        this.ivRemoveItem = ivRemoveItem;
        this.tvItemCartProductItems = tvItemCartProductItems;
        this.tvItemCartProductName = tvItemCartProductName;
        this.tvItemCartProductPrice = tvItemCartProductPrice;
        this.tvItemCartToppings = tvItemCartToppings;
        this.tvLabelUnavailable = tvLabelUnavailable;
    }

    /**
     * With attachToRoot false, root only supplies layout params for the row's root view, and the
     * row is not added to root.
     */
    @NonNull
    public static ItemAddCartlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddCartlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAddCartlBinding>inflateInternal(inflater, R.layout.item_add_cartl, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent view, so the row's root gets no layout params from a container.
     */
    @NonNull
    public static ItemAddCartlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAddCartlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAddCartlBinding>inflateInternal(inflater, R.layout.item_add_cartl, null, false, component);
    }

    /**
     * Builds a binding for a row view that was inflated elsewhere.
     */
    public static ItemAddCartlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddCartlBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_add_cartl layout, or the cast fails.
        return (ItemAddCartlBinding)bind(component, view, R.layout.item_add_cartl);
    }
}
