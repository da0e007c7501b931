/*
 * Declares the view references and the two bindable variables of the cart layout, plus static
 * helpers that inflate or bind R.layout.fragment_cart. A subclass supplies the constructor
 * arguments and implements setViewmodel and setLanguages, while the getters here only return
 * mViewmodel and mLanguages. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, passing DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the variable setters live in a subclass; the constructor is protected, so
 * callers obtain instances through inflate or bind.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnCheckOut;

  @NonNull
  public final AppCompatButton btnContinueShopping;

  @NonNull
  public final CheckBox checkBoxSelectMyWallet;

  @NonNull
  public final ImageView imgBackToCart;

  @NonNull
  public final ImageView imgNextDelivery;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final ImageView ivGiftDoneArrow;

  @NonNull
  public final ImageView ivRemovePromoCode;

  @NonNull
  public final RelativeLayout llDeliveryDetails;

  @NonNull
  public final LinearLayout llDeliverySlot;

  @NonNull
  public final LinearLayout llLayDeliveryFee;

  @NonNull
  public final LinearLayout llLayNextDeliverySlotBackArrow;

  @NonNull
  public final LinearLayout llLaySubTotal;

  @NonNull
  public final LinearLayout llLayTotal;

  @NonNull
  public final RelativeLayout llMyWalletLayout;

  @NonNull
  public final RelativeLayout llPromoDiscount;

  @NonNull
  public final LinearLayout llUserContacts;

  @NonNull
  public final RelativeLayout relativeDeliverySloat;

  @NonNull
  public final RelativeLayout rlIsGiftLayout;

  @NonNull
  public final RelativeLayout rlPayableAmount;

  @NonNull
  public final RecyclerView rvMyCart;

  @NonNull
  public final TextView tvCartAddressTitle;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvCouponCodeName;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryDetail;

  @NonNull
  public final TextView tvDeliverySlot;

  @NonNull
  public final TextView tvPOLocation;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPromoCodeDiscount;

  @NonNull
  public final TextView tvPromoCodeDiscountDescription;

  @NonNull
  public final TextView tvPromoCodeTitle;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubTotalAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalDeliveryFee;

  @NonNull
  public final TextView tvWalletAmount;

  @Bindable
  protected ProductListViewModel mViewmodel;

  @Bindable
  protected LanguageKey mLanguages;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observable fields;
   * the views are matched by position, so a subclass must pass them in exactly this parameter
   * order.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCheckOut, AppCompatButton btnContinueShopping,
      CheckBox checkBoxSelectMyWallet, ImageView imgBackToCart, ImageView imgNextDelivery,
      CircleImageView imgUserProfile, ImageView ivGiftDoneArrow, ImageView ivRemovePromoCode,
      RelativeLayout llDeliveryDetails, LinearLayout llDeliverySlot, LinearLayout llLayDeliveryFee,
      LinearLayout llLayNextDeliverySlotBackArrow, LinearLayout llLaySubTotal,
      LinearLayout llLayTotal, RelativeLayout llMyWalletLayout, RelativeLayout llPromoDiscount,
      LinearLayout llUserContacts, RelativeLayout relativeDeliverySloat,
      RelativeLayout rlIsGiftLayout, RelativeLayout rlPayableAmount, RecyclerView rvMyCart,
      TextView tvCartAddressTitle, TextView tvContactName, TextView tvContactNumber,
      TextView tvCouponCodeName, TextView tvDeliveryAddress, TextView tvDeliveryDetail,
      TextView tvDeliverySlot, TextView tvPOLocation, TextView tvPayableAmount,
      TextView tvPromoCodeDiscount, TextView tvPromoCodeDiscountDescription,
      TextView tvPromoCodeTitle, TextView tvSubTotal, TextView tvSubTotalAmount, TextView tvTitle,
      TextView tvTotal, TextView tvTotalAmount, TextView tvTotalDeliveryFee,
      TextView tvWalletAmount) {
    // The superclass must be initialised before any of the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOut = btnCheckOut;
    this.btnContinueShopping = btnContinueShopping;
    this.checkBoxSelectMyWallet = checkBoxSelectMyWallet;
    this.imgBackToCart = imgBackToCart;
    this.imgNextDelivery = imgNextDelivery;
    this.imgUserProfile = imgUserProfile;
    this.ivGiftDoneArrow = ivGiftDoneArrow;
    this.ivRemovePromoCode = ivRemovePromoCode;
    this.llDeliveryDetails = llDeliveryDetails;
    this.llDeliverySlot = llDeliverySlot;
    this.llLayDeliveryFee = llLayDeliveryFee;
    this.llLayNextDeliverySlotBackArrow = llLayNextDeliverySlotBackArrow;
    this.llLaySubTotal = llLaySubTotal;
    this.llLayTotal = llLayTotal;
    this.llMyWalletLayout = llMyWalletLayout;
    this.llPromoDiscount = llPromoDiscount;
    this.llUserContacts = llUserContacts;
    this.relativeDeliverySloat = relativeDeliverySloat;
    this.rlIsGiftLayout = rlIsGiftLayout;
    this.rlPayableAmount = rlPayableAmount;
    this.rvMyCart = rvMyCart;
    this.tvCartAddressTitle = tvCartAddressTitle;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
    this.tvCouponCodeName = tvCouponCodeName;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryDetail = tvDeliveryDetail;
    this.tvDeliverySlot = tvDeliverySlot;
    this.tvPOLocation = tvPOLocation;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPromoCodeDiscount = tvPromoCodeDiscount;
    this.tvPromoCodeDiscountDescription = tvPromoCodeDiscountDescription;
    this.tvPromoCodeTitle = tvPromoCodeTitle;
    this.tvSubTotal = tvSubTotal;
    this.tvSubTotalAmount = tvSubTotalAmount;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDeliveryFee = tvTotalDeliveryFee;
    this.tvWalletAmount = tvWalletAmount;
  }

  /**
   * Whether setting viewmodel marks anything dirty or schedules a rebind is decided entirely by
   * the subclass.
   */
  public abstract void setViewmodel(@Nullable ProductListViewModel viewmodel);

  @Nullable
  public ProductListViewModel getViewmodel() {
    // Returns whatever the subclass setter last stored, or null if nothing was set.
    return mViewmodel;
  }

  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Inflates with no parent by chaining to the component overload with the default component.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root also supplies the
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take the binding component explicitly as an Object instead of using the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cart and returns its binding, typed here as
    // FragmentCartBinding through the explicit type argument.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout parameters of the XML root are not
    // applied, because LayoutInflater needs a parent to build them.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * For a view already inflated from fragment_cart by other means; it uses the default component.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding matching the layout id for this view, and the cast
    // assumes that binding is a FragmentCartBinding.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
