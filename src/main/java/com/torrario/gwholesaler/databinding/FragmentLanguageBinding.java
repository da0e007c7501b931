/*
 * Abstract base binding for the language selection layout. It exposes four views and two bindable
 * variables: a NoServiceViewModel and a LanguageKey. Static inflate and bind overloads all resolve
 * to R.layout.fragment_language, using DataBindingUtil's default component when none is given. The
 * subclass implements both setters and decides how the variables reach the views.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.torrario.gwholesaler.R;

public abstract class FragmentLanguageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The constructor takes these four views in this order, so a subclass must pass its array slots
   * in the same order.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSaveLanguage;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLanguageSelection;
  @NonNull
  public final android.widget.ImageView splashScreenLogo;
  @NonNull
  public final android.widget.TextView tvLabelLanguage;
  /**
   * Set by the subclass's setViewmodel and read back by getViewmodel.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel mViewmodel;
  /**
   * Set by the subclass's setLanguages; the subclass uses it to pick the texts of the save button
   * and the label.
   */
  @Bindable
  protected com.torrario.gwholesaler.data.model.language.LanguageKey mLanguages;
  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatButton btnSaveLanguage
      , androidx.recyclerview.widget.RecyclerView rvLanguageSelection
      , android.widget.ImageView splashScreenLogo
      , android.widget.TextView tvLabelLanguage
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveLanguage = btnSaveLanguage;
    this.rvLanguageSelection = rvLanguageSelection;
    this.splashScreenLogo = splashScreenLogo;
    this.tvLabelLanguage = tvLabelLanguage;
  }
  /**
   * Both setters are abstract, so each subclass controls whether a new value marks the binding
   * dirty.
   */
  public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel Viewmodel);
  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel getViewmodel() {
    return mViewmodel;
  }
  public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages);
  @Nullable
  public com.torrario.gwholesaler.data.model.language.LanguageKey getLanguages() {
    return mLanguages;
  }
  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }
  /**
   * No parent is given, so the layout is inflated with a null root and is not attached.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
