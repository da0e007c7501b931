/*
 * Holds typed references to the home screen's views and its languages and viewmodel variables, and
 * provides static inflate and bind entry points for the fragment_home layout. Callers that pass no
 * component get DataBindingUtil's default one. The deprecated overloads then hand the layout id to
 * ViewDataBinding, and a concrete subclass maps the view tree and supplies every view to the
 * constructor in one fixed order. The view fields are final and set once, so code holding the
 * binding can use them directly. The two variables stay null until the subclass's setters run.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel;

import com.rd.PageIndicatorView;

/**
 * Base class for the home layout: the location header with the cart, the delivery slot card, the
 * banner and offer pagers with their indicators, the category and top-order lists, plus the
 * languages and viewmodel variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDeliverySlotTime;

  @NonNull
  public final ImageView ivEditLocation;

  @NonNull
  public final ImageView ivSearchItems;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RelativeLayout llLocationHeader;

  @NonNull
  public final LinearLayout llOffers;

  /**
   * PageIndicatorView comes from the com.rd library; this class only holds the reference and does
   * not link it to either ViewPager.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorBanner;

  @NonNull
  public final PageIndicatorView pageIndicatorOffers;

  @NonNull
  public final RelativeLayout rlAllCategory;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final RecyclerView rvAllCategory;

  @NonNull
  public final RecyclerView rvTopOrders;

  @NonNull
  public final RecyclerView rvTopRecommended;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshHomeList;

  @NonNull
  public final TextView tvCartItemCount;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvDeliverySlot;

  @NonNull
  public final TextView tvDeliveryTo;

  @NonNull
  public final TextView tvTitleCategory;

  @NonNull
  public final TextView tvTitleCategorySize;

  @NonNull
  public final TextView tvTitleOffers;

  @NonNull
  public final TextView tvTitleRecommendedOrders;

  @NonNull
  public final TextView tvTitleTopOrders;

  @NonNull
  public final ViewPager viewpagerBanner;

  @NonNull
  public final ViewPager viewpagerOffers;

  @Bindable
  protected LanguageKey mLanguages;

  /**
   * Set only through the subclass's setViewmodel; getViewmodel returns null until then.
   */
  @Bindable
  protected HomeActivityViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDeliverySlotTime, ImageView ivEditLocation, ImageView ivSearchItems,
      LinearLayout llBanner, RelativeLayout llLocationHeader, LinearLayout llOffers,
      PageIndicatorView pageIndicatorBanner, PageIndicatorView pageIndicatorOffers,
      RelativeLayout rlAllCategory, RelativeLayout rlCart, RecyclerView rvAllCategory,
      RecyclerView rvTopOrders, RecyclerView rvTopRecommended,
      SwipeRefreshLayout swipeToRefreshHomeList, TextView tvCartItemCount,
      TextView tvCurrentLocation, TextView tvDeliverySlot, TextView tvDeliveryTo,
      TextView tvTitleCategory, TextView tvTitleCategorySize, TextView tvTitleOffers,
      TextView tvTitleRecommendedOrders, TextView tvTitleTopOrders, ViewPager viewpagerBanner,
      ViewPager viewpagerOffers) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment is positional: if the parameter order here and the subclass's argument order
    // drift apart, views of the same type, such as ivEditLocation and ivSearchItems, swap silently
    // with no cast error.
    this.cvDeliverySlotTime = cvDeliverySlotTime;
    this.ivEditLocation = ivEditLocation;
    this.ivSearchItems = ivSearchItems;
    this.llBanner = llBanner;
    this.llLocationHeader = llLocationHeader;
    this.llOffers = llOffers;
    this.pageIndicatorBanner = pageIndicatorBanner;
    this.pageIndicatorOffers = pageIndicatorOffers;
    this.rlAllCategory = rlAllCategory;
    this.rlCart = rlCart;
    this.rvAllCategory = rvAllCategory;
    this.rvTopOrders = rvTopOrders;
    this.rvTopRecommended = rvTopRecommended;
    this.swipeToRefreshHomeList = swipeToRefreshHomeList;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDeliverySlot = tvDeliverySlot;
    this.tvDeliveryTo = tvDeliveryTo;
    this.tvTitleCategory = tvTitleCategory;
    this.tvTitleCategorySize = tvTitleCategorySize;
    this.tvTitleOffers = tvTitleOffers;
    this.tvTitleRecommendedOrders = tvTitleRecommendedOrders;
    this.tvTitleTopOrders = tvTitleTopOrders;
    this.viewpagerBanner = viewpagerBanner;
    this.viewpagerOffers = viewpagerOffers;
  }

  /**
   * Abstract so the subclass decides whether storing a new value marks bindings dirty and requests
   * a rebind.
   */
  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Same contract as setLanguages: the subclass stores the value and chooses whether it triggers a
   * binding pass.
   */
  public abstract void setViewmodel(@Nullable HomeActivityViewModel viewmodel);

  @Nullable
  public HomeActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then goes through the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home under root, attaching only when attachToRoot is true,
    // and returns the binding for the inflated root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload, so the result is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout params are not resolved against a container, and the caller
    // attaches the view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an existing fragment_home view. The cast fails for any other layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id, so the cast matches whenever
    // the view came from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
