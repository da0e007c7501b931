/*
 * Declares the typed view handle for the new-complaint layout: fifteen non-null view fields, two
 * bindable variables and static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_new_complain, and the Data
 * Binding library returns the concrete subclass that fills the fields and implements the abstract
 * setters. Callers first inflate or bind, then set the language keys, which is the variable that
 * drives the label text in the subclass.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel;

public abstract class FragmentNewComplainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSendComplaint;

  @NonNull
  public final AppCompatButton btnUploadImage;

  @NonNull
  public final EditText etComplaintsDescription;

  @NonNull
  public final EditText etComplaintsTitle;

  @NonNull
  public final View headerToolBarNewComplaints;

  @NonNull
  public final ImageView ivBasket;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final LinearLayout llComplaintsTitle;

  @NonNull
  public final RelativeLayout llOrder;

  @NonNull
  public final TextView tvComplaintsOrderDate;

  @NonNull
  public final TextView tvComplaintsOrderId;

  @NonNull
  public final TextView tvComplaintsOrderItemCount;

  @NonNull
  public final TextView tvComplaintsOrderPrice;

  @NonNull
  public final TextView tvComplaintsOrderStatus;

  @NonNull
  public final TextView tvLabelDescription;

  /**
   * Holds the language keys last passed to setLanguages; the subclass reads it on each rebind and
   * getLanguages returns it.
   */
  @Bindable
  protected LanguageKey mLanguages;

  /**
   * Holds the view model last passed to setViewmodel; getViewmodel returns it.
   */
  @Bindable
  protected FeedbackViewModel mViewmodel;

  /**
   * Receives the views the subclass has already located and stores them in this parameter order;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentNewComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSendComplaint, AppCompatButton btnUploadImage,
      EditText etComplaintsDescription, EditText etComplaintsTitle,
      View headerToolBarNewComplaints, ImageView ivBasket, ConstraintLayout layoutDescription,
      LinearLayout llComplaintsTitle, RelativeLayout llOrder, TextView tvComplaintsOrderDate,
      TextView tvComplaintsOrderId, TextView tvComplaintsOrderItemCount,
      TextView tvComplaintsOrderPrice, TextView tvComplaintsOrderStatus,
      TextView tvLabelDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendComplaint = btnSendComplaint;
    this.btnUploadImage = btnUploadImage;
    this.etComplaintsDescription = etComplaintsDescription;
    this.etComplaintsTitle = etComplaintsTitle;
    this.headerToolBarNewComplaints = headerToolBarNewComplaints;
    this.ivBasket = ivBasket;
    this.layoutDescription = layoutDescription;
    this.llComplaintsTitle = llComplaintsTitle;
    this.llOrder = llOrder;
    this.tvComplaintsOrderDate = tvComplaintsOrderDate;
    this.tvComplaintsOrderId = tvComplaintsOrderId;
    this.tvComplaintsOrderItemCount = tvComplaintsOrderItemCount;
    this.tvComplaintsOrderPrice = tvComplaintsOrderPrice;
    this.tvComplaintsOrderStatus = tvComplaintsOrderStatus;
    this.tvLabelDescription = tvLabelDescription;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind of the labels; null
   * is accepted.
   */
  public abstract void setLanguages(@Nullable LanguageKey Languages);

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewmodel(@Nullable FeedbackViewModel Viewmodel);

  @Nullable
  public FeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view is only measured against
   * root's layout params and must be added to a parent by the caller.
   */
  @NonNull
  public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and the type argument assumes
    // it is this one.
    return ViewDataBinding.<FragmentNewComplainBinding>inflateInternal(inflater, R.layout.fragment_new_complain, root, attachToRoot, component);
  }

  /**
   * Uses the default binding component and no parent.
   */
  @NonNull
  public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<FragmentNewComplainBinding>inflateInternal(inflater, R.layout.fragment_new_complain, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentNewComplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewComplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on that
    // binding being this class.
    return (FragmentNewComplainBinding)bind(component, view, R.layout.fragment_new_complain);
  }
}
