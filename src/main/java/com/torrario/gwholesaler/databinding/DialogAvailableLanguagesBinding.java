/*
 * Declares handles for the available-languages dialog's select button, search field, close icon
 * and list, plus two bindable variables. Factory methods inflate or bind the
 * dialog_available_languages layout through the data binding library. The setters are abstract, so
 * a subclass decides how storing each variable updates the views. The getters return whatever was
 * last stored.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;

public abstract class DialogAvailableLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSelectLanguages;

  @NonNull
  public final EditText etSearchArea;

  @NonNull
  public final ImageView ivCloseLocationDialog;

  @NonNull
  public final RecyclerView rvSelectLanguages;

  /**
   * Both variables are nullable, and the getters return them unchanged.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel mViewmodel;

  @Bindable
  protected com.torrario.gwholesaler.data.model.language.LanguageKey mLanguages;

  /**
   * The four views are stored final in the order given, so a subclass must pass them in this
   * parameter order.
   */
  protected DialogAvailableLanguagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSelectLanguages, EditText etSearchArea,
      ImageView ivCloseLocationDialog, RecyclerView rvSelectLanguages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectLanguages = btnSelectLanguages;
    this.etSearchArea = etSearchArea;
    this.ivCloseLocationDialog = ivCloseLocationDialog;
    this.rvSelectLanguages = rvSelectLanguages;
  }

  /**
   * Abstract, so each subclass decides whether setting the view model marks the binding dirty.
   */
  public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel Viewmodel);

  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages);

  @Nullable
  public com.torrario.gwholesaler.data.model.language.LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Attaches the dialog's layout to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static DialogAvailableLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailableLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAvailableLanguagesBinding>inflateInternal(inflater, R.layout.dialog_available_languages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static DialogAvailableLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvailableLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAvailableLanguagesBinding>inflateInternal(inflater, R.layout.dialog_available_languages, null, false, component);
  }

  /**
   * Binds an existing view; the cast assumes it was inflated from this layout.
   */
  public static DialogAvailableLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvailableLanguagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAvailableLanguagesBinding)bind(component, view, R.layout.dialog_available_languages);
  }
}
