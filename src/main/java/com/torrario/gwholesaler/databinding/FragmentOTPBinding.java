/*
 * Declares the typed handle for the OTP verification layout: a verify button, an icon, a
 * container, an OtpView and two resend labels, plus bindable language keys and a LoginViewModel.
 * Every static factory inflates or binds R.layout.fragment_o_t_p through ViewDataBinding, and the
 * concrete subclass returned by the library fills the six fields and implements both setters.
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
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.LoginViewModel;
import com.mukesh.OtpView;

public abstract class FragmentOTPBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVerifyCode;

  @NonNull
  public final ImageView ivOTPAppIcon;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView tvLabelResendOTP;

  @NonNull
  public final TextView tvResendOTPTime;

  /**
   * Holds the language keys last passed to setLanguages; getLanguages returns it.
   */
  @Bindable
  protected LanguageKey mLanguages;

  /**
   * Holds the view model last passed to setViewmodel; getViewmodel returns it.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Stores the six views the subclass has already located, in this parameter order;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentOTPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnVerifyCode, ImageView ivOTPAppIcon, LinearLayout llOTP, OtpView otpView,
      TextView tvLabelResendOTP, TextView tvResendOTPTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyCode = btnVerifyCode;
    this.ivOTPAppIcon = ivOTPAppIcon;
    this.llOTP = llOTP;
    this.otpView = otpView;
    this.tvLabelResendOTP = tvLabelResendOTP;
    this.tvResendOTPTime = tvResendOTPTime;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setLanguages(@Nullable LanguageKey Languages);

  public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the view to a
   * parent.
   */
  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and the type argument assumes
    // it is this one.
    return ViewDataBinding.<FragmentOTPBinding>inflateInternal(inflater, R.layout.fragment_o_t_p, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOTPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentOTPBinding>inflateInternal(inflater, R.layout.fragment_o_t_p, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentOTPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOTPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (FragmentOTPBinding)bind(component, view, R.layout.fragment_o_t_p);
  }
}
