/*
 * Abstract base of the forced-update binding. Its inflate and bind overloads all end in
 * inflateInternal or bind with the activity_force_update layout. The overloads without a component
 * pass DataBindingUtil's default component. A subclass passes in the mapped link view and fills
 * the two protected variable fields that the getters return.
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

import com.torrario.gwholesaler.R;

/**
 * Abstract binding for the forced-update screen, with the "update now" link and two bindable
 * variables.
 */
public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  /**
   * Final, so it is set once by the subclass constructor from the mapped views and never replaced.
   */
  @NonNull
  public final TextView tvUpdateNow;

  /**
   * Protected so the concrete setter can write it; getViewmodel only reads it.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel mViewmodel;

  @Bindable
  protected com.torrario.gwholesaler.data.model.language.LanguageAuthKey mLanguages;

  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUpdateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpdateNow = tvUpdateNow;
  }

  /**
   * The getter returns mViewmodel, so an implementation has to store the value there for it to be
   * readable.
   */
  public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel);

  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Like setViewmodel: the value only becomes visible through getLanguages once the implementation
   * has stored it in mLanguages.
   */
  public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAuthKey Languages);

  @Nullable
  public com.torrario.gwholesaler.data.model.language.LanguageAuthKey getLanguages() {
    return mLanguages;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as a plain Object and handed on to inflateInternal together with the
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the parent's layout parameters are not
   * applied to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from the forced-update layout.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
