/*
 * Gives typed access to the six views of the item_complaint_detail layout: two bubble containers,
 * each with a message text and a date text. Instances come from inflating that layout or from
 * binding to a view already inflated from it. All overloads route to the data binding library, and
 * the forms without a component argument pass the default one. The object returned is a concrete
 * subclass whose six fields are set before the caller sees it.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one complaint chat message. The row holds a sender bubble and a receiver bubble;
 * the holder shows one of them.
 */
public abstract class ItemComplaintDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemReceiverLayout;
    @NonNull
    public final LinearLayout itemSenderLayout;
    @NonNull
    public final TextView tvReceiverDate;
    @NonNull
    public final TextView tvReceiverMessage;
    @NonNull
    public final TextView tvSenderDate;
    @NonNull
    public final TextView tvSenderMessage;

    /**
     * The view parameters are in alphabetical order of field name, not layout order, so a subclass
     * must pass them exactly in this sequence. For example, itemReceiverLayout comes first even
     * though it sits at slot 4 of the mapped views.
     */
    protected ItemComplaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemReceiverLayout
        , LinearLayout itemSenderLayout
        , TextView tvReceiverDate
        , TextView tvReceiverMessage
        , TextView tvSenderDate
        , TextView tvSenderMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemReceiverLayout = itemReceiverLayout;
        this.itemSenderLayout = itemSenderLayout;
        this.tvReceiverDate = tvReceiverDate;
        this.tvReceiverMessage = tvReceiverMessage;
        this.tvSenderDate = tvSenderDate;
        this.tvSenderMessage = tvSenderMessage;
    }

    @NonNull
    public static ItemComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the RecyclerView or other parent with attachToRoot false gives the row matching
        // layout params without adding it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemComplaintDetailBinding>inflateInternal(inflater, R.layout.item_complaint_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ItemComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemComplaintDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, the root carries no container layout params until it is
        // attached somewhere.
        return ViewDataBinding.<ItemComplaintDetailBinding>inflateInternal(inflater, R.layout.item_complaint_detail, null, false, component);
    }

    public static ItemComplaintDetailBinding bind(@NonNull View view) {
        // The default component is whatever was last set on DataBindingUtil and is null when none
        // was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemComplaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_complaint_detail layout, or the cast fails.
        return (ItemComplaintDetailBinding)bind(component, view, R.layout.item_complaint_detail);
    }
}
