/*
 * Declares the binding type for the fragment_my_complaints layout. It exposes the main
 * ConstraintLayout, the header, the complaints RecyclerView and its SwipeRefreshLayout, plus a
 * FeedbackViewModel set by the subclass. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_my_complaints. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel;

public abstract class FragmentMyComplaintsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constainMain;

  @NonNull
  public final View headerToolBarComplaints;

  @NonNull
  public final RecyclerView rvComplaintsList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshMyComplaintsList;

  /**
   * Null until setViewmodel runs; getViewmodel returns whatever was last stored.
   */
  @Bindable
  protected FeedbackViewModel mViewmodel;

  /**
   * The view arguments are assigned by position, so a subclass must pass constainMain, header,
   * list, then swipe layout in that order.
   */
  protected FragmentMyComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constainMain, View headerToolBarComplaints, RecyclerView rvComplaintsList,
      SwipeRefreshLayout swipeToRefreshMyComplaintsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constainMain = constainMain;
    this.headerToolBarComplaints = headerToolBarComplaints;
    this.rvComplaintsList = rvComplaintsList;
    this.swipeToRefreshMyComplaintsList = swipeToRefreshMyComplaintsList;
  }

  public abstract void setViewmodel(@Nullable FeedbackViewModel viewmodel);

  @Nullable
  public FeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMyComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyComplaintsBinding>inflateInternal(inflater, R.layout.fragment_my_complaints, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container params are applied to the layout's root.
   */
  @NonNull
  public static FragmentMyComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyComplaintsBinding>inflateInternal(inflater, R.layout.fragment_my_complaints, null, false, component);
  }

  /**
   * Expects the root view of an inflated fragment_my_complaints layout and casts the returned
   * binding to this type.
   */
  public static FragmentMyComplaintsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyComplaintsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyComplaintsBinding)bind(component, view, R.layout.fragment_my_complaints);
  }
}
