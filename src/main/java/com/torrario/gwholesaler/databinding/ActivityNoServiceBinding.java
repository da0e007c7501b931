/*
 * Declares the typed view handles and bindable variables for the no-service layout, plus factory
 * methods that inflate or bind it. A subclass supplies the setters and the text updates. Each
 * inflate and bind overload either adds the default binding component or passes on the one it is
 * given, always with the activity_no_service layout resource.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public abstract class ActivityNoServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llNoService;

  @NonNull
  public final AppCompatButton tvChangeLocation;

  @NonNull
  public final TextView tvServiceNotAvailble;

  @NonNull
  public final TextView tvSorryNoServive;

  /**
   * Written by the subclass setters and read back through the getters; both may be null.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel mViewmodel;

  @Bindable
  protected com.torrario.gwholesaler.data.model.language.LanguageAddressKey mLanguages;

  /**
   * Views arrive already cast, in a fixed order, from the subclass constructor, which reads them
   * from its bindings array. They are stored final and never replaced.
   */
  protected ActivityNoServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppLogo, LinearLayout llNoService, AppCompatButton tvChangeLocation,
      TextView tvServiceNotAvailble, TextView tvSorryNoServive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.llNoService = llNoService;
    this.tvChangeLocation = tvChangeLocation;
    this.tvServiceNotAvailble = tvServiceNotAvailble;
    this.tvSorryNoServive = tvSorryNoServive;
  }

  public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel Viewmodel);

  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAddressKey Languages);

  @Nullable
  public com.torrario.gwholesaler.data.model.language.LanguageAddressKey getLanguages() {
    return mLanguages;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. The returned binding wraps the
   * layout's root view either way.
   */
  @NonNull
  public static ActivityNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoServiceBinding>inflateInternal(inflater, R.layout.activity_no_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no layout parameters from a parent are
   * applied.
   */
  @NonNull
  public static ActivityNoServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoServiceBinding>inflateInternal(inflater, R.layout.activity_no_service, null, false, component);
  }

  /**
   * Binds a view that was already inflated; the cast assumes the view came from
   * activity_no_service.
   */
  public static ActivityNoServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoServiceBinding)bind(component, view, R.layout.activity_no_service);
  }
}
