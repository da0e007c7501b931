/*
 * Declares the binding type for the fragment_my_order layout. It exposes the header view, the
 * order-history RecyclerView and its SwipeRefreshLayout, and holds a MyOrderViewModel that a
 * subclass sets. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_order. They supply
 * DataBindingUtil's default component when none is given.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.MyOrderViewModel;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final View headerToolBarMyOrder;

  @NonNull
  public final RecyclerView rvMyOrdersHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyOrder;

  /**
   * Null until a subclass's setViewmodel stores one; getViewmodel returns it unchanged.
   */
  @Bindable
  protected MyOrderViewModel mViewmodel;

  /**
   * Views are stored by position, so callers must pass the header, the list, then the swipe
   * layout.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerToolBarMyOrder, RecyclerView rvMyOrdersHistory,
      SwipeRefreshLayout swipeRefreshMyOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarMyOrder = headerToolBarMyOrder;
    this.rvMyOrdersHistory = rvMyOrdersHistory;
    this.swipeRefreshMyOrder = swipeRefreshMyOrder;
  }

  public abstract void setViewmodel(@Nullable MyOrderViewModel viewmodel);

  @Nullable
  public MyOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root, when given, supplies layout params, and the tree is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the layout's root gets no container params.
   */
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_my_order layout, and the result is cast to
   * this type.
   */
  public static FragmentMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
