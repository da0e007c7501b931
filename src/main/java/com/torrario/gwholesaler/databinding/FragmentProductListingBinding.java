/*
 * Gives typed access to the product-listing layout: a header view, two RecyclerViews and a
 * SwipeRefreshLayout, plus a bindable view model. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil for R.layout.fragment_product_listing. The subclass supplies
 * the view lookup and the setter.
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
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel;

public abstract class FragmentProductListingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is never null after that.
   */
  @NonNull
  public final View headerToolBarProduct;

  @NonNull
  public final RecyclerView rvCategoryProducts;

  @NonNull
  public final RecyclerView rvProductListingCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshProductList;

  /**
   * Set through the subclass setter, which only stores it, so changing it refreshes no view.
   */
  @Bindable
  protected ProductListViewModel mViewmodel;

  /**
   * The parameter order must match the subclass casts from slots 1, 4, 2 and 3.
   */
  protected FragmentProductListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerToolBarProduct, RecyclerView rvCategoryProducts,
      RecyclerView rvProductListingCategoryList, SwipeRefreshLayout swipeToRefreshProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBarProduct = headerToolBarProduct;
    this.rvCategoryProducts = rvCategoryProducts;
    this.rvProductListingCategoryList = rvProductListingCategoryList;
    this.swipeToRefreshProductList = swipeToRefreshProductList;
  }

  public abstract void setViewmodel(@Nullable ProductListViewModel viewmodel);

  @Nullable
  public ProductListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies the layout params, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the listing layout and builds the matching binding type.
    return ViewDataBinding.<FragmentProductListingBinding>inflateInternal(inflater, R.layout.fragment_product_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentProductListingBinding>inflateInternal(inflater, R.layout.fragment_product_listing, null, false, component);
  }

  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a ViewDataBinding.
    return (FragmentProductListingBinding)bind(component, view, R.layout.fragment_product_listing);
  }
}
