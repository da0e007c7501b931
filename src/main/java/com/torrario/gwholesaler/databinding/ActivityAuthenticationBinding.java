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

/**
 * Abstract binding for the authentication screen. The layout only hosts the navigation container,
 * which the activity finds through the fragment manager, so no view fields are exposed.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  /**
   * The field is bindable, but no layout expression reads it.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields. The implementation passes 0 because nothing
   * in this layout is observed.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(
      @Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel);

  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to activity_authentication. A view from any other layout would
    // not yield this binding type.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  /**
   * bind does not inflate anything: the view must already come from activity_authentication.
   */
  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from the authentication layout.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
