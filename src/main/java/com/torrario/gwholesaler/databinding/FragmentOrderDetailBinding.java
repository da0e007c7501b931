/*
 * Holds typed references to the views of the fragment_order_detail layout, plus two bindable
 * variables: a LanguageKey and a MyOrderViewModel. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, which creates the concrete subclass; that subclass then fills
 * every field through the protected constructor. Callers change the variables through setLanguages
 * and setViewmodel, which the subclass implements, while the getters just return the stored
 * fields.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.MyOrderViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only the field set and the factory methods are fixed here; the subclass must supply setLanguages
 * and setViewmodel, which is where dirty tracking and label text live.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final AppCompatButton btnCancelOrder;

  @NonNull
  public final AppCompatButton btnReOrder;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View headerOrderDetail;

  /**
   * Filled from the view whose id is iv_location_icon, unlike its neighbours, whose ids match
   * their field names.
   */
  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNextDeliveryTime;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final LinearLayout llButtonOrderDetail;

  @NonNull
  public final LinearLayout llDeliveryDetail;

  @NonNull
  public final LinearLayout llLayDeliveryFee;

  @NonNull
  public final LinearLayout llLayParcelOTP;

  @NonNull
  public final LinearLayout llLayParcelStatus;

  @NonNull
  public final LinearLayout llLaySubTotal;

  @NonNull
  public final LinearLayout llLayUsedWalletAmount;

  @NonNull
  public final LinearLayout llPaymentMode;

  /**
   * This is a RelativeLayout even though its name uses the ll prefix of the LinearLayout fields,
   * so a cast to LinearLayout would fail at run time.
   */
  @NonNull
  public final RelativeLayout llPromoDiscount;

  @NonNull
  public final LinearLayout llUserContacts;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RecyclerView rvOrderDetailItems;

  @NonNull
  public final AppCompatTextView tvCancelOrderTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPromoCodeDiscount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalDeliveryFee;

  @NonNull
  public final TextView tvUParcelOTP;

  @NonNull
  public final TextView tvUParcelStatus;

  @NonNull
  public final TextView tvUsedWalletAmount;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserContactName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewOrderReceipt;

  /**
   * Source of every localized label. It stays null until setLanguages runs, and the subclass reads
   * it each time it rebinds.
   */
  @Bindable
  protected LanguageKey mLanguages;

  /**
   * Only stored and returned. The subclass's setter triggers no rebind, and none of the label
   * bindings reads it.
   */
  @Bindable
  protected MyOrderViewModel mViewmodel;

  /**
   * The parameter order must match the order in which the subclass passes views out of its
   * _bindings array. Swapping two parameters of the same type would still compile but would wire
   * the wrong view to a field. The subclass passes 0 for _localFieldCount.
   */
  protected FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddToCart, AppCompatButton btnCancelOrder, AppCompatButton btnReOrder,
      View headerOrderDetail, ImageView ivLocationIcon, ImageView ivMore,
      ImageView ivNextDeliveryTime, CircleImageView ivUserProfile,
      LinearLayout llButtonOrderDetail, LinearLayout llDeliveryDetail,
      LinearLayout llLayDeliveryFee, LinearLayout llLayParcelOTP, LinearLayout llLayParcelStatus,
      LinearLayout llLaySubTotal, LinearLayout llLayUsedWalletAmount, LinearLayout llPaymentMode,
      RelativeLayout llPromoDiscount, LinearLayout llUserContacts, RelativeLayout rlMore,
      RecyclerView rvOrderDetailItems, AppCompatTextView tvCancelOrderTime, TextView tvCount,
      TextView tvCouponCodeName, AppCompatTextView tvNeedHelp, TextView tvOrderId,
      TextView tvOrderStatus, TextView tvPaymentMode, TextView tvPromoCodeDiscount,
      TextView tvSubTotal, TextView tvSubTotalAmount, TextView tvTotalAmount,
      TextView tvTotalDeliveryFee, TextView tvUParcelOTP, TextView tvUParcelStatus,
      TextView tvUsedWalletAmount, TextView tvUserAddress, TextView tvUserContactName,
      TextView tvUserName, TextView tvViewOrderReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToCart = btnAddToCart;
    this.btnCancelOrder = btnCancelOrder;
    this.btnReOrder = btnReOrder;
    this.headerOrderDetail = headerOrderDetail;
    this.ivLocationIcon = ivLocationIcon;
    this.ivMore = ivMore;
    this.ivNextDeliveryTime = ivNextDeliveryTime;
    this.ivUserProfile = ivUserProfile;
    this.llButtonOrderDetail = llButtonOrderDetail;
    this.llDeliveryDetail = llDeliveryDetail;
    this.llLayDeliveryFee = llLayDeliveryFee;
    this.llLayParcelOTP = llLayParcelOTP;
    this.llLayParcelStatus = llLayParcelStatus;
    this.llLaySubTotal = llLaySubTotal;
    this.llLayUsedWalletAmount = llLayUsedWalletAmount;
    this.llPaymentMode = llPaymentMode;
    this.llPromoDiscount = llPromoDiscount;
    this.llUserContacts = llUserContacts;
    this.rlMore = rlMore;
    this.rvOrderDetailItems = rvOrderDetailItems;
    this.tvCancelOrderTime = tvCancelOrderTime;
    this.tvCount = tvCount;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPromoCodeDiscount = tvPromoCodeDiscount;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalAmount = tvSubTotalAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDeliveryFee = tvTotalDeliveryFee;
    this.tvUParcelOTP = tvUParcelOTP;
    this.tvUParcelStatus = tvUParcelStatus;
    this.tvUsedWalletAmount = tvUsedWalletAmount;
    this.tvUserAddress = tvUserAddress;
    this.tvUserContactName = tvUserContactName;
    this.tvUserName = tvUserName;
    this.tvViewOrderReceipt = tvViewOrderReceipt;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the labels refresh on
   * the next binding pass.
   */
  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public MyOrderViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, or null if it was never called.
    return mViewmodel;
  }

  /**
   * The subclass implementation only assigns the field; it schedules no rebind.
   */
  public abstract void setViewmodel(@Nullable MyOrderViewModel viewmodel);

  @Nullable
  public LanguageKey getLanguages() {
    // Returns the last value given to setLanguages, or null before the first call.
    return mLanguages;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leads to a call with no parent and attachToRoot
    // false, so the caller must place the returned root view into the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the layout's root is inflated detached, with no parent used
    // to build its layout params.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, but fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach choice go straight to inflateInternal. With attachToRoot true, the
    // inflated root is added to the given parent.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_order_detail; the default component is filled in
    // before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id, and the cast assumes the view really came from
    // this layout.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
