/*
 * Binds the cart screen's views and fills fourteen labels (buttons, the wallet checkbox and
 * section titles) with translated text from a LanguageKey, each with a bundled string resource as
 * fallback. The constructor maps 46 view slots from the root view, hands most of them to
 * FragmentCartBinding, and marks a full rebind. setLanguages and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later copies and
 * clears those bits and, when bit 0x1 or 0x4 is set, reads the language texts and writes them to
 * the views. The view model is stored, but no binding here reads it.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * The mLanguages and mViewmodel fields are not declared in this class, so they come from
 * FragmentCartBinding; only mLanguages feeds any view.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding  {

    /**
     * Null here means mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 15–45 of the bindings array; slots 0–14 are not listed, because
        // mapBindings fills them from the views' tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackToCart, 15);
        sViewsWithIds.put(R.id.tvPOLocation, 16);
        sViewsWithIds.put(R.id.rvMyCart, 17);
        sViewsWithIds.put(R.id.llLaySubTotal, 18);
        sViewsWithIds.put(R.id.tvSubTotalAmount, 19);
        sViewsWithIds.put(R.id.llPromoDiscount, 20);
        sViewsWithIds.put(R.id.tvPromoCodeDiscountDescription, 21);
        sViewsWithIds.put(R.id.ivRemovePromoCode, 22);
        sViewsWithIds.put(R.id.tvPromoCodeDiscount, 23);
        sViewsWithIds.put(R.id.llLayDeliveryFee, 24);
        sViewsWithIds.put(R.id.tvTotalDeliveryFee, 25);
        sViewsWithIds.put(R.id.llLayTotal, 26);
        sViewsWithIds.put(R.id.tvTotalAmount, 27);
        sViewsWithIds.put(R.id.llMyWalletLayout, 28);
        sViewsWithIds.put(R.id.tvWalletAmount, 29);
        sViewsWithIds.put(R.id.rlPayableAmount, 30);
        sViewsWithIds.put(R.id.tvPayableAmount, 31);
        sViewsWithIds.put(R.id.llUserContacts, 32);
        sViewsWithIds.put(R.id.imgUserProfile, 33);
        sViewsWithIds.put(R.id.tvContactName, 34);
        sViewsWithIds.put(R.id.tvContactNumber, 35);
        sViewsWithIds.put(R.id.llDeliveryDetails, 36);
        sViewsWithIds.put(R.id.tvCartAddressTitle, 37);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 38);
        sViewsWithIds.put(R.id.imgNextDelivery, 39);
        sViewsWithIds.put(R.id.relativeDeliverySloat, 40);
        sViewsWithIds.put(R.id.llDeliverySlot, 41);
        sViewsWithIds.put(R.id.tvDeliverySlot, 42);
        sViewsWithIds.put(R.id.llLayNextDeliverySlotBackArrow, 43);
        sViewsWithIds.put(R.id.rlIsGiftLayout, 44);
        sViewsWithIds.put(R.id.ivGiftDoneArrow, 45);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This and the next four TextViews (slots 11, 12, 5, 8 and 9) get their text in
     * executeBindings but are kept privately instead of being passed to the superclass.
     */
    @NonNull
    private final android.widget.TextView nextDeliverySlotView;
    @NonNull
    private final android.widget.TextView giftOrderView;
    @NonNull
    private final android.widget.TextView deliveryFeeView;
    @NonNull
    private final android.widget.TextView payableAmountView;
    @NonNull
    private final android.widget.TextView contactInfoView;

    /**
     * 46 is the slot count, the highest index 45 plus one; mapBindings walks the root once and
     * returns the views in an array indexed by slot.
     */
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the views in its own parameter order, so each cast must match the
     * slot given for that view; the 0 means no observable fields are watched, which is why
     * onFieldChange always returns false.
     */
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            );
        // Every view taken from slots 0–14 has its tag reset to null, whether it went to the
        // superclass or to a private field below.
        this.btnCheckOut.setTag(null);
        this.btnContinueShopping.setTag(null);
        this.checkBoxSelectMyWallet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextDeliverySlotView = (android.widget.TextView) bindings[11];
        this.nextDeliverySlotView.setTag(null);
        this.giftOrderView = (android.widget.TextView) bindings[12];
        this.giftOrderView.setTag(null);
        this.deliveryFeeView = (android.widget.TextView) bindings[5];
        this.deliveryFeeView.setTag(null);
        this.payableAmountView = (android.widget.TextView) bindings[8];
        this.payableAmountView.setTag(null);
        this.contactInfoView = (android.widget.TextView) bindings[9];
        this.contactInfoView.setTag(null);
        this.tvCouponCodeName.setTag(null);
        this.tvDeliveryDetail.setTag(null);
        this.tvPromoCodeTitle.setTag(null);
        this.tvSubTotal.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotal.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then sets the full-rebind
        // bit so that the first pass fills every label.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in; dropping a pending 0x1 loses nothing,
     * since executeBindings tests the mask 0x5, which covers both bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock as the writers; true whenever any bit is set, including the 0x4
     * left by the constructor before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 selects languages and id 4 the view model; a value of the wrong type throws
     * ClassCastException at the cast, and any other id returns false so the caller can tell that
     * the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0x1 instead of overwriting, so a pending full rebind survives: before the first
     * pass 0x4 becomes 0x5; after a pass 0 becomes 0x1, and 0x1 & 0x5 = 0x1, so the labels are
     * rebound; 2 in notifyPropertyChanged is the same id that setVariable uses for languages.
     */
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so setting it
     * alone changes no view.
     */
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * With no local fields registered, no change event can arrive, so there is never a rebind to
     * request here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires and works in three stages gated by the same 0x5 mask:
     * read the raw language keys, resolve each label with its fallback, then write the texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setLanguages made during the pass sets a
        // fresh bit and gets another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one LanguageKey even if setLanguages
        // runs meanwhile.
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageOrderKey languagesOrderKey = null;
        java.lang.String tvDeliveryDetailAndroidStringDelivery_detail = null;
        java.lang.String languagesHomeKeyNext_Delivery_Slot = null;
        java.lang.String tvCouponCodeNameAndroidStringPromo_discount = null;
        java.lang.String btnCheckOutAndroidStringCheck_Out = null;
        java.lang.String languagesOrderKeyIs_this_is_gift_order = null;
        java.lang.String tvPromoCodeTitleAndroidStringHave_a_promocode = null;
        java.lang.String btnContinueShoppingAndroidStringContinue_shopping = null;
        java.lang.String languagesOrderKeyTotal = null;
        java.lang.String languagesOrderKeyCart = null;
        java.lang.String nextDeliverySlotViewAndroidStringNext_delivery_slot = null;
        java.lang.String languagesOrderKeyContact_info = null;
        com.torrario.gwholesaler.data.model.language.LanguageHome languagesHomeKey = null;
        java.lang.String contactInfoViewAndroidStringContact_info = null;
        java.lang.String deliveryFeeViewAndroidStringDelivery_fee = null;
        java.lang.String languagesOrderKeyDelivery_Details = null;
        java.lang.String giftOrderViewAndroidStringIs_this_is_gift_order = null;
        java.lang.String languagesOrderKeyPromo_discount = null;
        java.lang.String languagesOrderKeySubtotal = null;
        java.lang.String languagesOrderKeyDelivery_charge = null;
        java.lang.String languagesOrderKeyHave_promo = null;
        java.lang.String checkBoxSelectMyWalletAndroidStringMy_wallet = null;
        java.lang.String tvTitleAndroidStringCart = null;
        java.lang.String languagesOrderKeyCheck_Out = null;
        java.lang.String payableAmountViewAndroidStringPayable_amount = null;
        java.lang.String tvSubTotalAndroidStringSubtotal = null;
        java.lang.String languagesOrderKeyContinue_Shop = null;
        java.lang.String tvTotalAndroidStringTotal = null;
        java.lang.String languagesHomeKeyMy_wallet = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // If languages is null, orderKey and homeKey stay null, and so do all thirteen key
                // values read below.
                if (languages != null) {
                    // read languages.orderKey
                    languagesOrderKey = languages.getOrderKey();
                    // read languages.homeKey
                    languagesHomeKey = languages.getHomeKey();
                }


                // Eleven texts come from orderKey; a null orderKey leaves them null, and they are
                // still passed on as the first argument below.
                if (languagesOrderKey != null) {
                    // read languages.orderKey.total
                    languagesOrderKeyTotal = languagesOrderKey.getTotal();
                    // read languages.orderKey.cart
                    languagesOrderKeyCart = languagesOrderKey.getCart();
                    // read languages.orderKey.checkOut
                    languagesOrderKeyCheck_Out = languagesOrderKey.getCheck_Out();
                    // read languages.orderKey.havePromo
                    languagesOrderKeyHave_promo = languagesOrderKey.getHave_promo();
                    // read languages.orderKey.isThisIsGiftOrder
                    languagesOrderKeyIs_this_is_gift_order = languagesOrderKey.is_this_is_gift_order();
                    // read languages.orderKey.subtotal
                    languagesOrderKeySubtotal = languagesOrderKey.getSubtotal();
                    // read languages.orderKey.deliveryCharge
                    languagesOrderKeyDelivery_charge = languagesOrderKey.getDelivery_charge();
                    // read languages.orderKey.continueShop
                    languagesOrderKeyContinue_Shop = languagesOrderKey.getContinue_Shop();
                    // read languages.orderKey.promoDiscount
                    languagesOrderKeyPromo_discount = languagesOrderKey.getPromo_discount();
                    // read languages.orderKey.contactInfo
                    languagesOrderKeyContact_info = languagesOrderKey.getContact_info();
                    // read languages.orderKey.deliveryDetails
                    languagesOrderKeyDelivery_Details = languagesOrderKey.getDelivery_Details();
                }

                // homeKey supplies only the next-delivery-slot and my-wallet texts.
                if (languagesHomeKey != null) {
                    // read languages.homeKey.nextDeliverySlot
                    languagesHomeKeyNext_Delivery_Slot = languagesHomeKey.getNext_Delivery_Slot();
                    // read languages.homeKey.myWallet
                    languagesHomeKeyMy_wallet = languagesHomeKey.getMy_wallet();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // Every label, including the payable amount that reads no key, is resolved only
                // when languages is non-null; with languages null all fourteen strings stay null.
                if (languages != null) {
                    // translated text, falling back to the bundled string resource
                    tvTotalAndroidStringTotal = languages.checkAndGetValueByValue(languagesOrderKeyTotal, tvTotal.getResources().getString(R.string.total));
                    tvTitleAndroidStringCart = languages.checkAndGetValueByValue(languagesOrderKeyCart, tvTitle.getResources().getString(R.string.cart));
                    btnCheckOutAndroidStringCheck_Out = languages.checkAndGetValueByValue(languagesOrderKeyCheck_Out, btnCheckOut.getResources().getString(R.string.check_out));
                    tvPromoCodeTitleAndroidStringHave_a_promocode = languages.checkAndGetValueByValue(languagesOrderKeyHave_promo, tvPromoCodeTitle.getResources().getString(R.string.have_a_promocode));
                    giftOrderViewAndroidStringIs_this_is_gift_order = languages.checkAndGetValueByValue(languagesOrderKeyIs_this_is_gift_order, giftOrderView.getResources().getString(R.string.is_this_is_gift_order));
                    tvSubTotalAndroidStringSubtotal = languages.checkAndGetValueByValue(languagesOrderKeySubtotal, tvSubTotal.getResources().getString(R.string.subtotal));
                    deliveryFeeViewAndroidStringDelivery_fee = languages.checkAndGetValueByValue(languagesOrderKeyDelivery_charge, deliveryFeeView.getResources().getString(R.string.delivery_fee));
                    // The language keys have none for the payable amount: the bundled string only.
                    payableAmountViewAndroidStringPayable_amount = payableAmountView.getResources().getString(R.string.payable_amount);
                    btnContinueShoppingAndroidStringContinue_shopping = languages.checkAndGetValueByValue(languagesOrderKeyContinue_Shop, btnContinueShopping.getResources().getString(R.string.continue_shopping));
                    tvCouponCodeNameAndroidStringPromo_discount = languages.checkAndGetValueByValue(languagesOrderKeyPromo_discount, tvCouponCodeName.getResources().getString(R.string.promo_discount));
                    contactInfoViewAndroidStringContact_info = languages.checkAndGetValueByValue(languagesOrderKeyContact_info, contactInfoView.getResources().getString(R.string.contact_info));
                    tvDeliveryDetailAndroidStringDelivery_detail = languages.checkAndGetValueByValue(languagesOrderKeyDelivery_Details, tvDeliveryDetail.getResources().getString(R.string.delivery_detail));
                    nextDeliverySlotViewAndroidStringNext_delivery_slot = languages.checkAndGetValueByValue(languagesHomeKeyNext_Delivery_Slot, nextDeliverySlotView.getResources().getString(R.string.next_delivery_slot));
                    checkBoxSelectMyWalletAndroidStringMy_wallet = languages.checkAndGetValueByValue(languagesHomeKeyMy_wallet, checkBoxSelectMyWallet.getResources().getString(R.string.my_wallet));
                }
        }
        // Writes all fourteen labels through TextViewBindingAdapter.setText, passing null values
        // on as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckOut, btnCheckOutAndroidStringCheck_Out);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnContinueShopping, btnContinueShoppingAndroidStringContinue_shopping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxSelectMyWallet, checkBoxSelectMyWalletAndroidStringMy_wallet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDeliverySlotView, nextDeliverySlotViewAndroidStringNext_delivery_slot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftOrderView, giftOrderViewAndroidStringIs_this_is_gift_order);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeeView, deliveryFeeViewAndroidStringDelivery_fee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payableAmountView, payableAmountViewAndroidStringPayable_amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInfoView, contactInfoViewAndroidStringContact_info);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCodeName, tvCouponCodeNameAndroidStringPromo_discount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryDetail, tvDeliveryDetailAndroidStringDelivery_detail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCodeTitle, tvPromoCodeTitleAndroidStringHave_a_promocode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTotal, tvSubTotalAndroidStringSubtotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringCart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalAndroidStringTotal);
        }
    }
    // dirty flags: 0x1L languages changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
