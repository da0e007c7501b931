package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.OffersViewModel;

/**
 * Base class for the offers page of the offers pager: the offers list and the empty state shown
 * in its place, plus the OffersViewModel variable.
 */
public abstract class FragmentOfferedBinding extends ViewDataBinding {
  /**
   * Shown in place of the offers list when there are none. It is final and assigned once in the
   * constructor, so it always refers to the view from this inflation.
   */
  @NonNull
  public final RelativeLayout relativeNoDataOffers;

  @NonNull
  public final RecyclerView rvOffersList;

  /**
   * Null until setViewmodel runs. The subclass setter is the only writer, and the getter returns
   * it unchanged.
   */
  @Bindable
  protected OffersViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentOfferedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeNoDataOffers, RecyclerView rvOffersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeNoDataOffers = relativeNoDataOffers;
    this.rvOffersList = rvOffersList;
  }

  /**
   * The subclass only stores the model. No view in this layout reads it, so setting it triggers no
   * rebind.
   */
  public abstract void setViewmodel(@Nullable OffersViewModel viewmodel);

  @Nullable
  public OffersViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. With a non-null root and attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentOfferedBinding>inflateInternal(inflater, R.layout.fragment_offered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<FragmentOfferedBinding>inflateInternal(inflater, R.layout.fragment_offered, null, false, component);
  }

  /**
   * Binds an existing fragment_offered view. The cast fails for any other layout.
   */
  public static FragmentOfferedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferedBinding)bind(component, view, R.layout.fragment_offered);
  }
}
