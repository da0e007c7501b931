/*
 * Gives typed access to the views of the fragment_offers_pager layout, a toolbar view, a TabLayout
 * and a ViewPager, plus a HomeActivityViewModel variable. The static inflate and bind methods pass
 * R.layout.fragment_offers_pager to ViewDataBinding, which returns the concrete subclass, and the
 * overloads without a component just add DataBindingUtil's default one. The view fields are final
 * and set once in the constructor, while the view model is written only through the subclass
 * setter.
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
import androidx.viewpager.widget.ViewPager;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Base class for the offers pager layout: the toolbar, the tabs and the pager they drive.
 */
public abstract class FragmentOffersPagerBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View headerToolBarOffered;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HomeActivityViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentOffersPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerToolBarOffered, TabLayout tabLayout, ViewPager viewPager) {
    // The superclass constructor must run before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarOffered = headerToolBarOffered;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable HomeActivityViewModel viewmodel);

  @Nullable
  public HomeActivityViewModel getViewmodel() {
    // Null until setViewmodel has been called with a value.
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentOffersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated tree and does
    // not become its parent.
    return ViewDataBinding.<FragmentOffersPagerBinding>inflateInternal(inflater, R.layout.fragment_offers_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout_ attributes have nothing to be applied
    // against.
    return ViewDataBinding.<FragmentOffersPagerBinding>inflateInternal(inflater, R.layout.fragment_offers_pager, null, false, component);
  }

  /**
   * Binds an existing fragment_offers_pager view. The cast fails for any other layout.
   */
  public static FragmentOffersPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOffersPagerBinding)bind(component, view, R.layout.fragment_offers_pager);
  }
}
