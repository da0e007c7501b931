/*
 * Gives typed access to the item_layout_voucher layout. It exposes the copy button and three text
 * views as public fields, plus two bound variables, a HomeActivityViewModel and a LanguageKey,
 * each with a getter and an abstract setter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_layout_voucher. The overloads without a
 * component parameter supply DataBindingUtil.getDefaultComponent(). bind wraps a view that is
 * already inflated.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel;

public abstract class ItemLayoutVoucherBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCopyVouchers;
    @NonNull
    public final TextView tvVoucherDescription;
    @NonNull
    public final TextView tvVoucherPrice;
    @NonNull
    public final TextView tvVouchersName;
    /**
     * Null until setViewmodel stores a model. getViewmodel returns it unchanged.
     */
    @Bindable
    protected HomeActivityViewModel mViewmodel;
    /**
     * Holds the key set through setLanguages, or null before that. Whether a change to it
     * refreshes any view is decided by the subclass.
     */
    @Bindable
    protected LanguageKey mLanguages;

    /**
     * The four views are kept in the same order as the parameters. _localFieldCount goes to the
     * parent to size its observable-field tracking.
     */
    protected ItemLayoutVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnCopyVouchers
        , TextView tvVoucherDescription
        , TextView tvVoucherPrice
        , TextView tvVouchersName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyVouchers = btnCopyVouchers;
        this.tvVoucherDescription = tvVoucherDescription;
        this.tvVoucherPrice = tvVoucherPrice;
        this.tvVouchersName = tvVouchersName;
    }

    public abstract void setViewmodel(@Nullable HomeActivityViewModel viewmodel);

    @Nullable
    public HomeActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Abstract, so each subclass decides which views a new LanguageKey refreshes and whether it
     * schedules a rebind.
     */
    public abstract void setLanguages(@Nullable LanguageKey languages);

    @Nullable
    public LanguageKey getLanguages() {
        return mLanguages;
    }

    @NonNull
    public static ItemLayoutVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated card is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemLayoutVoucherBinding>inflateInternal(inflater, R.layout.item_layout_voucher, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned tree is detached.
        return ViewDataBinding.<ItemLayoutVoucherBinding>inflateInternal(inflater, R.layout.item_layout_voucher, null, false, component);
    }

    public static ItemLayoutVoucherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutVoucherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to create. The cast holds only for views inflated
        // from item_layout_voucher.
        return (ItemLayoutVoucherBinding)bind(component, view, R.layout.item_layout_voucher);
    }
}
