/*
 * Gives typed access to the item_my_complaints layout. It exposes seven views as final public
 * fields (an arrow image, a container layout and five text views) and a FeedbackViewModel behind a
 * getter and an abstract setter. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_my_complaints. The overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent(). The bind pair wraps a view that has already been inflated
 * and casts the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel;

public abstract class ItemMyComplaintsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNextComplainArrow;
    @NonNull
    public final RelativeLayout rlItemComplains;
    @NonNull
    public final TextView tvComplainTitle;
    @NonNull
    public final TextView tvComplaintDescription;
    @NonNull
    public final TextView tvComplaintsDate;
    @NonNull
    public final TextView tvComplaintsId;
    @NonNull
    public final TextView tvComplaintsStatus;
    /**
     * Null until a subclass's setViewmodel stores a model. getViewmodel returns it unchanged.
     */
    @Bindable
    protected FeedbackViewModel mViewmodel;

    /**
     * The seven views are stored as given. Subclasses are responsible for passing each one in the
     * right position, since five parameters share the TextView type and a swap would still
     * compile.
     */
    protected ItemMyComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNextComplainArrow
        , RelativeLayout rlItemComplains
        , TextView tvComplainTitle
        , TextView tvComplaintDescription
        , TextView tvComplaintsDate
        , TextView tvComplaintsId
        , TextView tvComplaintsStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextComplainArrow = ivNextComplainArrow;
        this.rlItemComplains = rlItemComplains;
        this.tvComplainTitle = tvComplainTitle;
        this.tvComplaintDescription = tvComplaintDescription;
        this.tvComplaintsDate = tvComplaintsDate;
        this.tvComplaintsId = tvComplaintsId;
        this.tvComplaintsStatus = tvComplaintsStatus;
    }

    /**
     * Only the signature is fixed here. Whether storing the model schedules a rebind depends on
     * the subclass.
     */
    public abstract void setViewmodel(@Nullable FeedbackViewModel viewmodel);

    @Nullable
    public FeedbackViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemMyComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the default component is added, so callers get the same binding as through the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater. When true, the tree is added to root. When false,
        // root, which may be null, only supplies layout parameters.
        return ViewDataBinding.<ItemMyComplaintsBinding>inflateInternal(inflater, R.layout.item_my_complaints, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyComplaintsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the tree is returned detached.
        return ViewDataBinding.<ItemMyComplaintsBinding>inflateInternal(inflater, R.layout.item_my_complaints, null, false, component);
    }

    public static ItemMyComplaintsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding to build. The cast assumes view came from
        // item_my_complaints.
        return (ItemMyComplaintsBinding)bind(component, view, R.layout.item_my_complaints);
    }
}
