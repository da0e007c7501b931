/*
 * Declares the wallet layout's typed view handles and its two bindable variables, plus the
 * factories that build the binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those twins call inflateInternal
 * with R.layout.fragment_wallet. bind casts the binding the library builds for an existing view. A
 * subclass fills the four final view fields once in the constructor. It also implements both
 * abstract setters, and so decides whether storing a variable schedules a rebind.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.WalletViewModel;

/**
 * Base class for the wallet layout: the toolbar, the balance and the refreshable transaction list,
 * plus the viewmodel and languages variables.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
  /**
   * Typed only as View, so code using it can rely on nothing beyond the View API.
   */
  @NonNull
  public final View headerToolBarWallet;

  @NonNull
  public final RecyclerView rvWalletHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWallet;

  @NonNull
  public final TextView tvWalletPrice;

  /**
   * Read back through getViewmodel and written only by the subclass's setViewmodel.
   */
  @Bindable
  protected WalletViewModel mViewmodel;

  /**
   * Source of the localized label text; how a new value reaches the views is up to the subclass's
   * setLanguages.
   */
  @Bindable
  protected LanguageKey mLanguages;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerToolBarWallet, RecyclerView rvWalletHistory, SwipeRefreshLayout swipeRefreshWallet,
      TextView tvWalletPrice) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarWallet = headerToolBarWallet;
    this.rvWalletHistory = rvWalletHistory;
    this.swipeRefreshWallet = swipeRefreshWallet;
    this.tvWalletPrice = tvWalletPrice;
  }

  public abstract void setViewmodel(@Nullable WalletViewModel viewmodel);

  @Nullable
  public WalletViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root only
   * supplies layout params to the layout's root view.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and gets no layout params from
   * a container.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  /**
   * Binds an existing fragment_wallet view. The cast fails for any other layout.
   */
  public static FragmentWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object and passed through unchanged to the library's bind.
   */
  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
