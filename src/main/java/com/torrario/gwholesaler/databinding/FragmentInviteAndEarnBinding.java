/*
 * Abstract base binding for the invite-and-earn layout. It holds the one exposed view and the
 * HomeActivityViewModel variable, and offers static inflate and bind entry points. Every overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_invite_and_earn, using
 * DataBindingUtil's default component when none is passed. The concrete subclass supplies
 * setViewmodel.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrario.gwholesaler.R;

public abstract class FragmentInviteAndEarnBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as a plain View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final android.view.View headerToolBarInviteAndEarn;
  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel mViewmodel;
  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentInviteAndEarnBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View headerToolBarInviteAndEarn
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarInviteAndEarn = headerToolBarInviteAndEarn;
  }
  public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel);
  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel getViewmodel() {
    return mViewmodel;
  }
  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentInviteAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInviteAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentInviteAndEarnBinding>inflateInternal(inflater, R.layout.fragment_invite_and_earn, root, attachToRoot, component);
  }
  /**
   * No parent is given, so the layout is inflated with a null root and is not attached.
   */
  @NonNull
  public static FragmentInviteAndEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInviteAndEarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentInviteAndEarnBinding>inflateInternal(inflater, R.layout.fragment_invite_and_earn, null, false, component);
  }
  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentInviteAndEarnBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentInviteAndEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteAndEarnBinding)bind(component, view, R.layout.fragment_invite_and_earn);
  }
}
