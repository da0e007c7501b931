/*
 * Declares the binding type for the fragment_my_address layout. It exposes the header view and the
 * address RecyclerView and holds an ExistAddressViewModel that a subclass sets. The static inflate
 * and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_my_address. They fill in DataBindingUtil's default component when the caller
 * gives none and return the instance those calls produce.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel;

public abstract class FragmentMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final View headerToolBarSetting;

  @NonNull
  public final RecyclerView rvMyAddressList;

  /**
   * Set only through the subclass's setViewmodel; getViewmodel returns it as is, which is null
   * before any assignment.
   */
  @Bindable
  protected ExistAddressViewModel mViewmodel;

  protected FragmentMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerToolBarSetting, RecyclerView rvMyAddressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarSetting = headerToolBarSetting;
    this.rvMyAddressList = rvMyAddressList;
  }

  public abstract void setViewmodel(@Nullable ExistAddressViewModel viewmodel);

  @Nullable
  public ExistAddressViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller must add the returned
   * root view itself.
   */
  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no container layout params.
   */
  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_address layout, and the result is cast to
   * this type.
   */
  public static FragmentMyAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyAddressBinding)bind(component, view, R.layout.fragment_my_address);
  }
}
