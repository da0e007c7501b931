/*
 * Holds typed references to the login screen's views and its languages and viewmodel variables,
 * and provides static inflate and bind entry points for the fragment_login layout. The overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. A concrete subclass supplies all sixteen
 * views to the constructor in parameter order and implements the two setters. The getters return
 * the last stored value, and null before any setter runs.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.LoginViewModel;

import com.hbb20.CountryCodePicker;

/**
 * Base class for the login layout: the country code picker with the phone number, the password
 * row, the next and forgot-password actions and the version label, plus the languages and
 * viewmodel variables.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * CountryCodePicker comes from the com.hbb20 library; the field only holds the view found in the
   * layout.
   */
  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView ivCorrectLogin;

  @NonNull
  public final ImageView ivEditMobileNumber;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llMobileNumber;

  /**
   * This field and llPasswordLayout differ only in the case of one letter; each holds its own
   * view, so edits must pick the intended one.
   */
  @NonNull
  public final LinearLayout llPassWordLayout;

  @NonNull
  public final LinearLayout llPasswordLayout;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Typed AppCompatButton rather than TextView, so button APIs are reachable without a cast.
   */
  @NonNull
  public final AppCompatButton tvMoveToNextOTP;

  @NonNull
  public final TextView tvShowHidePassword;

  @NonNull
  public final TextView tvVersionName;

  @NonNull
  public final TextView tvWelcome;

  @Bindable
  protected LanguageKey mLanguages;

  /**
   * Set only through the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccpCountryCode, EditText etLoginPassword, EditText etMobileNumber,
      ImageView imageViewLogo, ImageView ivCorrectLogin, ImageView ivEditMobileNumber,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout llMobileNumber,
      LinearLayout llPassWordLayout, LinearLayout llPasswordLayout, TextView tvForgotPassword,
      AppCompatButton tvMoveToNextOTP, TextView tvShowHidePassword, TextView tvVersionName,
      TextView tvWelcome) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Positional assignment: swapping two same-typed parameters, such as the two EditTexts, would
    // put the wrong view in each field without any cast error.
    this.ccpCountryCode = ccpCountryCode;
    this.etLoginPassword = etLoginPassword;
    this.etMobileNumber = etMobileNumber;
    this.imageViewLogo = imageViewLogo;
    this.ivCorrectLogin = ivCorrectLogin;
    this.ivEditMobileNumber = ivEditMobileNumber;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.llMobileNumber = llMobileNumber;
    this.llPassWordLayout = llPassWordLayout;
    this.llPasswordLayout = llPasswordLayout;
    this.tvForgotPassword = tvForgotPassword;
    this.tvMoveToNextOTP = tvMoveToNextOTP;
    this.tvShowHidePassword = tvShowHidePassword;
    this.tvVersionName = tvVersionName;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Abstract so the subclass decides whether a new value marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * The subclass implements this and decides whether a new view model causes a binding pass.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then goes through the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login under root, attaching only when attachToRoot is
    // true, and returns the binding for the inflated root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container, and the caller
    // attaches the view itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds an existing fragment_login view. The cast fails for any other layout.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id, so the cast matches whenever
    // the view came from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
