/*
 * Turns this app's layout resource ids and root-view tags into the matching typed binding objects
 * used by data binding. A static table first converts an R.layout id into a local number from 1 to
 * 70. getDataBinder switches on that number and then checks the root view's tag to pick the exact
 * binding class, including a separate class for the sw600dp variant of activity_home. getLayoutId
 * runs the reverse path, from a tag string back to an R.layout id, and convertBrIdToString returns
 * binding variable names by number. Layouts not in these tables get null or 0, which leaves them
 * to other mappers such as those returned by collectDependencies.
 */
package com.torrario.gwholesaler;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.databinding.ActivityAuthenticationBindingImpl;
import com.torrario.gwholesaler.databinding.ActivityForceUpdateBindingImpl;
import com.torrario.gwholesaler.databinding.ActivityHomeBindingImpl;
import com.torrario.gwholesaler.databinding.ActivityHomeBindingSw600dpImpl;
import com.torrario.gwholesaler.databinding.ActivityMapLocationBindingImpl;
import com.torrario.gwholesaler.databinding.ActivityNoServiceBindingImpl;
import com.torrario.gwholesaler.databinding.ActivityVideoPlayerBindingImpl;
import com.torrario.gwholesaler.databinding.DialogAvailableLanguagesBindingImpl;
import com.torrario.gwholesaler.databinding.DialogAvailableLocationBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentAddAddressBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentCartBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentCategoryBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentCategoryFilterBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentChangePasswordBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentComplaintDetailBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentExistAddressBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentHistoryBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentHomeBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentInviteAndEarnBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentLanguageBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentLoginBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentMapLocationBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentMenuBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentMyAddressBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentMyComplaintsBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentMyOrderBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentMyProfileBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentNewComplainBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentNotificationBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentOTPBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentOfferedBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentOffersPagerBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentOrderDetailBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentProductDetailBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentProductListingBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentPromoCodeListBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentSearchBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentSettingBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentShareWithFriendBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentSupportBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentTestimonialBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentTodayDealsBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentVoucherBindingImpl;
import com.torrario.gwholesaler.databinding.FragmentWalletBindingImpl;
import com.torrario.gwholesaler.databinding.ItemAddCartlBindingImpl;
import com.torrario.gwholesaler.databinding.ItemAddressListBindingImpl;
import com.torrario.gwholesaler.databinding.ItemCategoryBindingImpl;
import com.torrario.gwholesaler.databinding.ItemCategoryTitleBindingImpl;
import com.torrario.gwholesaler.databinding.ItemComplaintDetailBindingImpl;
import com.torrario.gwholesaler.databinding.ItemDeliverySlotBindingImpl;
import com.torrario.gwholesaler.databinding.ItemHomeCategoryBindingImpl;
import com.torrario.gwholesaler.databinding.ItemHomeOrderBindingImpl;
import com.torrario.gwholesaler.databinding.ItemLanguageAvailableBindingImpl;
import com.torrario.gwholesaler.databinding.ItemLanguageSelectionBindingImpl;
import com.torrario.gwholesaler.databinding.ItemLayoutOffersBindingImpl;
import com.torrario.gwholesaler.databinding.ItemLayoutTestimonialVideoViewBindingImpl;
import com.torrario.gwholesaler.databinding.ItemLayoutVideoViewBindingImpl;
import com.torrario.gwholesaler.databinding.ItemLayoutVoucherBindingImpl;
import com.torrario.gwholesaler.databinding.ItemMyComplaintsBindingImpl;
import com.torrario.gwholesaler.databinding.ItemMyorderHistoryBindingImpl;
import com.torrario.gwholesaler.databinding.ItemOrderBindingImpl;
import com.torrario.gwholesaler.databinding.ItemOrderDetailBindingImpl;
import com.torrario.gwholesaler.databinding.ItemProductListingBindingImpl;
import com.torrario.gwholesaler.databinding.ItemPromoCodeBindingImpl;
import com.torrario.gwholesaler.databinding.ItemSearchProductNameBindingImpl;
import com.torrario.gwholesaler.databinding.ItemSearchProductTitleBindingImpl;
import com.torrario.gwholesaler.databinding.ItemServiceAvailableAreaBindingImpl;
import com.torrario.gwholesaler.databinding.ItemSimpleNotificationBindingImpl;
import com.torrario.gwholesaler.databinding.ItemVariantBindingImpl;
import com.torrario.gwholesaler.databinding.ItemVariantDialogBindingImpl;
import com.torrario.gwholesaler.databinding.ItemWalletBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch
 * cases in getDataBinder and the tag keys in InnerLayoutIdLookup. Adding or renaming a layout
 * means editing all four. If one is missed, that layout's lookups end in null, 0 or an invalid-tag
 * exception instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts". A constant with value 0 could never
   * reach its case in the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYFORCEUPDATE = 2;

  /**
   * activity_home has a single local number even though two resource variants exist. The variant
   * is told apart later by the root view's tag, not by this number.
   */
  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYMAPLOCATION = 4;

  private static final int LAYOUT_ACTIVITYNOSERVICE = 5;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 6;

  private static final int LAYOUT_DIALOGAVAILABLELANGUAGES = 7;

  private static final int LAYOUT_DIALOGAVAILABLELOCATION = 8;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 9;

  private static final int LAYOUT_FRAGMENTCART = 10;

  private static final int LAYOUT_FRAGMENTCATEGORY = 11;

  private static final int LAYOUT_FRAGMENTCATEGORYFILTER = 12;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTCOMPLAINTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTEXISTADDRESS = 15;

  private static final int LAYOUT_FRAGMENTHISTORY = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTINVITEANDEARN = 18;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 19;

  private static final int LAYOUT_FRAGMENTLOGIN = 20;

  private static final int LAYOUT_FRAGMENTMAPLOCATION = 21;

  private static final int LAYOUT_FRAGMENTMENU = 22;

  private static final int LAYOUT_FRAGMENTMYADDRESS = 23;

  private static final int LAYOUT_FRAGMENTMYCOMPLAINTS = 24;

  private static final int LAYOUT_FRAGMENTMYORDER = 25;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 26;

  private static final int LAYOUT_FRAGMENTNEWCOMPLAIN = 27;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 28;

  /**
   * The value 29 is skipped here and given to LAYOUT_FRAGMENTOTP below. Only the values matter to
   * the switch and the table, not the order of declaration. Each value must stay distinct, and
   * every value from 1 to 70 is used exactly once.
   */
  private static final int LAYOUT_FRAGMENTOFFERED = 30;

  private static final int LAYOUT_FRAGMENTOFFERSPAGER = 31;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 32;

  /**
   * Declared out of numeric order, with value 29, which sits between LAYOUT_FRAGMENTNOTIFICATION
   * and LAYOUT_FRAGMENTOFFERED. Both the put for R.layout.fragment_o_t_p and case
   * LAYOUT_FRAGMENTOTP rely on this value.
   */
  private static final int LAYOUT_FRAGMENTOTP = 29;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 33;

  private static final int LAYOUT_FRAGMENTPRODUCTLISTING = 34;

  private static final int LAYOUT_FRAGMENTPROMOCODELIST = 35;

  private static final int LAYOUT_FRAGMENTSEARCH = 36;

  private static final int LAYOUT_FRAGMENTSETTING = 37;

  private static final int LAYOUT_FRAGMENTSHAREWITHFRIEND = 38;

  private static final int LAYOUT_FRAGMENTSUPPORT = 39;

  private static final int LAYOUT_FRAGMENTTESTIMONIAL = 40;

  private static final int LAYOUT_FRAGMENTTODAYDEALS = 41;

  private static final int LAYOUT_FRAGMENTVOUCHER = 42;

  private static final int LAYOUT_FRAGMENTWALLET = 43;

  /**
   * Constants from 44 upward cover the item_ layouts. Nothing in the code treats them differently
   * from the activity_, dialog_ and fragment_ numbers above.
   */
  private static final int LAYOUT_ITEMADDCARTL = 44;

  private static final int LAYOUT_ITEMADDRESSLIST = 45;

  private static final int LAYOUT_ITEMCATEGORY = 46;

  private static final int LAYOUT_ITEMCATEGORYTITLE = 47;

  private static final int LAYOUT_ITEMCOMPLAINTDETAIL = 48;

  private static final int LAYOUT_ITEMDELIVERYSLOT = 49;

  private static final int LAYOUT_ITEMHOMECATEGORY = 50;

  private static final int LAYOUT_ITEMHOMEORDER = 51;

  private static final int LAYOUT_ITEMLANGUAGEAVAILABLE = 52;

  private static final int LAYOUT_ITEMLANGUAGESELECTION = 53;

  private static final int LAYOUT_ITEMLAYOUTOFFERS = 54;

  private static final int LAYOUT_ITEMLAYOUTTESTIMONIALVIDEOVIEW = 55;

  private static final int LAYOUT_ITEMLAYOUTVIDEOVIEW = 56;

  private static final int LAYOUT_ITEMLAYOUTVOUCHER = 57;

  private static final int LAYOUT_ITEMMYCOMPLAINTS = 58;

  private static final int LAYOUT_ITEMMYORDERHISTORY = 59;

  private static final int LAYOUT_ITEMORDER = 60;

  private static final int LAYOUT_ITEMORDERDETAIL = 61;

  private static final int LAYOUT_ITEMPRODUCTLISTING = 62;

  private static final int LAYOUT_ITEMPROMOCODE = 63;

  private static final int LAYOUT_ITEMSEARCHPRODUCTNAME = 64;

  private static final int LAYOUT_ITEMSEARCHPRODUCTTITLE = 65;

  private static final int LAYOUT_ITEMSERVICEAVAILABLEAREA = 66;

  private static final int LAYOUT_ITEMSIMPLENOTIFICATION = 67;

  private static final int LAYOUT_ITEMVARIANT = 68;

  private static final int LAYOUT_ITEMVARIANTDIALOG = 69;

  /**
   * 70 is the highest local number. It equals both the count of constants and the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMWALLET = 70;

  /**
   * Maps a resource id from R.layout to its local number, and it is sized for the 70 entries put
   * in the static block. A lookup for any other id returns 0. That 0 is how getDataBinder
   * recognises a layout that belongs elsewhere.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each put pairs one layout resource id with its local number. Distinct layout
    // resources have distinct ids, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_force_update, LAYOUT_ACTIVITYFORCEUPDATE);
    // One entry serves both the default and the sw600dp activity_home layouts, because both
    // variants share the resource id R.layout.activity_home.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_location, LAYOUT_ACTIVITYMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_service, LAYOUT_ACTIVITYNOSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_available_languages, LAYOUT_DIALOGAVAILABLELANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_available_location, LAYOUT_DIALOGAVAILABLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_filter, LAYOUT_FRAGMENTCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complaint_detail, LAYOUT_FRAGMENTCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exist_address, LAYOUT_FRAGMENTEXISTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_and_earn, LAYOUT_FRAGMENTINVITEANDEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_location, LAYOUT_FRAGMENTMAPLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_address, LAYOUT_FRAGMENTMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_complaints, LAYOUT_FRAGMENTMYCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_complain, LAYOUT_FRAGMENTNEWCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    // R.layout.fragment_o_t_p maps to 29, the out-of-order constant, so a lookup of that id lands
    // in case LAYOUT_FRAGMENTOTP.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_o_t_p, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offered, LAYOUT_FRAGMENTOFFERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers_pager, LAYOUT_FRAGMENTOFFERSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_listing, LAYOUT_FRAGMENTPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promo_code_list, LAYOUT_FRAGMENTPROMOCODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_with_friend, LAYOUT_FRAGMENTSHAREWITHFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testimonial, LAYOUT_FRAGMENTTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_deals, LAYOUT_FRAGMENTTODAYDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher, LAYOUT_FRAGMENTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    // From here to the end of the block, the item_ layouts receive the numbers 44 through 70 set
    // by their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_cartl, LAYOUT_ITEMADDCARTL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_title, LAYOUT_ITEMCATEGORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complaint_detail, LAYOUT_ITEMCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_slot, LAYOUT_ITEMDELIVERYSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_order, LAYOUT_ITEMHOMEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_available, LAYOUT_ITEMLANGUAGEAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_selection, LAYOUT_ITEMLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_offers, LAYOUT_ITEMLAYOUTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_testimonial_video_view, LAYOUT_ITEMLAYOUTTESTIMONIALVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_video_view, LAYOUT_ITEMLAYOUTVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_voucher, LAYOUT_ITEMLAYOUTVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_complaints, LAYOUT_ITEMMYCOMPLAINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder_history, LAYOUT_ITEMMYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail, LAYOUT_ITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_listing, LAYOUT_ITEMPRODUCTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promo_code, LAYOUT_ITEMPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product_name, LAYOUT_ITEMSEARCHPRODUCTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product_title, LAYOUT_ITEMSEARCHPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_available_area, LAYOUT_ITEMSERVICEAVAILABLEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_notification, LAYOUT_ITEMSIMPLENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_variant_dialog, LAYOUT_ITEMVARIANTDIALOG);
    // Last entry, after which the table holds 70 pairs. Nothing else in this class writes to
    // INTERNAL_LAYOUT_ID_LOOKUP, so every later read sees exactly these pairs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, with layoutId
   * R.layout.fragment_cart the table gives 10 and the switch reaches LAYOUT_FRAGMENTCART. A tag
   * equal to "layout/fragment_cart_0" then yields a new FragmentCartBindingImpl made from
   * bindingComponent and view. An id missing from the table gives 0, skips every check and returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A miss yields 0 rather than an exception, and the positive test below depends on that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. It is compared by equals against a
      // string literal, so it matches only if it is a String with exactly the expected text.
      final Object tag = view.getTag();
      // A known layout id with an untagged root view is treated as an error, not as a miss. The
      // exception reaches the caller instead of a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a new binding object when the tag matches. Otherwise it throws
      // IllegalArgumentException naming the layout and the received tag. So no case falls through
      // to the next one or to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // test and reaches the throw below. No ClassCastException occurs.
          if ("layout/activity_authentication_0".equals(tag)) {
            // A fresh binding is constructed on every call; this mapper keeps no cache of bindings
            // or views.
            return new ActivityAuthenticationBindingImpl(bindingComponent, view);
          }
          // Reached when the id is R.layout.activity_authentication but the root tag differs. One
          // example is a view inflated from another layout but passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORCEUPDATE: {
          if ("layout/activity_force_update_0".equals(tag)) {
            return new ActivityForceUpdateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // The sw600dp tag is tested first and leads to ActivityHomeBindingSw600dpImpl; the
          // default tag on the next test leads to ActivityHomeBindingImpl. The two strings differ,
          // so at most one can match and the order does not change the outcome.
          if ("layout-sw600dp/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          // Only after both variant tags fail does activity_home throw. A tag for this layout from
          // any other resource folder is therefore rejected.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPLOCATION: {
          if ("layout/activity_map_location_0".equals(tag)) {
            return new ActivityMapLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOSERVICE: {
          if ("layout/activity_no_service_0".equals(tag)) {
            return new ActivityNoServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same path as activities.
        // R.layout.dialog_available_languages gives 7 from the table, the tag is checked, and a
        // DialogAvailableLanguagesBindingImpl is returned.
        case  LAYOUT_DIALOGAVAILABLELANGUAGES: {
          if ("layout/dialog_available_languages_0".equals(tag)) {
            return new DialogAvailableLanguagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_available_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAVAILABLELOCATION: {
          if ("layout/dialog_available_location_0".equals(tag)) {
            return new DialogAvailableLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_available_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYFILTER: {
          if ("layout/fragment_category_filter_0".equals(tag)) {
            return new FragmentCategoryFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAINTDETAIL: {
          if ("layout/fragment_complaint_detail_0".equals(tag)) {
            return new FragmentComplaintDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXISTADDRESS: {
          if ("layout/fragment_exist_address_0".equals(tag)) {
            return new FragmentExistAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exist_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // The case is chosen by the id, not by the tag. A root tagged "layout/fragment_home_0" but
        // passed with another layout's id throws in that other case and never reaches this one.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEANDEARN: {
          if ("layout/fragment_invite_and_earn_0".equals(tag)) {
            return new FragmentInviteAndEarnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_and_earn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_map_location (21) and activity_map_location (4) are separate resources with
        // separate numbers, tags and classes. Passing one's id with the other's view throws here,
        // and the message includes the received tag.
        case  LAYOUT_FRAGMENTMAPLOCATION: {
          if ("layout/fragment_map_location_0".equals(tag)) {
            return new FragmentMapLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDRESS: {
          if ("layout/fragment_my_address_0".equals(tag)) {
            return new FragmentMyAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMPLAINTS: {
          if ("layout/fragment_my_complaints_0".equals(tag)) {
            return new FragmentMyComplaintsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWCOMPLAIN: {
          if ("layout/fragment_new_complain_0".equals(tag)) {
            return new FragmentNewComplainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          // The tag keeps the resource name fragment_o_t_p as it stands, while the class is
          // FragmentOTPBindingImpl. Tags must follow the resource name, not the class name.
          if ("layout/fragment_o_t_p_0".equals(tag)) {
            return new FragmentOTPBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_o_t_p is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERED: {
          if ("layout/fragment_offered_0".equals(tag)) {
            return new FragmentOfferedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERSPAGER: {
          if ("layout/fragment_offers_pager_0".equals(tag)) {
            return new FragmentOffersPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTLISTING: {
          if ("layout/fragment_product_listing_0".equals(tag)) {
            return new FragmentProductListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOCODELIST: {
          if ("layout/fragment_promo_code_list_0".equals(tag)) {
            return new FragmentPromoCodeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREWITHFRIEND: {
          if ("layout/fragment_share_with_friend_0".equals(tag)) {
            return new FragmentShareWithFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_with_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPORT: {
          if ("layout/fragment_support_0".equals(tag)) {
            return new FragmentSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTIMONIAL: {
          if ("layout/fragment_testimonial_0".equals(tag)) {
            return new FragmentTestimonialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_testimonial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYDEALS: {
          if ("layout/fragment_today_deals_0".equals(tag)) {
            return new FragmentTodayDealsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_deals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHER: {
          if ("layout/fragment_voucher_0".equals(tag)) {
            return new FragmentVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // item_add_cartl is spelled the same way in the tag, the table key, the constant and
        // ItemAddCartlBindingImpl. Renaming any one of them without the others breaks the match.
        case  LAYOUT_ITEMADDCARTL: {
          if ("layout/item_add_cartl_0".equals(tag)) {
            return new ItemAddCartlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_cartl is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTITLE: {
          if ("layout/item_category_title_0".equals(tag)) {
            return new ItemCategoryTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTDETAIL: {
          if ("layout/item_complaint_detail_0".equals(tag)) {
            return new ItemComplaintDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_complaint_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYSLOT: {
          if ("layout/item_delivery_slot_0".equals(tag)) {
            return new ItemDeliverySlotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORDER: {
          if ("layout/item_home_order_0".equals(tag)) {
            return new ItemHomeOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGEAVAILABLE: {
          if ("layout/item_language_available_0".equals(tag)) {
            return new ItemLanguageAvailableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language_available is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGESELECTION: {
          if ("layout/item_language_selection_0".equals(tag)) {
            return new ItemLanguageSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTOFFERS: {
          if ("layout/item_layout_offers_0".equals(tag)) {
            return new ItemLayoutOffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTTESTIMONIALVIDEOVIEW: {
          // The comparison is exact equality. The shorter tag "layout/item_layout_video_view_0"
          // can never satisfy this case, and this tag can never satisfy the next one.
          if ("layout/item_layout_testimonial_video_view_0".equals(tag)) {
            return new ItemLayoutTestimonialVideoViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_testimonial_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTVIDEOVIEW: {
          if ("layout/item_layout_video_view_0".equals(tag)) {
            return new ItemLayoutVideoViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAYOUTVOUCHER: {
          if ("layout/item_layout_voucher_0".equals(tag)) {
            return new ItemLayoutVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_layout_voucher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOMPLAINTS: {
          if ("layout/item_my_complaints_0".equals(tag)) {
            return new ItemMyComplaintsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_complaints is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDERHISTORY: {
          // The resource item_myorder_history leads to ItemMyorderHistoryBindingImpl. As in every
          // case, the tag is "layout/" followed by the resource name and "_0".
          if ("layout/item_myorder_history_0".equals(tag)) {
            return new ItemMyorderHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_myorder_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAIL: {
          if ("layout/item_order_detail_0".equals(tag)) {
            return new ItemOrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTLISTING: {
          if ("layout/item_product_listing_0".equals(tag)) {
            return new ItemProductListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_product_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOCODE: {
          if ("layout/item_promo_code_0".equals(tag)) {
            return new ItemPromoCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPRODUCTNAME: {
          if ("layout/item_search_product_name_0".equals(tag)) {
            return new ItemSearchProductNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_product_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPRODUCTTITLE: {
          if ("layout/item_search_product_title_0".equals(tag)) {
            return new ItemSearchProductTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_product_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEAVAILABLEAREA: {
          if ("layout/item_service_available_area_0".equals(tag)) {
            return new ItemServiceAvailableAreaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_service_available_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLENOTIFICATION: {
          if ("layout/item_simple_notification_0".equals(tag)) {
            return new ItemSimpleNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIANT: {
          if ("layout/item_variant_0".equals(tag)) {
            return new ItemVariantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVARIANTDIALOG: {
          if ("layout/item_variant_dialog_0".equals(tag)) {
            return new ItemVariantDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_variant_dialog is invalid. Received: " + tag);
        }
        // Case 70, the last. A layout added after it needs its own case here, as well as a
        // constant, a table entry and a tag key. Without the case, its local number would match
        // nothing in the switch and the method would return null.
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside the table. It would also be reached for a local number with no case,
    // which cannot happen while the constants and cases stay in step. Returning null rather than
    // throwing lets a caller that holds several mappers move on to the next one.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views, passed as an array. Null or empty
   * input returns null at once, so views[0] is read only when at least one element exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view method, 0 from the table means the layout is not one of these, and no
    // tag is read.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first root has no tag still throws here, even though no case below
        // returns a binding.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For every layout in the table, this method therefore returns null
      // once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to an R.layout id. A null tag returns 0 before the map
   * is touched, and an unknown tag also returns 0. Both "layout/activity_home_0" and
   * "layout-sw600dp/activity_home_0" return R.layout.activity_home. That id can then be passed to
   * getDataBinder, which uses the tag itself to pick the variant class.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here initializes InnerLayoutIdLookup and fills its map, since a
    // nested class is initialized when one of its static fields is first used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before returning an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup; for example, 1 gives
   * "categoryViewModel". Any id other than 0 to 4 gets null from SparseArray.get, and that null is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding new mapper objects is built on each call. Its capacity of 2 matches the
    // two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Both dependencies are named by fully qualified class, because each library has its own
    // DataBinderMapperImpl with the same simple name as this class.
    result.add(new com.potyvideo.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table apart from the outer class, so it is built only when
   * convertBrIdToString first reads it. Building the layout table does not build this one.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 fits the five ids put below, numbered 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", which the data binding library uses to mean all properties. Ids 1 to 4
      // follow in name order.
      sKeys.put(0, "_all");
      sKeys.put(1, "categoryViewModel");
      sKeys.put(2, "languages");
      sKeys.put(3, "playerControllerViewModel");
      // Highest id is 4, so convertBrIdToString(5) or any negative id returns null.
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Like InnerBrLookup, a holder whose map is filled on first use, here by getLayoutId. Keys are
   * full tag strings and values are R.layout ids. There are 71 keys against 70 layouts because
   * activity_home has two tags.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 71 equals the number of entries put below. All keys are distinct, so
     * each put adds a new entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Each key must equal, character for character, the tag tested in the matching getDataBinder
      // case. A mismatch would make getLayoutId accept a tag that getDataBinder then rejects, or
      // the reverse.
      sKeys.put("layout/activity_authentication_0", com.torrario.gwholesaler.R.layout.activity_authentication);
      sKeys.put("layout/activity_force_update_0", com.torrario.gwholesaler.R.layout.activity_force_update);
      // This key and the next one share one value: both lead to R.layout.activity_home, the only
      // value used twice in this map.
      sKeys.put("layout-sw600dp/activity_home_0", com.torrario.gwholesaler.R.layout.activity_home);
      sKeys.put("layout/activity_home_0", com.torrario.gwholesaler.R.layout.activity_home);
      sKeys.put("layout/activity_map_location_0", com.torrario.gwholesaler.R.layout.activity_map_location);
      sKeys.put("layout/activity_no_service_0", com.torrario.gwholesaler.R.layout.activity_no_service);
      sKeys.put("layout/activity_video_player_0", com.torrario.gwholesaler.R.layout.activity_video_player);
      sKeys.put("layout/dialog_available_languages_0", com.torrario.gwholesaler.R.layout.dialog_available_languages);
      sKeys.put("layout/dialog_available_location_0", com.torrario.gwholesaler.R.layout.dialog_available_location);
      sKeys.put("layout/fragment_add_address_0", com.torrario.gwholesaler.R.layout.fragment_add_address);
      sKeys.put("layout/fragment_cart_0", com.torrario.gwholesaler.R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", com.torrario.gwholesaler.R.layout.fragment_category);
      sKeys.put("layout/fragment_category_filter_0", com.torrario.gwholesaler.R.layout.fragment_category_filter);
      sKeys.put("layout/fragment_change_password_0", com.torrario.gwholesaler.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_complaint_detail_0", com.torrario.gwholesaler.R.layout.fragment_complaint_detail);
      sKeys.put("layout/fragment_exist_address_0", com.torrario.gwholesaler.R.layout.fragment_exist_address);
      sKeys.put("layout/fragment_history_0", com.torrario.gwholesaler.R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", com.torrario.gwholesaler.R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_and_earn_0", com.torrario.gwholesaler.R.layout.fragment_invite_and_earn);
      sKeys.put("layout/fragment_language_0", com.torrario.gwholesaler.R.layout.fragment_language);
      sKeys.put("layout/fragment_login_0", com.torrario.gwholesaler.R.layout.fragment_login);
      sKeys.put("layout/fragment_map_location_0", com.torrario.gwholesaler.R.layout.fragment_map_location);
      sKeys.put("layout/fragment_menu_0", com.torrario.gwholesaler.R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_address_0", com.torrario.gwholesaler.R.layout.fragment_my_address);
      sKeys.put("layout/fragment_my_complaints_0", com.torrario.gwholesaler.R.layout.fragment_my_complaints);
      sKeys.put("layout/fragment_my_order_0", com.torrario.gwholesaler.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_profile_0", com.torrario.gwholesaler.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_new_complain_0", com.torrario.gwholesaler.R.layout.fragment_new_complain);
      sKeys.put("layout/fragment_notification_0", com.torrario.gwholesaler.R.layout.fragment_notification);
      // Key and value both keep the resource name fragment_o_t_p unchanged, matching the tag
      // tested in case LAYOUT_FRAGMENTOTP.
      sKeys.put("layout/fragment_o_t_p_0", com.torrario.gwholesaler.R.layout.fragment_o_t_p);
      sKeys.put("layout/fragment_offered_0", com.torrario.gwholesaler.R.layout.fragment_offered);
      sKeys.put("layout/fragment_offers_pager_0", com.torrario.gwholesaler.R.layout.fragment_offers_pager);
      sKeys.put("layout/fragment_order_detail_0", com.torrario.gwholesaler.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_product_detail_0", com.torrario.gwholesaler.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_listing_0", com.torrario.gwholesaler.R.layout.fragment_product_listing);
      sKeys.put("layout/fragment_promo_code_list_0", com.torrario.gwholesaler.R.layout.fragment_promo_code_list);
      sKeys.put("layout/fragment_search_0", com.torrario.gwholesaler.R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", com.torrario.gwholesaler.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_with_friend_0", com.torrario.gwholesaler.R.layout.fragment_share_with_friend);
      sKeys.put("layout/fragment_support_0", com.torrario.gwholesaler.R.layout.fragment_support);
      sKeys.put("layout/fragment_testimonial_0", com.torrario.gwholesaler.R.layout.fragment_testimonial);
      sKeys.put("layout/fragment_today_deals_0", com.torrario.gwholesaler.R.layout.fragment_today_deals);
      sKeys.put("layout/fragment_voucher_0", com.torrario.gwholesaler.R.layout.fragment_voucher);
      sKeys.put("layout/fragment_wallet_0", com.torrario.gwholesaler.R.layout.fragment_wallet);
      sKeys.put("layout/item_add_cartl_0", com.torrario.gwholesaler.R.layout.item_add_cartl);
      sKeys.put("layout/item_address_list_0", com.torrario.gwholesaler.R.layout.item_address_list);
      sKeys.put("layout/item_category_0", com.torrario.gwholesaler.R.layout.item_category);
      sKeys.put("layout/item_category_title_0", com.torrario.gwholesaler.R.layout.item_category_title);
      sKeys.put("layout/item_complaint_detail_0", com.torrario.gwholesaler.R.layout.item_complaint_detail);
      sKeys.put("layout/item_delivery_slot_0", com.torrario.gwholesaler.R.layout.item_delivery_slot);
      sKeys.put("layout/item_home_category_0", com.torrario.gwholesaler.R.layout.item_home_category);
      sKeys.put("layout/item_home_order_0", com.torrario.gwholesaler.R.layout.item_home_order);
      sKeys.put("layout/item_language_available_0", com.torrario.gwholesaler.R.layout.item_language_available);
      sKeys.put("layout/item_language_selection_0", com.torrario.gwholesaler.R.layout.item_language_selection);
      sKeys.put("layout/item_layout_offers_0", com.torrario.gwholesaler.R.layout.item_layout_offers);
      sKeys.put("layout/item_layout_testimonial_video_view_0", com.torrario.gwholesaler.R.layout.item_layout_testimonial_video_view);
      sKeys.put("layout/item_layout_video_view_0", com.torrario.gwholesaler.R.layout.item_layout_video_view);
      sKeys.put("layout/item_layout_voucher_0", com.torrario.gwholesaler.R.layout.item_layout_voucher);
      sKeys.put("layout/item_my_complaints_0", com.torrario.gwholesaler.R.layout.item_my_complaints);
      sKeys.put("layout/item_myorder_history_0", com.torrario.gwholesaler.R.layout.item_myorder_history);
      sKeys.put("layout/item_order_0", com.torrario.gwholesaler.R.layout.item_order);
      sKeys.put("layout/item_order_detail_0", com.torrario.gwholesaler.R.layout.item_order_detail);
      sKeys.put("layout/item_product_listing_0", com.torrario.gwholesaler.R.layout.item_product_listing);
      sKeys.put("layout/item_promo_code_0", com.torrario.gwholesaler.R.layout.item_promo_code);
      sKeys.put("layout/item_search_product_name_0", com.torrario.gwholesaler.R.layout.item_search_product_name);
      sKeys.put("layout/item_search_product_title_0", com.torrario.gwholesaler.R.layout.item_search_product_title);
      sKeys.put("layout/item_service_available_area_0", com.torrario.gwholesaler.R.layout.item_service_available_area);
      sKeys.put("layout/item_simple_notification_0", com.torrario.gwholesaler.R.layout.item_simple_notification);
      sKeys.put("layout/item_variant_0", com.torrario.gwholesaler.R.layout.item_variant);
      sKeys.put("layout/item_variant_dialog_0", com.torrario.gwholesaler.R.layout.item_variant_dialog);
      // Last of the 71 entries. It pairs with case LAYOUT_ITEMWALLET and with the final put in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_wallet_0", com.torrario.gwholesaler.R.layout.item_wallet);
    }
  }
}
