/*
 * Holds the change-password views and its two bindable variables behind one abstract type. The
 * subclass passes the views to the constructor and implements setLanguages and setViewmodel, while
 * getLanguages and getViewmodel read the protected fields as they stand. Each static inflate and
 * bind method ends in a ViewDataBinding call on R.layout.fragment_change_password. The forms
 * without a component fill in DataBindingUtil's default.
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

/**
 * Base class for the change-password layout: the toolbar, the logo, the three password fields
 * with their show/hide toggles and the change button, plus the languages and viewmodel variables.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final ImageView changePasswordLogo;

  @NonNull
  public final EditText etProfileConfirmPassword;

  @NonNull
  public final EditText etProfileCurrentPassword;

  @NonNull
  public final EditText etProfileNewPassword;

  /**
   * Declared as plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View headerToolBar;

  @NonNull
  public final ImageView ivInfoPassword;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llCurrentPassword;

  @NonNull
  public final TextView tvProfileShowConfirmPassword;

  @NonNull
  public final TextView tvProfileShowCurrentPassword;

  @NonNull
  public final TextView tvProfileShowNewPassword;

  @Bindable
  protected LanguageKey mLanguages;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChangePassword, ImageView changePasswordLogo,
      EditText etProfileConfirmPassword, EditText etProfileCurrentPassword,
      EditText etProfileNewPassword, View headerToolBar, ImageView ivInfoPassword,
      LinearLayout linearLayout2, LinearLayout llCurrentPassword,
      TextView tvProfileShowConfirmPassword, TextView tvProfileShowCurrentPassword,
      TextView tvProfileShowNewPassword) {
    // The base class is set up before the view fields are assigned; the fields are final, so each
    // is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.changePasswordLogo = changePasswordLogo;
    this.etProfileConfirmPassword = etProfileConfirmPassword;
    this.etProfileCurrentPassword = etProfileCurrentPassword;
    this.etProfileNewPassword = etProfileNewPassword;
    this.headerToolBar = headerToolBar;
    this.ivInfoPassword = ivInfoPassword;
    this.linearLayout2 = linearLayout2;
    this.llCurrentPassword = llCurrentPassword;
    this.tvProfileShowConfirmPassword = tvProfileShowConfirmPassword;
    this.tvProfileShowCurrentPassword = tvProfileShowCurrentPassword;
    this.tvProfileShowNewPassword = tvProfileShowNewPassword;
  }

  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Abstract: whether a new view model triggers a rebind depends on the subclass.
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
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, then returns the binding instance made for its root
    // view.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * The single-argument form inflates without a parent, for callers that place the root
   * themselves.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached; the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * Binds an existing fragment_change_password view. The cast fails for any other layout.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it maps the existing tree starting at view.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
