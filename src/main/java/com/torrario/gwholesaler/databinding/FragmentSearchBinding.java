/*
 * Gives typed access to the seven identified views of the fragment_search layout and holds a
 * ProductListViewModel and a LanguageKey variable. The static inflate and bind methods hand
 * R.layout.fragment_search to ViewDataBinding and get back the concrete subclass; the overloads
 * without a component add DataBindingUtil's default one. View fields are final and set once by the
 * constructor, while the two variables are written only through the abstract setters, whose
 * subclass decides whether a change updates any view.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel;

/**
 * Base class for the search layout: the toolbar, the search field, the popular-search list, the
 * refreshable result list, the no-data view and the progress bar.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View headerToolBarSearch;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View noDataFoundSearch;

  @NonNull
  public final ProgressBar progressBarSearch;

  @NonNull
  public final RecyclerView rvProductSearch;

  /**
   * A separate list from rvProductSearch; the subclass fills this field from slot 4 and
   * rvProductSearch from slot 5, so swapping those slots would swap the lists.
   */
  @NonNull
  public final RecyclerView rvProductSearchProductList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshProductList;

  @Bindable
  protected ProductListViewModel mViewmodel;

  /**
   * Its home key texts supply the search field's hint in the subclass; a null value leaves the
   * hint empty.
   */
  @Bindable
  protected LanguageKey mLanguages;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, View headerToolBarSearch, View noDataFoundSearch,
      ProgressBar progressBarSearch, RecyclerView rvProductSearch,
      RecyclerView rvProductSearchProductList, SwipeRefreshLayout swipeToRefreshProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.headerToolBarSearch = headerToolBarSearch;
    this.noDataFoundSearch = noDataFoundSearch;
    this.progressBarSearch = progressBarSearch;
    this.rvProductSearch = rvProductSearch;
    this.rvProductSearchProductList = rvProductSearchProductList;
    this.swipeToRefreshProductList = swipeToRefreshProductList;
  }

  /**
   * The subclass stores this value without scheduling a rebind.
   */
  public abstract void setViewmodel(@Nullable ProductListViewModel viewmodel);

  @Nullable
  public ProductListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The subclass also sets the languages dirty bit and requests a rebind, so the hint follows the
   * new value.
   */
  public abstract void setLanguages(@Nullable LanguageKey languages);

  @Nullable
  public LanguageKey getLanguages() {
    return mLanguages;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout_ attributes are not applied.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * Binds an existing fragment_search view. The cast fails for any other layout.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's protected bind, which returns the binding for the given layout id as
    // a plain ViewDataBinding.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
