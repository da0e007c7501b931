/*
 * Declares the binding base for the settings screen. It holds eleven view references and two
 * bindable variables, and offers static factories that either inflate R.layout.fragment_setting or
 * wrap a view already inflated from it. Each factory ends in ViewDataBinding, which creates the
 * concrete binding for that layout. That binding fills the view fields once through the protected
 * constructor and implements the two abstract setters. Callers read the views directly and set the
 * language keys and view model through setLanguages and setViewmodel. The getters only return what
 * was last stored.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.SettingsViewModel;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

/**
 * Base class for the settings layout: the app language row, the notification switch and the
 * refund medium toggle with their labels, plus the languages and viewmodel variables.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View headerSetting;

  @NonNull
  public final RelativeLayout rlAppLanguages;

  @NonNull
  public final RelativeLayout rlAppNotification;

  @NonNull
  public final Switch switchAppNotification;

  @NonNull
  public final ToggleSwitch toggelSwitchRefundSelection;

  @NonNull
  public final TextView tvAppNotificationDescription;

  @NonNull
  public final TextView tvAppRefundMedium;

  @NonNull
  public final TextView tvLabelAppLanguage;

  @NonNull
  public final TextView tvLabelAppNotification;

  @NonNull
  public final TextView tvLabelRefundMedium;

  @NonNull
  public final TextView tvSelectedLanguage;

  @Bindable
  protected LanguageKey mLanguages;

  @Bindable
  protected SettingsViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerSetting, RelativeLayout rlAppLanguages, RelativeLayout rlAppNotification,
      Switch switchAppNotification, ToggleSwitch toggelSwitchRefundSelection,
      TextView tvAppNotificationDescription, TextView tvAppRefundMedium,
      TextView tvLabelAppLanguage, TextView tvLabelAppNotification, TextView tvLabelRefundMedium,
      TextView tvSelectedLanguage) {
    // The base class keeps the component and root, and sizes its table of field observers from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSetting = headerSetting;
    this.rlAppLanguages = rlAppLanguages;
    this.rlAppNotification = rlAppNotification;
    this.switchAppNotification = switchAppNotification;
    this.toggelSwitchRefundSelection = toggelSwitchRefundSelection;
    this.tvAppNotificationDescription = tvAppNotificationDescription;
    this.tvAppRefundMedium = tvAppRefundMedium;
    this.tvLabelAppLanguage = tvLabelAppLanguage;
    this.tvLabelAppNotification = tvLabelAppNotification;
    this.tvLabelRefundMedium = tvLabelRefundMedium;
    this.tvSelectedLanguage = tvSelectedLanguage;
  }

  /**
   * Left abstract so each concrete binding decides whether a new value marks views dirty and
   * schedules a rebind.
   */
  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    // Returns null until a value has been set; reading it triggers no rebind.
    return mLanguages;
  }

  public abstract void setViewmodel(@Nullable SettingsViewModel viewmodel);

  @Nullable
  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has installed a default component, and the
    // overload below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding made for R.layout.fragment_setting.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the root element are not resolved against a
    // container, and the returned root view is left detached.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Binds an existing fragment_setting view. The cast fails for any other layout.
   */
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binder of R.layout.fragment_setting and hands it the view; the
    // result comes back as the general binding type, hence the cast.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
