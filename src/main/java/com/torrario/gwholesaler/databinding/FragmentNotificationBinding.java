/*
 * Declares the typed handle for the notification layout: a header view, a RecyclerView for the
 * list and a SwipeRefreshLayout, plus a bindable NotificationViewModel. Every static inflate and
 * bind method ends in a ViewDataBinding call with R.layout.fragment_notification, and the library
 * returns the concrete subclass that fills the three fields and implements setViewmodel.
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
import com.torrario.gwholesaler.ui.viewmodel.NotificationViewModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View headerToolBarNotification;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshNotificationList;

  /**
   * Holds the view model last passed to setViewmodel; getViewmodel returns it.
   */
  @Bindable
  protected NotificationViewModel mViewmodel;

  /**
   * Stores the views the subclass has already located; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerToolBarNotification, RecyclerView rvNotificationList,
      SwipeRefreshLayout swipeToRefreshNotificationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarNotification = headerToolBarNotification;
    this.rvNotificationList = rvNotificationList;
    this.swipeToRefreshNotificationList = swipeToRefreshNotificationList;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewmodel(@Nullable NotificationViewModel Viewmodel);

  @Nullable
  public NotificationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the caller must add the view to a
   * parent.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and the type argument assumes
    // it is this one.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
