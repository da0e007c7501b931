/*
 * Gives typed access to the two TextViews of the item_variant layout, both set once in the
 * constructor. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap an already inflated root. Overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for one variant chip; the listing style and the product detail style are two
 * TextViews, and the holder shows one of them.
 */
public abstract class ItemVariantBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvVariantName;
    @NonNull
    public final TextView tvVariantNameForProductDetail;

    /**
     * The two views arrive in the same order as the fields. The subclass casts mapped slots 1 and
     * 2 into them.
     */
    protected ItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvVariantName
        , TextView tvVariantNameForProductDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVariantName = tvVariantName;
        this.tvVariantNameForProductDetail = tvVariantNameForProductDetail;
    }

    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the row
        // is added to it as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has no container layout parameters and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
    }

    public static ItemVariantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_variant layout, or the cast fails.
        return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
    }
}
