/*
 * Holds typed references to the six views of the wallet list row and a bindable languages
 * variable, and offers static factories that inflate or bind the item_wallet layout. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call into ViewDataBinding, which builds the concrete binding for the layout.
 * How setLanguages stores its value is left to the subclass, while getLanguages only reads the
 * field the subclass writes.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;

public abstract class ItemWalletBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setLanguages and may be null; getLanguages returns it as is.
     */
    @Bindable
    protected LanguageKey mLanguages;
    @NonNull
    public final ImageView ivCreditWallet;
    @NonNull
    public final ImageView ivDebitWallet;
    @NonNull
    public final TextView tvWalletDate;
    @NonNull
    public final TextView tvWalletDescription;
    @NonNull
    public final TextView tvWalletId;
    @NonNull
    public final TextView tvWalletPrice;
    /**
     * The view arguments are stored in final fields, so each binding points at one fixed set of
     * views for its lifetime; _localFieldCount tells the base class how many observable fields it
     * tracks.
     */
    protected ItemWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCreditWallet, ImageView ivDebitWallet, TextView tvWalletDate,
            TextView tvWalletDescription, TextView tvWalletId, TextView tvWalletPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCreditWallet = ivCreditWallet;
        this.ivDebitWallet = ivDebitWallet;
        this.tvWalletDate = tvWalletDate;
        this.tvWalletDescription = tvWalletDescription;
        this.tvWalletId = tvWalletId;
        this.tvWalletPrice = tvWalletPrice;
    }
    /**
     * Subclasses decide whether setting this schedules a rebind.
     */
    public abstract void setLanguages(@Nullable LanguageKey languages);
    @Nullable
    public LanguageKey getLanguages() {
        return mLanguages;
    }
    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; root may be null, in which
        // case attachToRoot must be false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the row's root gets no layout params from a
        // container.
        return ViewDataBinding.<ItemWalletBinding>inflateInternal(inflater, R.layout.item_wallet, null, false, component);
    }
    public static ItemWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_wallet layout.
        return (ItemWalletBinding)bind(component, view, R.layout.item_wallet);
    }
}
