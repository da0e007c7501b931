/*
 * Declares the abstract binding for item_myorder_history. It exposes nine views as public final
 * fields: a complaint icon, a RelativeLayout, and seven TextViews for item count, date, mobile,
 * order id, status, total price and address. There are no bindable variables, so caller code sets
 * every text and image through these fields. The protected constructor receives the views sorted
 * by field name. The static inflate and bind overloads all resolve to
 * R.layout.item_myorder_history and substitute DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one order in the order history list.
 */
public abstract class ItemMyorderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivComplaintRunningIcon;
    /**
     * A child layout inside the card; the root view itself is the CardView that
     * ItemMyorderHistoryBindingImpl keeps in slot 0.
     */
    @NonNull
    public final RelativeLayout rlItemMyOrder;
    @NonNull
    public final TextView tvItemOrderHistoryItemCount;
    @NonNull
    public final TextView tvOrderHistoryDate;
    @NonNull
    public final TextView tvOrderHistoryMobile;
    @NonNull
    public final TextView tvOrderHistoryOrderId;
    @NonNull
    public final TextView tvOrderHistoryOrderStatus;
    @NonNull
    public final TextView tvOrderHistoryTotalPrice;
    @NonNull
    public final TextView tvOrderHistoryUserAddress;

    /**
     * The parameters follow field-name order, not layout order. ItemMyorderHistoryBindingImpl
     * picks each one from its slot array, so adding or renaming a view means changing both lists
     * together.
     */
    protected ItemMyorderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivComplaintRunningIcon
        , RelativeLayout rlItemMyOrder
        , TextView tvItemOrderHistoryItemCount
        , TextView tvOrderHistoryDate
        , TextView tvOrderHistoryMobile
        , TextView tvOrderHistoryOrderId
        , TextView tvOrderHistoryOrderStatus
        , TextView tvOrderHistoryTotalPrice
        , TextView tvOrderHistoryUserAddress
    ) {
        // The Impl passes 0 here because no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivComplaintRunningIcon = ivComplaintRunningIcon;
        this.rlItemMyOrder = rlItemMyOrder;
        this.tvItemOrderHistoryItemCount = tvItemOrderHistoryItemCount;
        this.tvOrderHistoryDate = tvOrderHistoryDate;
        this.tvOrderHistoryMobile = tvOrderHistoryMobile;
        this.tvOrderHistoryOrderId = tvOrderHistoryOrderId;
        this.tvOrderHistoryOrderStatus = tvOrderHistoryOrderStatus;
        this.tvOrderHistoryTotalPrice = tvOrderHistoryTotalPrice;
        this.tvOrderHistoryUserAddress = tvOrderHistoryUserAddress;
    }

    /**
     * Pass the list parent with attachToRoot false so the row gets layout params and the adapter
     * adds it.
     */
    @NonNull
    public static ItemMyorderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyorderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyorderHistoryBinding>inflateInternal(inflater, R.layout.item_myorder_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyorderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyorderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyorderHistoryBinding>inflateInternal(inflater, R.layout.item_myorder_history, null, false, component);
    }

    /**
     * For a view already inflated from item_myorder_history.
     */
    public static ItemMyorderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyorderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_myorder_history layout, or the cast fails.
        return (ItemMyorderHistoryBinding)bind(component, view, R.layout.item_myorder_history);
    }
}
