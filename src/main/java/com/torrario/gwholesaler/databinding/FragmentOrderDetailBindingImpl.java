/*
 * Builds the order-detail binding by walking the inflated tree into a 49-slot array, giving each
 * slot a typed field and scheduling a first pass with invalidateAll. Shared state is mDirtyFlags,
 * guarded by synchronized(this): setLanguages raises bit 0x1, invalidateAll sets 0x4, and
 * executeBindings snapshots then clears the flags before working. When either bit is present,
 * every localized label is rebuilt from mLanguages, pairing each key string with a string
 * resource. Each result is written through TextViewBindingAdapter.setText. The view model is
 * stored but plays no part in binding.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.MyOrderViewModel;

public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

  /**
   * Null, so mapBindings expands no included layouts into the slot array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to a fixed slot, from 17 to 48, for views located by id. None of these views
   * receives text in executeBindings. The slot numbers must agree with the indices the private
   * constructor reads; for example, tvCount goes to slot 22 and is read back as _bindings[22].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 17 holds headerOrderDetail, the lowest slot found by id; the views not listed here
    // occupy slots 0 to 16.
    sViewsWithIds.put(R.id.headerOrderDetail, 17);
    sViewsWithIds.put(R.id.tvOrderId, 18);
    sViewsWithIds.put(R.id.rvOrderDetailItems, 19);
    sViewsWithIds.put(R.id.rlMore, 20);
    sViewsWithIds.put(R.id.ivMore, 21);
    sViewsWithIds.put(R.id.tvCount, 22);
    sViewsWithIds.put(R.id.llLaySubTotal, 23);
    sViewsWithIds.put(R.id.tvSubTotalAmount, 24);
    sViewsWithIds.put(R.id.llPromoDiscount, 25);
    sViewsWithIds.put(R.id.tvPromoCodeDiscount, 26);
    sViewsWithIds.put(R.id.llLayDeliveryFee, 27);
    sViewsWithIds.put(R.id.tvTotalDeliveryFee, 28);
    sViewsWithIds.put(R.id.llLayUsedWalletAmount, 29);
    sViewsWithIds.put(R.id.tvUsedWalletAmount, 30);
    sViewsWithIds.put(R.id.tvTotalAmount, 31);
    sViewsWithIds.put(R.id.llPaymentMode, 32);
    sViewsWithIds.put(R.id.tvPaymentMode, 33);
    sViewsWithIds.put(R.id.llUserContacts, 34);
    sViewsWithIds.put(R.id.ivUserProfile, 35);
    sViewsWithIds.put(R.id.tvUserName, 36);
    sViewsWithIds.put(R.id.tvUserContactName, 37);
    sViewsWithIds.put(R.id.llDeliveryDetail, 38);
    sViewsWithIds.put(R.id.ivNextDeliveryTime, 39);
    sViewsWithIds.put(R.id.iv_location_icon, 40);
    sViewsWithIds.put(R.id.tvUserAddress, 41);
    sViewsWithIds.put(R.id.llLayParcelStatus, 42);
    sViewsWithIds.put(R.id.tvUParcelStatus, 43);
    sViewsWithIds.put(R.id.llLayParcelOTP, 44);
    sViewsWithIds.put(R.id.tvUParcelOTP, 45);
    sViewsWithIds.put(R.id.tvOrderStatus, 46);
    sViewsWithIds.put(R.id.llButtonOrderDetail, 47);
    sViewsWithIds.put(R.id.tvCancelOrderTime, 48);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Slot 1; its tag is cleared, but no binding pass writes to it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * Slots 4 to 7 and 9 to 12 hold label TextViews that have no public field. Each receives one
   * label: 4 delivery fee, 5 used wallet amount, 6 total, 7 payment mode, 9 contact info, 10
   * delivery detail, 11 parcel status, 12 parcel OTP.
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. So
   * hasPendingBindings is true from the very start.
   */
  private long mDirtyFlags = -1L;

  public FragmentOrderDetailBindingImpl(@Nullable DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    // The slot count 49 is the highest slot index, 48, plus one. Adding a view at a higher slot
    // would require raising this count, or the lookup would not reach it.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 49, sIncludes, sViewsWithIds));
  }

  private FragmentOrderDetailBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Passes 0 observable local fields, which matches onFieldChange never reporting a change. The
    // casts below must follow the parameter order of the base constructor; for example, slot 15 is
    // btnAddToCart, 13 is btnCancelOrder and 14 is btnReOrder.
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatButton) _bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) _bindings[13]
        , (androidx.appcompat.widget.AppCompatButton) _bindings[14]
        , (android.view.View) _bindings[17]
        , (android.widget.ImageView) _bindings[40]
        , (android.widget.ImageView) _bindings[21]
        , (android.widget.ImageView) _bindings[39]
        , (de.hdodenhof.circleimageview.CircleImageView) _bindings[35]
        , (android.widget.LinearLayout) _bindings[47]
        , (android.widget.LinearLayout) _bindings[38]
        , (android.widget.LinearLayout) _bindings[27]
        , (android.widget.LinearLayout) _bindings[44]
        , (android.widget.LinearLayout) _bindings[42]
        , (android.widget.LinearLayout) _bindings[23]
        , (android.widget.LinearLayout) _bindings[29]
        , (android.widget.LinearLayout) _bindings[32]
        , (android.widget.RelativeLayout) _bindings[25]
        , (android.widget.LinearLayout) _bindings[34]
        , (android.widget.RelativeLayout) _bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[48]
        , (android.widget.TextView) _bindings[22]
        , (android.widget.TextView) _bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[16]
        , (android.widget.TextView) _bindings[18]
        , (android.widget.TextView) _bindings[46]
        , (android.widget.TextView) _bindings[33]
        , (android.widget.TextView) _bindings[26]
        , (android.widget.TextView) _bindings[2]
        , (android.widget.TextView) _bindings[24]
        , (android.widget.TextView) _bindings[31]
        , (android.widget.TextView) _bindings[28]
        , (android.widget.TextView) _bindings[45]
        , (android.widget.TextView) _bindings[43]
        , (android.widget.TextView) _bindings[30]
        , (android.widget.TextView) _bindings[41]
        , (android.widget.TextView) _bindings[37]
        , (android.widget.TextView) _bindings[36]
        , (android.widget.TextView) _bindings[8]
        );
    // Each view that receives bound values has its tag cleared once it has been captured from
    // _bindings.
    this.btnAddToCart.setTag(null);
    this.btnCancelOrder.setTag(null);
    this.btnReOrder.setTag(null);
    // Slot 0 is the root, a CoordinatorLayout.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) _bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) _bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) _bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) _bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) _bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView4 = (android.widget.TextView) _bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) _bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) _bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) _bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView9 = (android.widget.TextView) _bindings[9];
    this.mboundView9.setTag(null);
    this.tvCouponCodeName.setTag(null);
    this.tvNeedHelp.setTag(null);
    this.tvSubTotal.setTag(null);
    this.tvViewOrderReceipt.setTag(null);
    // Associates the root view with this binding, so a later lookup starting from that root finds
    // this instance.
    setRootTag(_root);
    // Runs last because the rebind it requests reads the fields assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than OR-ing them in, so a pending 0x1 is dropped. Bit 0x4 alone
      // still passes the 0x5 test in executeBindings, so the labels are rebuilt anyway.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, right after setLanguages the flags are 0x1 and this returns true; once
      // executeBindings has cleared them to 0, it returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 routes to setLanguages and id 4 to setViewmodel, and each returns true. Any other id,
    // such as 3, changes nothing and returns false. A value of the wrong class for id 2 or 4
    // throws ClassCastException at the cast.
    if (2 == variableId) {
      setLanguages((LanguageKey) variable);
    }
    else if (4 == variableId) {
      setViewmodel((com.torrario.gwholesaler.ui.viewmodel.MyOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLanguages(@Nullable LanguageKey Languages) {
    // Null is accepted; the next pass then leaves every label value null.
    this.mLanguages = Languages;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to snapshot and clear, so a
      // change that arrives mid-pass is kept for the following pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of bindable property 2 before the rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable MyOrderViewModel Viewmodel) {
    // Only assigns the field: it sets no dirty bit, sends no notification and requests no rebind,
    // so the views do not react.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable fields are registered, so field changes never trigger a
    // rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and zeroes them under the lock. A setLanguages that runs after this point
    // sets its bit again and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String languagesCancel = null;
    java.lang.String languagesValueByValueViewbtnCancelOrderAndroidStringCancel = null;
    // Read once into a local, so every label in this pass comes from the same LanguageKey object.
    com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
    java.lang.String languagesUsed_wallet_amount = null;
    java.lang.String languagesTotal = null;
    java.lang.String languagesReorder = null;
    java.lang.String languagesNeed_Help = null;
    java.lang.String languagesAdd_To_Cart = null;
    java.lang.String languagesParcel_status = null;
    java.lang.String languagesValueByValueViewmboundView11AndroidStringParcel_status = null;
    java.lang.String languagesSubtotal = null;
    java.lang.String languagesParcel_otp = null;
    java.lang.String languagesDelivery_charge = null;
    java.lang.String languagesView_receipt = null;
    java.lang.String languagesValueByValueViewtvViewOrderReceiptAndroidStringView_receipt = null;
    java.lang.String languagesPayment_mode = null;
    java.lang.String languagesPromo_discount = null;
    java.lang.String languagesContact_info = null;
    java.lang.String languagesDelivery_Details = null;
    java.lang.String languagesValueByValueViewmboundView5AndroidStringUsedWalletAmount = null;
    java.lang.String languagesValueByValueViewmboundView6AndroidStringTotal = null;
    java.lang.String languagesValueByValueViewbtnReOrderAndroidStringReorder = null;
    java.lang.String languagesValueByValueViewtvNeedHelpAndroidStringNeedHelp = null;
    java.lang.String languagesValueByValueViewbtnAddToCartAndroidStringAddToCart = null;
    java.lang.String languagesValueByValueViewtvSubTotalAndroidStringSubtotal = null;
    java.lang.String languagesValueByValueViewmboundView12AndroidStringParcel_otp = null;
    java.lang.String languagesValueByValueViewmboundView4AndroidStringDeliveryFee = null;
    java.lang.String languagesValueByValueViewmboundView7AndroidStringPayment_mode = null;
    java.lang.String languagesValueByValueViewtvCouponCodeNameAndroidStringPromo_discount = null;
    java.lang.String languagesValueByValueViewmboundView9AndroidStringContact_info = null;
    java.lang.String languagesValueByValueViewmboundView10AndroidStringDelivery_detail = null;
    com.torrario.gwholesaler.data.model.language.LanguageOrderKey languagesOrderKey = null;

    // The mask 0x5 is 0x1 | 0x4, so this branch runs after either setLanguages or invalidateAll.
    // For example, with flags 0x4, 0x4 & 0x5 = 4, which is not zero, so the labels are recomputed.
    if ((dirtyFlags & 0x5L) != 0) {



            // When languages is null, nothing is read, and every string below stays null.
            if (languages != null) {
                // read languages.cancel
                languagesCancel = languages.getCancel();
                // read languages.orderKey
                languagesOrderKey = languages.getOrderKey();
            }


            // The cancel label comes straight from languages rather than from orderKey. The
            // alternative it is paired with is read through btnCancelOrder's Resources.
            if (languages != null) {
                // read languages.checkAndGetValueByValue(languagesCancel,btnCancelOrder.getResources().getString(R.string.cancel))
                languagesValueByValueViewbtnCancelOrderAndroidStringCancel = languages.checkAndGetValueByValue(languagesCancel, btnCancelOrder.getResources().getString(R.string.cancel));
            }
        // If orderKey is null, its fourteen strings stay null. The calls below still run whenever
        // languages is non-null, each passing a null key string along with its resource string.
        if (languagesOrderKey != null) {
          // read languages.orderKey.used_wallet_amount
          languagesUsed_wallet_amount = languagesOrderKey.getUsed_wallet_amount();
          // read languages.orderKey.total
          languagesTotal = languagesOrderKey.getTotal();
          // read languages.orderKey.reorder
          languagesReorder = languagesOrderKey.getReorder();
          // read languages.orderKey.need_Help
          languagesNeed_Help = languagesOrderKey.getNeed_Help();
          // read languages.orderKey.add_To_Cart
          languagesAdd_To_Cart = languagesOrderKey.getAdd_To_Cart();
          // read languages.orderKey.parcel_status
          languagesParcel_status = languagesOrderKey.getParcel_status();
          // read languages.orderKey.subtotal
          languagesSubtotal = languagesOrderKey.getSubtotal();
          // read languages.orderKey.parcel_otp
          languagesParcel_otp = languagesOrderKey.getParcel_otp();
          // read languages.orderKey.delivery_charge
          languagesDelivery_charge = languagesOrderKey.getDelivery_charge();
          // read languages.orderKey.view_receipt
          languagesView_receipt = languagesOrderKey.getView_receipt();
          // read languages.orderKey.payment_mode
          languagesPayment_mode = languagesOrderKey.getPayment_mode();
          // read languages.orderKey.promo_discount
          languagesPromo_discount = languagesOrderKey.getPromo_discount();
          // read languages.orderKey.contact_info
          languagesContact_info = languagesOrderKey.getContact_info();
          // read languages.orderKey.delivery_Details
          languagesDelivery_Details = languagesOrderKey.getDelivery_Details();
        }


            // Each call pairs a key string with a resource string read through the view that will
            // display it; checkAndGetValueByValue decides what is returned. Some pairs differ in
            // name: delivery_charge goes with delivery_fee, view_receipt with view_order_receipt,
            // and delivery_Details with delivery_detail.
            if (languages != null) {
                // read languages.checkAndGetValueByValue(languagesUsed_wallet_amount,mboundView5.getResources().getString(R.string.used_wallet_amount))
                languagesValueByValueViewmboundView5AndroidStringUsedWalletAmount = languages.checkAndGetValueByValue(languagesUsed_wallet_amount, mboundView5.getResources().getString(R.string.used_wallet_amount));
                // read languages.checkAndGetValueByValue(languagesTotal,mboundView6.getResources().getString(R.string.total))
                languagesValueByValueViewmboundView6AndroidStringTotal = languages.checkAndGetValueByValue(languagesTotal, mboundView6.getResources().getString(R.string.total));
                // read languages.checkAndGetValueByValue(languagesReorder,btnReOrder.getResources().getString(R.string.reorder))
                languagesValueByValueViewbtnReOrderAndroidStringReorder = languages.checkAndGetValueByValue(languagesReorder, btnReOrder.getResources().getString(R.string.reorder));
                // read languages.checkAndGetValueByValue(languagesNeed_Help,tvNeedHelp.getResources().getString(R.string.need_help))
                languagesValueByValueViewtvNeedHelpAndroidStringNeedHelp = languages.checkAndGetValueByValue(languagesNeed_Help, tvNeedHelp.getResources().getString(R.string.need_help));
                // read languages.checkAndGetValueByValue(languagesAdd_To_Cart,btnAddToCart.getResources().getString(R.string.add_to_cart))
                languagesValueByValueViewbtnAddToCartAndroidStringAddToCart = languages.checkAndGetValueByValue(languagesAdd_To_Cart, btnAddToCart.getResources().getString(R.string.add_to_cart));
                // read languages.checkAndGetValueByValue(languagesParcel_status,mboundView11.getResources().getString(R.string.parcel_status))
                languagesValueByValueViewmboundView11AndroidStringParcel_status = languages.checkAndGetValueByValue(languagesParcel_status, mboundView11.getResources().getString(R.string.parcel_status));
                // read languages.checkAndGetValueByValue(languagesSubtotal,tvSubTotal.getResources().getString(R.string.subtotal))
                languagesValueByValueViewtvSubTotalAndroidStringSubtotal = languages.checkAndGetValueByValue(languagesSubtotal, tvSubTotal.getResources().getString(R.string.subtotal));
                // read languages.checkAndGetValueByValue(languagesParcel_otp,mboundView12.getResources().getString(R.string.parcel_otp))
                languagesValueByValueViewmboundView12AndroidStringParcel_otp = languages.checkAndGetValueByValue(languagesParcel_otp, mboundView12.getResources().getString(R.string.parcel_otp));
                // read languages.checkAndGetValueByValue(languagesDelivery_charge,mboundView4.getResources().getString(R.string.delivery_fee))
                languagesValueByValueViewmboundView4AndroidStringDeliveryFee = languages.checkAndGetValueByValue(languagesDelivery_charge, mboundView4.getResources().getString(R.string.delivery_fee));
                // read languages.checkAndGetValueByValue(languagesView_receipt,tvViewOrderReceipt.getResources().getString(R.string.view_order_receipt))
                languagesValueByValueViewtvViewOrderReceiptAndroidStringView_receipt = languages.checkAndGetValueByValue(languagesView_receipt, tvViewOrderReceipt.getResources().getString(R.string.view_order_receipt));
                // read languages.checkAndGetValueByValue(languagesPayment_mode,mboundView7.getResources().getString(R.string.payment_mode))
                languagesValueByValueViewmboundView7AndroidStringPayment_mode = languages.checkAndGetValueByValue(languagesPayment_mode, mboundView7.getResources().getString(R.string.payment_mode));
                // read languages.checkAndGetValueByValue(languagesPromo_discount,tvCouponCodeName.getResources().getString(R.string.promo_discount))
                languagesValueByValueViewtvCouponCodeNameAndroidStringPromo_discount = languages.checkAndGetValueByValue(languagesPromo_discount, tvCouponCodeName.getResources().getString(R.string.promo_discount));
                // read languages.checkAndGetValueByValue(languagesContact_info,mboundView9.getResources().getString(R.string.contact_info))
                languagesValueByValueViewmboundView9AndroidStringContact_info = languages.checkAndGetValueByValue(languagesContact_info, mboundView9.getResources().getString(R.string.contact_info));
                // read languages.checkAndGetValueByValue(languagesDelivery_Details,mboundView10.getResources().getString(R.string.delivery_detail))
                languagesValueByValueViewmboundView10AndroidStringDelivery_detail = languages.checkAndGetValueByValue(languagesDelivery_Details, mboundView10.getResources().getString(R.string.delivery_detail));
            }
    }
    // Uses the same mask as the computation above, so views are written only in passes that
    // rebuilt the strings. Without this check, a pass would overwrite the labels with the nulls
    // the locals start with.
    if ((dirtyFlags & 0x5L) != 0) {

      // When languages is null, each of these views receives null. Only label views are written
      // here; amount fields such as tvSubTotalAmount and tvTotalAmount are never touched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddToCart, languagesValueByValueViewbtnAddToCartAndroidStringAddToCart);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancelOrder, languagesValueByValueViewbtnCancelOrderAndroidStringCancel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReOrder, languagesValueByValueViewbtnReOrderAndroidStringReorder);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, languagesValueByValueViewmboundView10AndroidStringDelivery_detail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, languagesValueByValueViewmboundView11AndroidStringParcel_status);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, languagesValueByValueViewmboundView12AndroidStringParcel_otp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languagesValueByValueViewmboundView4AndroidStringDeliveryFee);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, languagesValueByValueViewmboundView5AndroidStringUsedWalletAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languagesValueByValueViewmboundView6AndroidStringTotal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, languagesValueByValueViewmboundView7AndroidStringPayment_mode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, languagesValueByValueViewmboundView9AndroidStringContact_info);
      // tvCouponCodeName shows the promo discount label and tvSubTotal shows the subtotal label,
      // not a coupon code or an amount.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCodeName, languagesValueByValueViewtvCouponCodeNameAndroidStringPromo_discount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedHelp, languagesValueByValueViewtvNeedHelpAndroidStringNeedHelp);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotal, languagesValueByValueViewtvSubTotalAndroidStringSubtotal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewOrderReceipt, languagesValueByValueViewtvViewOrderReceiptAndroidStringView_receipt);
    }
  }
}
