/*
 * Gives typed access to the product-detail layout: each view with an id becomes a final field,
 * plus two bindable variables, a view model and a set of language keys. The static inflate and
 * bind methods go through ViewDataBinding and DataBindingUtil for R.layout.fragment_product_detail
 * and return an instance of the concrete subclass. The constructor receives every view already
 * located, so callers read the fields instead of calling findViewById. The subclass must implement
 * the two setters, and only those setters decide whether a change refreshes the screen.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.viewpager.widget.ViewPager;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel;

/**
 * Abstract so that the concrete subclass can supply the view lookup, the dirty tracking and
 * executeBindings, while fragments depend only on this type.
 */
public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProductDetailAddToCart;

  @NonNull
  public final AppCompatButton btnProductDetailBuyNow;

  @NonNull
  public final FrameLayout flViewProductImage;

  @NonNull
  public final View headerProductDetail;

  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView ivAddItem;

  @NonNull
  public final ImageView ivBackVideo;

  @NonNull
  public final ImageView ivMoreDetailProductVariant;

  @NonNull
  public final ImageView ivNextVideo;

  @NonNull
  public final ImageView ivProductOutOfStock;

  @NonNull
  public final ImageView ivRemoveItem;

  @NonNull
  public final ImageView ivVegAndNonVeg;

  @NonNull
  public final LinearLayout llDetailButtons;

  @NonNull
  public final RelativeLayout llItemsSize;

  @NonNull
  public final LinearLayout llLayProductSizes;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final LinearLayout llProductAddItems;

  @NonNull
  public final RelativeLayout relativeMainProductDetail;

  @NonNull
  public final RelativeLayout rlProductDetailOutOfStock;

  @NonNull
  public final RelativeLayout rlProductVideosAndPrice;

  @NonNull
  public final RecyclerView rvProductVariant;

  @NonNull
  public final TextView tvDetailProductName;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductDetailDiscountPercentages;

  @NonNull
  public final TextView tvProductDetailProductDiscountPrice;

  @NonNull
  public final TextView tvProductDetailProductPrice;

  @NonNull
  public final TextView tvTitleProductDetailYouSave;

  @NonNull
  public final TextView tvTotalItemsCount;

  @NonNull
  public final View viewProductDetail;

  @NonNull
  public final View viewProductPrice;

  @NonNull
  public final ViewPager vpAllProduct;

  @NonNull
  public final ViewPager vpProductDetailVideos;

  /**
   * Holds what setViewmodel was given. In the shown subclass that setter only assigns the value,
   * so changing it refreshes nothing on screen.
   */
  @Bindable
  protected ProductListViewModel mViewmodel;

  /**
   * Holds what setLanguages was given. Setting it through the subclass marks the binding dirty and
   * schedules the localized button and label text to be recomputed.
   */
  @Bindable
  protected LanguageKey mLanguages;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array, because a
   * swapped pair would put the wrong view in a field or fail the cast. _localFieldCount is the
   * number of observable fields the binding watches, and the subclass passes 0.
   */
  protected FragmentProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProductDetailAddToCart, AppCompatButton btnProductDetailBuyNow,
      FrameLayout flViewProductImage, View headerProductDetail, ImageView imgLeftArrow,
      ImageView imgRightArrow, ImageView ivAddItem, ImageView ivBackVideo,
      ImageView ivMoreDetailProductVariant, ImageView ivNextVideo, ImageView ivProductOutOfStock,
      ImageView ivRemoveItem, ImageView ivVegAndNonVeg, LinearLayout llDetailButtons,
      RelativeLayout llItemsSize, LinearLayout llLayProductSizes, LinearLayout llPrices,
      LinearLayout llProductAddItems, RelativeLayout relativeMainProductDetail,
      RelativeLayout rlProductDetailOutOfStock, RelativeLayout rlProductVideosAndPrice,
      RecyclerView rvProductVariant, TextView tvDetailProductName, TextView tvProductDescription,
      TextView tvProductDetailDiscountPercentages, TextView tvProductDetailProductDiscountPrice,
      TextView tvProductDetailProductPrice, TextView tvTitleProductDetailYouSave,
      TextView tvTotalItemsCount, View viewProductDetail, View viewProductPrice,
      ViewPager vpAllProduct, ViewPager vpProductDetailVideos) {
    // ViewDataBinding has to be set up with the root and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProductDetailAddToCart = btnProductDetailAddToCart;
    this.btnProductDetailBuyNow = btnProductDetailBuyNow;
    this.flViewProductImage = flViewProductImage;
    this.headerProductDetail = headerProductDetail;
    this.imgLeftArrow = imgLeftArrow;
    this.imgRightArrow = imgRightArrow;
    this.ivAddItem = ivAddItem;
    this.ivBackVideo = ivBackVideo;
    this.ivMoreDetailProductVariant = ivMoreDetailProductVariant;
    this.ivNextVideo = ivNextVideo;
    this.ivProductOutOfStock = ivProductOutOfStock;
    this.ivRemoveItem = ivRemoveItem;
    this.ivVegAndNonVeg = ivVegAndNonVeg;
    this.llDetailButtons = llDetailButtons;
    this.llItemsSize = llItemsSize;
    this.llLayProductSizes = llLayProductSizes;
    this.llPrices = llPrices;
    this.llProductAddItems = llProductAddItems;
    this.relativeMainProductDetail = relativeMainProductDetail;
    this.rlProductDetailOutOfStock = rlProductDetailOutOfStock;
    this.rlProductVideosAndPrice = rlProductVideosAndPrice;
    this.rvProductVariant = rvProductVariant;
    this.tvDetailProductName = tvDetailProductName;
    this.tvProductDescription = tvProductDescription;
    this.tvProductDetailDiscountPercentages = tvProductDetailDiscountPercentages;
    this.tvProductDetailProductDiscountPrice = tvProductDetailProductDiscountPrice;
    this.tvProductDetailProductPrice = tvProductDetailProductPrice;
    this.tvTitleProductDetailYouSave = tvTitleProductDetailYouSave;
    this.tvTotalItemsCount = tvTotalItemsCount;
    this.viewProductDetail = viewProductDetail;
    this.viewProductPrice = viewProductPrice;
    this.vpAllProduct = vpAllProduct;
    this.vpProductDetailVideos = vpProductDetailVideos;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setViewmodel(@Nullable ProductListViewModel viewmodel);

  @Nullable
  public ProductListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The subclass implementation also flags the language bit and requests a rebind, so a new value
   * shows up on the next frame.
   */
  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Uses the app-wide default binding component; root supplies the layout params, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets a caller pass an explicit component. inflateInternal inflates
    // the layout id and builds the matching binding class.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view must be added to a container by the
    // caller.
    return ViewDataBinding.<FragmentProductDetailBinding>inflateInternal(inflater, R.layout.fragment_product_detail, null, false, component);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, it returns the binding for that view using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a ViewDataBinding; a view from
    // another layout would not give this type.
    return (FragmentProductDetailBinding)bind(component, view, R.layout.fragment_product_detail);
  }
}
