/*
 * Exposes the views of the item_variant_dialog layout as public final fields: a CardView
 * container, a RelativeLayout container and four TextViews. The inflate overloads inflate that
 * layout via ViewDataBinding.inflateInternal. The bind overloads wrap a root already inflated from
 * it, and the forms without a component pass DataBindingUtil's default component. The constructor
 * assigns every field exactly once, and nothing in this file sets text, so callers fill the
 * TextViews themselves.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one variant in the variant dialog: name, struck-through price and selling price.
 */
public abstract class ItemVariantDialogBinding extends ViewDataBinding {
    /**
     * Fields and constructor parameters follow the alphabetical order of the ids, not their order
     * in the layout. ItemVariantDialogBindingImpl relies on that order when it passes the mapped
     * slots.
     */
    @NonNull
    public final CardView cvTotalDiscountPrice;
    @NonNull
    public final RelativeLayout relativeProdcutVarainrt;
    @NonNull
    public final TextView tvDashPrice;
    @NonNull
    public final TextView tvIemRealDiscountPrice;
    @NonNull
    public final TextView tvItemVariant;
    @NonNull
    public final TextView tvTotalDiscountPrice;

    protected ItemVariantDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvTotalDiscountPrice
        , RelativeLayout relativeProdcutVarainrt
        , TextView tvDashPrice
        , TextView tvIemRealDiscountPrice
        , TextView tvItemVariant
        , TextView tvTotalDiscountPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTotalDiscountPrice = cvTotalDiscountPrice;
        this.relativeProdcutVarainrt = relativeProdcutVarainrt;
        this.tvDashPrice = tvDashPrice;
        this.tvIemRealDiscountPrice = tvIemRealDiscountPrice;
        this.tvItemVariant = tvItemVariant;
        this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    }

    @NonNull
    public static ItemVariantDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the returned root, and root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVariantDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVariantDialogBinding>inflateInternal(inflater, R.layout.item_variant_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVariantDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is passed, so the root comes back detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVariantDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // component may be null and is handed to inflateInternal unchanged.
        return ViewDataBinding.<ItemVariantDialogBinding>inflateInternal(inflater, R.layout.item_variant_dialog, null, false, component);
    }

    public static ItemVariantDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVariantDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_variant_dialog layout, or the cast fails.
        return (ItemVariantDialogBinding)bind(component, view, R.layout.item_variant_dialog);
    }
}
