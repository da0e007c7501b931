/*
 * Gives typed access to three views of the item_home_order layout, including the root
 * ConstraintLayout itself. Instances are created by inflating that layout or by binding to a view
 * already inflated from it. Each overload ends in the data binding library, and the short forms
 * pass the default binding component. Exposing the root lets callers handle clicks on the whole
 * row.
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
 * Binding for a top-order row on the home screen; the root ConstraintLayout is
 * constrainRootItemProduct.
 */
public abstract class ItemHomeOrderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constrainRootItemProduct;
    @NonNull
    public final ImageView ivHomeProductImage;
    @NonNull
    public final TextView tvHomeProductName;

    /**
     * Subclasses pass the root first, then the image and the name, matching the alphabetical order
     * of the fields. All three stay fixed once set.
     */
    protected ItemHomeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constrainRootItemProduct
        , ImageView ivHomeProductImage
        , TextView tvHomeProductName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constrainRootItemProduct = constrainRootItemProduct;
        this.ivHomeProductImage = ivHomeProductImage;
        this.tvHomeProductName = tvHomeProductName;
    }

    @NonNull
    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the row gets matching layout params but is not
        // added, which leaves that to the adapter or caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeOrderBinding>inflateInternal(inflater, R.layout.item_home_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent, so its layout params are not resolved against any
        // container.
        return ViewDataBinding.<ItemHomeOrderBinding>inflateInternal(inflater, R.layout.item_home_order, null, false, component);
    }

    public static ItemHomeOrderBinding bind(@NonNull View view) {
        // Falls back to the component last set as default on DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_home_order layout, or the cast fails.
        return (ItemHomeOrderBinding)bind(component, view, R.layout.item_home_order);
    }
}
