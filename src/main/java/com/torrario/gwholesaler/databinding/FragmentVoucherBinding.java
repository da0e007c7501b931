package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.OffersViewModel;

/**
 * Base class for the voucher page of the offers pager: the voucher list and the empty state shown
 * in its place, plus the OffersViewModel variable.
 */
public abstract class FragmentVoucherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeNoDataVoucher;

  @NonNull
  public final RecyclerView rvVoucherList;

  @Bindable
  protected OffersViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeNoDataVoucher, RecyclerView rvVoucherList) {
    // The Impl always passes 0 here, so this binding observes no fields and only its own setters
    // can mark it dirty.
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeNoDataVoucher = relativeNoDataVoucher;
    this.rvVoucherList = rvVoucherList;
  }

  /**
   * The Impl only stores the value, without setting a dirty flag or requesting a rebind, so
   * setting it changes nothing on screen.
   */
  public abstract void setViewmodel(@Nullable OffersViewModel viewmodel);

  @Nullable
  public OffersViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root still supplies layout params when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, R.layout.fragment_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout_* attributes are dropped and the caller must attach
    // the view itself.
    return ViewDataBinding.<FragmentVoucherBinding>inflateInternal(inflater, R.layout.fragment_voucher, null, false, component);
  }

  /**
   * Binds an existing fragment_voucher view. The cast fails for any other layout.
   */
  public static FragmentVoucherBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoucherBinding)bind(component, view, R.layout.fragment_voucher);
  }
}
