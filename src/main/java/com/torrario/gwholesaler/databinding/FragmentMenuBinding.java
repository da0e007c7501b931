/*
 * Declares the binding for the menu layout. It holds final references to 27 of its views (16 text
 * or layout views and 11 plain View fields) and two bindable variables, a MenuViewModel and a
 * LanguageKey. A subclass must supply both setters. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with R.layout.fragment_menu, and those
 * without a component argument use DataBindingUtil.getDefaultComponent(). The views are set once
 * in the constructor and never change afterward.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public abstract class FragmentMenuBinding extends ViewDataBinding {
    /**
     * Kept as a plain View; a caller needing a particular widget must cast it.
     */
    @NonNull
    public final android.view.View headerToolBarSetting;
    /**
     * A RelativeLayout rather than a text view, so text must go through its children, such as
     * tvWalletPrice.
     */
    @NonNull
    public final android.widget.RelativeLayout rlWallet;
    @NonNull
    public final android.widget.TextView tvMenuLanguages;
    @NonNull
    public final android.widget.TextView tvMenuLogout;
    @NonNull
    public final android.widget.TextView tvMenuMyAccount;
    @NonNull
    public final android.widget.TextView tvMenuMyAddress;
    @NonNull
    public final android.widget.TextView tvMenuMyOrderHistory;
    @NonNull
    public final android.widget.TextView tvMenuNotification;
    @NonNull
    public final android.widget.TextView tvMenuOffers;
    @NonNull
    public final android.widget.TextView tvMenuShareWithFriends;
    @NonNull
    public final android.widget.TextView tvMenuSupport;
    @NonNull
    public final android.widget.TextView tvMenuTestimonials;
    @NonNull
    public final android.widget.TextView tvMenuTodayDeal;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvVersionName;
    @NonNull
    public final android.widget.TextView tvWalletPrice;
    /**
     * This and the following view* fields are plain View references; only View methods such as
     * visibility and click listeners are available without a cast.
     */
    @NonNull
    public final android.view.View viewMenuLanguages;
    @NonNull
    public final android.view.View viewMenuMyAccount;
    @NonNull
    public final android.view.View viewMenuNotification;
    @NonNull
    public final android.view.View viewMenuOffers;
    @NonNull
    public final android.view.View viewMenuOrderHistory;
    @NonNull
    public final android.view.View viewMenuSettings;
    @NonNull
    public final android.view.View viewMenuShareWithFriends;
    @NonNull
    public final android.view.View viewMenuSupport;
    @NonNull
    public final android.view.View viewMenuTestimonials;
    @NonNull
    public final android.view.View viewMenuTodayDeal;
    @NonNull
    public final android.view.View viewSetting;
    @Bindable
    protected com.torrario.gwholesaler.ui.viewmodel.MenuViewModel mViewmodel;
    /**
     * Language source for the menu texts; the subclass's setLanguages decides how a new value
     * reaches the views.
     */
    @Bindable
    protected com.torrario.gwholesaler.data.model.language.LanguageKey mLanguages;

    /**
     * The subclass passes the views in exactly this parameter order. Because many parameters share
     * a type, a swapped order would still compile but bind the wrong views.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerToolBarSetting
        , android.widget.RelativeLayout rlWallet
        , android.widget.TextView tvMenuLanguages
        , android.widget.TextView tvMenuLogout
        , android.widget.TextView tvMenuMyAccount
        , android.widget.TextView tvMenuMyAddress
        , android.widget.TextView tvMenuMyOrderHistory
        , android.widget.TextView tvMenuNotification
        , android.widget.TextView tvMenuOffers
        , android.widget.TextView tvMenuShareWithFriends
        , android.widget.TextView tvMenuSupport
        , android.widget.TextView tvMenuTestimonials
        , android.widget.TextView tvMenuTodayDeal
        , android.widget.TextView tvSetting
        , android.widget.TextView tvVersionName
        , android.widget.TextView tvWalletPrice
        , android.view.View viewMenuLanguages
        , android.view.View viewMenuMyAccount
        , android.view.View viewMenuNotification
        , android.view.View viewMenuOffers
        , android.view.View viewMenuOrderHistory
        , android.view.View viewMenuSettings
        , android.view.View viewMenuShareWithFriends
        , android.view.View viewMenuSupport
        , android.view.View viewMenuTestimonials
        , android.view.View viewMenuTodayDeal
        , android.view.View viewSetting
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerToolBarSetting = headerToolBarSetting;
        this.rlWallet = rlWallet;
        this.tvMenuLanguages = tvMenuLanguages;
        this.tvMenuLogout = tvMenuLogout;
        this.tvMenuMyAccount = tvMenuMyAccount;
        this.tvMenuMyAddress = tvMenuMyAddress;
        this.tvMenuMyOrderHistory = tvMenuMyOrderHistory;
        this.tvMenuNotification = tvMenuNotification;
        this.tvMenuOffers = tvMenuOffers;
        this.tvMenuShareWithFriends = tvMenuShareWithFriends;
        this.tvMenuSupport = tvMenuSupport;
        this.tvMenuTestimonials = tvMenuTestimonials;
        this.tvMenuTodayDeal = tvMenuTodayDeal;
        this.tvSetting = tvSetting;
        this.tvVersionName = tvVersionName;
        this.tvWalletPrice = tvWalletPrice;
        this.viewMenuLanguages = viewMenuLanguages;
        this.viewMenuMyAccount = viewMenuMyAccount;
        this.viewMenuNotification = viewMenuNotification;
        this.viewMenuOffers = viewMenuOffers;
        this.viewMenuOrderHistory = viewMenuOrderHistory;
        this.viewMenuSettings = viewMenuSettings;
        this.viewMenuShareWithFriends = viewMenuShareWithFriends;
        this.viewMenuSupport = viewMenuSupport;
        this.viewMenuTestimonials = viewMenuTestimonials;
        this.viewMenuTodayDeal = viewMenuTodayDeal;
        this.viewSetting = viewSetting;
    }
    /**
     * Abstract so each subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.MenuViewModel Viewmodel);
    @Nullable
    public com.torrario.gwholesaler.ui.viewmodel.MenuViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Abstract for the same reason; the getter below returns whatever the subclass last stored.
     */
    public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages);
    @Nullable
    public com.torrario.gwholesaler.data.model.language.LanguageKey getLanguages() {
        return mLanguages;
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_menu producing this binding class or a subclass of it.
        return (FragmentMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (FragmentMenuBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }
    @NonNull
    public static FragmentMenuBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from fragment_menu instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Goes through the inherited bind with the layout id; the cast assumes the view really
        // came from fragment_menu.
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
    }
}
