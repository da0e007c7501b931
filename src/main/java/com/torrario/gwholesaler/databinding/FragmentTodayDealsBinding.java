package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel;

/**
 * Base class for the today's deals layout, which holds only the toolbar.
 */
public abstract class FragmentTodayDealsBinding extends ViewDataBinding {
  @NonNull
  public final View headerToolBarTodayDeals;

  /**
   * Written only through setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected HomeActivityViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentTodayDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerToolBarTodayDeals) {
    // The Impl passes 0 local fields, so nothing observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarTodayDeals = headerToolBarTodayDeals;
  }

  /**
   * The Impl only stores the value and schedules no rebind.
   */
  public abstract void setViewmodel(@Nullable HomeActivityViewModel viewmodel);

  @Nullable
  public HomeActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentTodayDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentTodayDealsBinding>inflateInternal(inflater, R.layout.fragment_today_deals, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: no layout params from a container, and the view is not attached.
    return ViewDataBinding.<FragmentTodayDealsBinding>inflateInternal(inflater, R.layout.fragment_today_deals, null, false, component);
  }

  /**
   * Binds an existing fragment_today_deals view. The cast fails for any other layout.
   */
  public static FragmentTodayDealsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayDealsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodayDealsBinding)bind(component, view, R.layout.fragment_today_deals);
  }
}
