/*
 * Binds the menu screen's layout to a LanguageKey so each menu label shows text from that object's
 * homeKey or supportKey section, with a bundled string resource passed along as the alternative.
 * The constructor resolves 29 views through mapBindings, hands them to FragmentMenuBinding, and
 * calls invalidateAll so the first pass fills every label. setLanguages and invalidateAll record
 * dirty bits under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and, when the languages bit or the full-refresh bit is set, recomputes all thirteen
 * labels and writes them. The view model reference is stored, but no label reads it.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageHome;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.data.model.language.LanguageSupport;
import com.torrario.gwholesaler.ui.viewmodel.MenuViewModel;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views found by resource id to their slots in the bindings array: ids fill slots 14
        // to 28, while slots 0 to 13 are the views the layout tags for binding. For example
        // R.id.rlWallet lands in slot 15, which the constructor passes to the parent as the
        // RelativeLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerToolBarSetting, 14);
        sViewsWithIds.put(R.id.rlWallet, 15);
        sViewsWithIds.put(R.id.tvWalletPrice, 16);
        sViewsWithIds.put(R.id.viewMenuMyAccount, 17);
        sViewsWithIds.put(R.id.viewMenuSettings, 18);
        sViewsWithIds.put(R.id.viewMenuOrderHistory, 19);
        sViewsWithIds.put(R.id.viewMenuNotification, 20);
        sViewsWithIds.put(R.id.viewMenuLanguages, 21);
        sViewsWithIds.put(R.id.viewMenuTestimonials, 22);
        sViewsWithIds.put(R.id.viewMenuShareWithFriends, 23);
        sViewsWithIds.put(R.id.viewMenuOffers, 24);
        sViewsWithIds.put(R.id.viewMenuTodayDeal, 25);
        sViewsWithIds.put(R.id.viewSetting, 26);
        sViewsWithIds.put(R.id.viewMenuSupport, 27);
        // Slot 28 is the highest index used, which is why mapBindings is asked for 29 slots.
        sViewsWithIds.put(R.id.tvVersionName, 28);
    }

    // views
    @NonNull
    private final TextView walletText;
    /**
     * Slot 0 of the bindings array; like walletText (slot 1), it is held only by this class and
     * not by the parent.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit set of pending work: 0x1 means the languages object changed and 0x4 means a full
     * refresh, so the mask 0x5 tests either. Setters and executeBindings touch it only under
     * synchronized(this). The -1 start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the views of an already inflated menu layout into slots 0 to 28 and forwards them
     * to the private constructor; root must be the top view of that layout.
     */
    public FragmentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor declares its view parameters, so
        // each index must stay paired with its position here. For example, slot 14
        // (headerToolBarSetting) goes first and slot 26 (viewSetting) last. The 0 is the count of
        // observable fields watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (View) bindings[14]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[28]
                , (TextView) bindings[16]
                , (View) bindings[21]
                , (View) bindings[17]
                , (View) bindings[20]
                , (View) bindings[24]
                , (View) bindings[19]
                , (View) bindings[18]
                , (View) bindings[23]
                , (View) bindings[27]
                , (View) bindings[22]
                , (View) bindings[25]
                , (View) bindings[26]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag left on the view after lookup; only the tagged views in slots 0
        // to 13 get this, not the id-mapped ones.
        this.rootLayout.setTag(null);
        this.walletText = (TextView) bindings[1];
        this.walletText.setTag(null);
        this.tvMenuLanguages.setTag(null);
        this.tvMenuLogout.setTag(null);
        this.tvMenuMyAccount.setTag(null);
        this.tvMenuMyAddress.setTag(null);
        this.tvMenuMyOrderHistory.setTag(null);
        this.tvMenuNotification.setTag(null);
        this.tvMenuOffers.setTag(null);
        this.tvMenuShareWithFriends.setTag(null);
        this.tvMenuSupport.setTag(null);
        this.tvMenuTestimonials.setTag(null);
        this.tvMenuTodayDeal.setTag(null);
        this.tvSetting.setTag(null);

        // Attaches this binding to the root view so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Schedules a first pass before setLanguages is ever called; with languages still null,
        // every label is then given null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in; because 0x4 lies inside the 0x5 mask,
     * the next pass recomputes every label. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, that is, between a setter or invalidateAll and the
     * executeBindings that zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by variable id: 2 goes to setLanguages and 4 to setViewmodel, each after a
     * cast, so a non-null value of the wrong type throws ClassCastException. Any other id is
     * ignored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        } else if (4 == variableId) {
            setViewmodel((MenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the object, ORs in 0x1 under the lock, notifies observers of property 2, then
     * requests a rebind. The labels change only on the next executeBindings. A null argument is
     * accepted and leads every label to be bound to null.
     */
    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings does not read it.
     */
    @Override
    public void setViewmodel(@Nullable MenuViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * With zero observable fields registered, every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setLanguages arriving during the pass sets
     * a fresh bit for the next pass instead of being lost. mLanguages is read once into a local,
     * so the whole pass uses one object.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageKey languages = mLanguages;
        // Every local starts as null, so a skipped branch (null languages, homeKey or supportKey)
        // leaves its label bound to null. Several locals first hold a raw homeKey string and are
        // then overwritten with the result of checkAndGetValueByValue.
        java.lang.String languagesCheckAndGetValueByValueMyWallet = null;
        java.lang.String languagesHomeKeyTestimonialsIsEmptyStringTextViewTestimonialsResources = null;
        java.lang.String languagesSupportKeySetting = null;
        java.lang.String languagesHomeKeyToday_s_DealsIsEmptyStringTextViewTodayDealResourcesGetStringToday_s_deals = null;
        java.lang.String languages2LogoutIsEmptyStringTextViewMenuLogoutResourcesGetStringLogout_str = null;
        java.lang.String languages5LanguageIsEmptyStringTextViewMenuLanguagesResourcesGetStringLanguage_str = null;
        java.lang.String languagesCheckAndGetValueByValueOffers = null;
        LanguageSupport languagesSupportKey = null;
        java.lang.String languagesCheckAndGetValueByValueSetting = null;
        java.lang.String languagesHomeKeyMy_wallet = null;
        java.lang.String languagesOffersIsEmptyStringTextViewMenuOffersResourcesGetStringOffers = null;
        java.lang.String languages1MyAddressIsEmptyStringTextViewMenuMyAddressResourcesGetString = null;
        LanguageHome languagesHomeKey = null;
        java.lang.String languagesNotificationsIsEmptyStringTextViewMenuNotificationResourcesGetString = null;
        java.lang.String languagesMyOrderHistoryIsEmptyStringTextViewMenuMyOrderHistoryResourcesGetString = null;
        java.lang.String languages6ShareWithFriendIsEmptyStringTextViewMenuShareWithFriendsResources = null;
        java.lang.String languages3CustomerCareIsEmptyStringCheckAndGetValueByValueCustomerCareTvSettingResources = null;
        java.lang.String languages4MyMyAccountIsEmptyStringTextViewMenuMyAccountResourcesGetString = null;

        // 0x5 = 0x1 | 0x4. Example: after setLanguages the flags hold 0x1, and 0x1 & 0x5 = 0x1, so
        // this block runs; after invalidateAll, 0x4 & 0x5 = 0x4 runs it as well.
        if ((dirtyFlags & 0x5L) != 0) {

            if (languages != null) {
                // read languages.homeKey
                languagesHomeKey = languages.getHomeKey();
                // read languages.supportKey
                languagesSupportKey = languages.getSupportKey();
            }

            // Reads the twelve raw homeKey strings. If homeKey is null, they stay null but are
            // still passed below whenever languages itself is non-null.
            if (languagesHomeKey != null) {
                // read languages.homeKey.my_Addresses
                languages1MyAddressIsEmptyStringTextViewMenuMyAddressResourcesGetString = languagesHomeKey.getMy_Addresses();
                // read languages.homeKey.language
                languages5LanguageIsEmptyStringTextViewMenuLanguagesResourcesGetStringLanguage_str = languagesHomeKey.getLanguage();
                // read languages.homeKey.notifications
                languagesNotificationsIsEmptyStringTextViewMenuNotificationResourcesGetString = languagesHomeKey.getNotifications();
                // read languages.homeKey.share_With_Friend
                languages6ShareWithFriendIsEmptyStringTextViewMenuShareWithFriendsResources = languagesHomeKey.getShare_With_Friend();
                // read languages.homeKey.offers
                languagesOffersIsEmptyStringTextViewMenuOffersResourcesGetStringOffers = languagesHomeKey.getOffers();
                // read languages.homeKey.customer_Care
                languages3CustomerCareIsEmptyStringCheckAndGetValueByValueCustomerCareTvSettingResources = languagesHomeKey.getCustomer_Care();
                // read languages.homeKey.my_wallet
                languagesHomeKeyMy_wallet = languagesHomeKey.getMy_wallet();
                // read languages.homeKey.testimonials
                languagesHomeKeyTestimonialsIsEmptyStringTextViewTestimonialsResources = languagesHomeKey.getTestimonials();
                // read languages.homeKey.today_s_Deals
                languagesHomeKeyToday_s_DealsIsEmptyStringTextViewTodayDealResourcesGetStringToday_s_deals = languagesHomeKey.getToday_s_Deals();
                // read languages.homeKey.my_Order_History
                languagesMyOrderHistoryIsEmptyStringTextViewMenuMyOrderHistoryResourcesGetString = languagesHomeKey.getMy_Order_History();
                // read languages.homeKey.my_Account
                languages4MyMyAccountIsEmptyStringTextViewMenuMyAccountResourcesGetString = languagesHomeKey.getMy_Account();
                // read languages.homeKey.logout
                languages2LogoutIsEmptyStringTextViewMenuLogoutResourcesGetStringLogout_str = languagesHomeKey.getLogout();
            }

            // Only the setting label draws from supportKey.
            if (languagesSupportKey != null) {
                // read languages.supportKey.setting
                languagesSupportKeySetting = languagesSupportKey.getSetting();
            }
            // Each final label text comes from checkAndGetValueByValue, given the raw string and a
            // bundled resource string; that method decides which one is shown. Two labels share
            // R.string.customer_care: tvSetting pairs it with supportKey.setting, and
            // tvMenuSupport pairs it with homeKey.customer_Care.
            if (languages != null) {
                // read languages.checkAndGetValueByValue(languages.homeKey.my_wallet, @string/my_wallet)
                languagesCheckAndGetValueByValueMyWallet = languages.checkAndGetValueByValue(languagesHomeKeyMy_wallet, walletText.getResources().getString(R.string.my_wallet));
                // read languages.checkAndGetValueByValue(languages.homeKey.testimonials, @string/testimonials)
                languagesHomeKeyTestimonialsIsEmptyStringTextViewTestimonialsResources = languages.checkAndGetValueByValue(languagesHomeKeyTestimonialsIsEmptyStringTextViewTestimonialsResources, tvMenuTestimonials.getResources().getString(R.string.testimonials));
                // read languages.checkAndGetValueByValue(languages.homeKey.today_s_Deals, @string/today_s_deals)
                languagesHomeKeyToday_s_DealsIsEmptyStringTextViewTodayDealResourcesGetStringToday_s_deals = languages.checkAndGetValueByValue(languagesHomeKeyToday_s_DealsIsEmptyStringTextViewTodayDealResourcesGetStringToday_s_deals, tvMenuTodayDeal.getResources().getString(R.string.today_s_deals));
                // read languages.checkAndGetValueByValue(languages.homeKey.logout, @string/logout)
                languages2LogoutIsEmptyStringTextViewMenuLogoutResourcesGetStringLogout_str = languages.checkAndGetValueByValue(languages2LogoutIsEmptyStringTextViewMenuLogoutResourcesGetStringLogout_str, tvMenuLogout.getResources().getString(R.string.logout));
                // read languages.checkAndGetValueByValue(languages.homeKey.language, @string/language)
                languages5LanguageIsEmptyStringTextViewMenuLanguagesResourcesGetStringLanguage_str = languages.checkAndGetValueByValue(languages5LanguageIsEmptyStringTextViewMenuLanguagesResourcesGetStringLanguage_str, tvMenuLanguages.getResources().getString(R.string.language));
                // read languages.checkAndGetValueByValue(languages.homeKey.offers, @string/offers)
                languagesCheckAndGetValueByValueOffers = languages.checkAndGetValueByValue(languagesOffersIsEmptyStringTextViewMenuOffersResourcesGetStringOffers, tvMenuOffers.getResources().getString(R.string.offers));
                // read languages.checkAndGetValueByValue(languages.homeKey.share_With_Friend, @string/share_with_friend_s)
                languages6ShareWithFriendIsEmptyStringTextViewMenuShareWithFriendsResources = languages.checkAndGetValueByValue(languages6ShareWithFriendIsEmptyStringTextViewMenuShareWithFriendsResources, tvMenuShareWithFriends.getResources().getString(R.string.share_with_friend_s));
                // read languages.checkAndGetValueByValue(languages.supportKey.setting, @string/customer_care)
                languagesCheckAndGetValueByValueSetting = languages.checkAndGetValueByValue(languagesSupportKeySetting, tvSetting.getResources().getString(R.string.customer_care));
                // read languages.checkAndGetValueByValue(languages.homeKey.my_Order_History, @string/my_order_history)
                languagesMyOrderHistoryIsEmptyStringTextViewMenuMyOrderHistoryResourcesGetString = languages.checkAndGetValueByValue(languagesMyOrderHistoryIsEmptyStringTextViewMenuMyOrderHistoryResourcesGetString, tvMenuMyOrderHistory.getResources().getString(R.string.my_order_history));
                // read languages.checkAndGetValueByValue(languages.homeKey.my_Addresses, @string/my_address)
                languages1MyAddressIsEmptyStringTextViewMenuMyAddressResourcesGetString = languages.checkAndGetValueByValue(languages1MyAddressIsEmptyStringTextViewMenuMyAddressResourcesGetString, tvMenuMyAddress.getResources().getString(R.string.my_address));
                // read languages.checkAndGetValueByValue(languages.homeKey.customer_Care, @string/customer_care)
                languages3CustomerCareIsEmptyStringCheckAndGetValueByValueCustomerCareTvSettingResources = languages.checkAndGetValueByValue(languages3CustomerCareIsEmptyStringCheckAndGetValueByValueCustomerCareTvSettingResources, tvMenuSupport.getResources().getString(R.string.customer_care));
                // read languages.checkAndGetValueByValue(languages.homeKey.my_Account, @string/my_account)
                languages4MyMyAccountIsEmptyStringTextViewMenuMyAccountResourcesGetString = languages.checkAndGetValueByValue(languages4MyMyAccountIsEmptyStringTextViewMenuMyAccountResourcesGetString, tvMenuMyAccount.getResources().getString(R.string.my_account));
                // read languages.checkAndGetValueByValue(languages.homeKey.notifications, @string/notifications)
                languagesNotificationsIsEmptyStringTextViewMenuNotificationResourcesGetString = languages.checkAndGetValueByValue(languagesNotificationsIsEmptyStringTextViewMenuNotificationResourcesGetString, tvMenuNotification.getResources().getString(R.string.notifications));
            }
        }
        // Uses the same mask, so labels are written only on passes that recomputed them; otherwise
        // the locals are still null and writing them would blank every label.
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what it already shows, so passes with unchanged strings cost little.
            TextViewBindingAdapter.setText(this.walletText, languagesCheckAndGetValueByValueMyWallet);
            TextViewBindingAdapter.setText(this.tvMenuLanguages, languages5LanguageIsEmptyStringTextViewMenuLanguagesResourcesGetStringLanguage_str);
            TextViewBindingAdapter.setText(this.tvMenuLogout, languages2LogoutIsEmptyStringTextViewMenuLogoutResourcesGetStringLogout_str);
            TextViewBindingAdapter.setText(this.tvMenuMyAccount, languages4MyMyAccountIsEmptyStringTextViewMenuMyAccountResourcesGetString);
            TextViewBindingAdapter.setText(this.tvMenuMyAddress, languages1MyAddressIsEmptyStringTextViewMenuMyAddressResourcesGetString);
            TextViewBindingAdapter.setText(this.tvMenuMyOrderHistory, languagesMyOrderHistoryIsEmptyStringTextViewMenuMyOrderHistoryResourcesGetString);
            TextViewBindingAdapter.setText(this.tvMenuNotification, languagesNotificationsIsEmptyStringTextViewMenuNotificationResourcesGetString);
            TextViewBindingAdapter.setText(this.tvMenuOffers, languagesCheckAndGetValueByValueOffers);
            TextViewBindingAdapter.setText(this.tvMenuShareWithFriends, languages6ShareWithFriendIsEmptyStringTextViewMenuShareWithFriendsResources);
            TextViewBindingAdapter.setText(this.tvMenuSupport, languages3CustomerCareIsEmptyStringCheckAndGetValueByValueCustomerCareTvSettingResources);
            TextViewBindingAdapter.setText(this.tvMenuTestimonials, languagesHomeKeyTestimonialsIsEmptyStringTextViewTestimonialsResources);
            TextViewBindingAdapter.setText(this.tvMenuTodayDeal, languagesHomeKeyToday_s_DealsIsEmptyStringTextViewTodayDealResourcesGetStringToday_s_deals);
            // tvSetting is the only one of the thirteen labels whose text comes from supportKey.
            TextViewBindingAdapter.setText(this.tvSetting, languagesCheckAndGetValueByValueSetting);
        }
    }
}
