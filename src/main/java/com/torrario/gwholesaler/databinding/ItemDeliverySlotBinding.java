/*
 * Gives typed access to a card and its label text in the item_delivery_slot layout. Instances are
 * created by inflating that layout or by binding to a view already inflated from it. Each overload
 * delegates to the data binding library, and the short forms supply the default binding component.
 * The returned object is a concrete subclass with both view fields filled.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for a selectable card with one label, used for delivery time slots and for payment
 * methods.
 */
public abstract class ItemDeliverySlotBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvTotalDiscountPrice;
    @NonNull
    public final TextView tvTotalDiscountPrice;

    /**
     * Subclasses pass the card and then the text, in that order. Both references are final and are
     * fixed for the binding's life.
     */
    protected ItemDeliverySlotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvTotalDiscountPrice
        , TextView tvTotalDiscountPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTotalDiscountPrice = cvTotalDiscountPrice;
        this.tvTotalDiscountPrice = tvTotalDiscountPrice;
    }

    @NonNull
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false gives the card layout params for that parent while
        // leaving the adding to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliverySlotBinding>inflateInternal(inflater, R.layout.item_delivery_slot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeliverySlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the root has no parent-derived layout params.
        return ViewDataBinding.<ItemDeliverySlotBinding>inflateInternal(inflater, R.layout.item_delivery_slot, null, false, component);
    }

    public static ItemDeliverySlotBinding bind(@NonNull View view) {
        // Takes the component last set as default on DataBindingUtil, which is null if none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeliverySlotBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_delivery_slot layout, or the cast fails.
        return (ItemDeliverySlotBinding)bind(component, view, R.layout.item_delivery_slot);
    }
}
