/*
 * Exposes the six id-carrying views of the item_simple_notification layout as public final fields:
 * the description container and its text, the two arrow images, the child container and the play
 * image. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view already inflated from it. The forms without a component pass
 * DataBindingUtil's default component.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one notification: its text, the expand and collapse arrows, and the attachment
 * preview below.
 */
public abstract class ItemSimpleNotificationBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, which also fixes the constructor's parameter
     * order. A subclass must pass the views in this order, not in their layout order.
     */
    @NonNull
    public final ImageView ivDownNotification;
    @NonNull
    public final ImageView ivExpandNotification;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llNotificationDescription;
    @NonNull
    public final RelativeLayout rlChildView;
    @NonNull
    public final TextView tvDescriptionNotification;

    /**
     * _localFieldCount sizes the set of observable fields the binding watches. The subclass passes
     * 0 because nothing is observed.
     */
    protected ItemSimpleNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDownNotification
        , ImageView ivExpandNotification
        , ImageView ivPlay
        , LinearLayout llNotificationDescription
        , RelativeLayout rlChildView
        , TextView tvDescriptionNotification
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDownNotification = ivDownNotification;
        this.ivExpandNotification = ivExpandNotification;
        this.ivPlay = ivPlay;
        this.llNotificationDescription = llNotificationDescription;
        this.rlChildView = rlChildView;
        this.tvDescriptionNotification = tvDescriptionNotification;
    }

    @NonNull
    public static ItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the
        // returned root itself. With true, the root is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleNotificationBinding>inflateInternal(inflater, R.layout.item_simple_notification, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSimpleNotificationBinding>inflateInternal(inflater, R.layout.item_simple_notification, null, false, component);
    }

    public static ItemSimpleNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSimpleNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_simple_notification layout, or the cast fails.
        return (ItemSimpleNotificationBinding)bind(component, view, R.layout.item_simple_notification);
    }
}
