/*
 * Gives typed access to the four identified views of the fragment_promo_code_list layout and holds
 * two variables, a ProductListViewModel and a LanguageKey. The static inflate and bind methods
 * hand R.layout.fragment_promo_code_list to ViewDataBinding and get back the concrete subclass.
 * The setters are abstract, so the subclass decides whether a new value updates any view; the
 * getters just return the stored fields.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel;

/**
 * Base class for the promo code layout: the toolbar, the code field with its apply button and
 * the list of available codes, plus the viewmodel and languages variables.
 */
public abstract class FragmentPromoCodeListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApplyPromoCode;

  @NonNull
  public final EditText etPromoCodeName;

  /**
   * Typed as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View headerToolBarPromoCode;

  @NonNull
  public final RecyclerView rvPromoCodeList;

  @Bindable
  protected ProductListViewModel mViewmodel;

  /**
   * Read in the subclass's binding pass to fill the code field's hint and the apply button's
   * label; a null value leaves both blank.
   */
  @Bindable
  protected LanguageKey mLanguages;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentPromoCodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApplyPromoCode, EditText etPromoCodeName, View headerToolBarPromoCode,
      RecyclerView rvPromoCodeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromoCode = btnApplyPromoCode;
    this.etPromoCodeName = etPromoCodeName;
    this.headerToolBarPromoCode = headerToolBarPromoCode;
    this.rvPromoCodeList = rvPromoCodeList;
  }

  /**
   * The subclass only stores this value; no view is refreshed when it changes.
   */
  public abstract void setViewmodel(@Nullable ProductListViewModel viewmodel);

  @Nullable
  public ProductListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Unlike setViewmodel, the subclass implementation also marks the languages flag and schedules a
   * rebind, so calling it updates the texts.
   */
  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; when root is not null it
    // supplies layout parameters either way.
    return ViewDataBinding.<FragmentPromoCodeListBinding>inflateInternal(inflater, R.layout.fragment_promo_code_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentPromoCodeListBinding>inflateInternal(inflater, R.layout.fragment_promo_code_list, null, false, component);
  }

  /**
   * Binds an existing fragment_promo_code_list view. The cast fails for any other layout.
   */
  public static FragmentPromoCodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoCodeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's protected bind, which returns the binding for the given
    // layout id as a plain ViewDataBinding.
    return (FragmentPromoCodeListBinding)bind(component, view, R.layout.fragment_promo_code_list);
  }
}
