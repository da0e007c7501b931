/*
 * Holds typed references to the saved-addresses screen's views and its two bound variables, and
 * offers static entry points that inflate or bind the fragment_exist_address layout. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. A concrete subclass maps the view tree,
 * passes the views to the constructor and implements both setters. The getters return what the
 * last setter call stored, and null until one runs.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel;

/**
 * Base class for the saved-addresses layout: the toolbar, the add-another-location row and the
 * refreshable address list, plus the viewmodel and languages variables.
 */
public abstract class FragmentExistAddressBinding extends ViewDataBinding {
  @NonNull
  public final View headerToolBarExistAddress;

  @NonNull
  public final LinearLayout llSelectOtherLocation;

  @NonNull
  public final RecyclerView rvExistAddressList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyAddress;

  @Bindable
  protected ExistAddressViewModel mViewmodel;

  @Bindable
  protected LanguageKey mLanguages;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentExistAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerToolBarExistAddress, LinearLayout llSelectOtherLocation,
      RecyclerView rvExistAddressList, SwipeRefreshLayout swipeRefreshMyAddress) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // FragmentExistAddressBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment is positional, so the subclass must pass the views in exactly the parameter order
    // or the wrong view lands in a field.
    this.headerToolBarExistAddress = headerToolBarExistAddress;
    this.llSelectOtherLocation = llSelectOtherLocation;
    this.rvExistAddressList = rvExistAddressList;
    this.swipeRefreshMyAddress = swipeRefreshMyAddress;
  }

  /**
   * Abstract so the subclass decides whether a new value marks bindings dirty;
   * FragmentExistAddressBindingImpl only stores it.
   */
  public abstract void setViewmodel(@Nullable ExistAddressViewModel viewmodel);

  @Nullable
  public ExistAddressViewModel getViewmodel() {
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
  public static FragmentExistAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExistAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_exist_address under root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<FragmentExistAddressBinding>inflateInternal(inflater, R.layout.fragment_exist_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExistAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExistAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container, and the caller
    // must attach the view itself.
    return ViewDataBinding.<FragmentExistAddressBinding>inflateInternal(inflater, R.layout.fragment_exist_address, null, false, component);
  }

  /**
   * Binds an existing fragment_exist_address view. The cast fails for any other layout.
   */
  public static FragmentExistAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExistAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id, so the cast matches whenever
    // the view was inflated from fragment_exist_address.
    return (FragmentExistAddressBinding)bind(component, view, R.layout.fragment_exist_address);
  }
}
