/*
 * Declares the map-location binding's views and variables and the static ways to obtain it.
 * inflate inflates the activity_map_location layout, and bind wraps a view already inflated from
 * it; the forms without a component use DataBindingUtil's default one. The subclass supplies the
 * views to the constructor and implements the two setters. The getters here read the two protected
 * fields directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;

/**
 * Abstract binding for the map-location screen: public fields for the map controls, the address
 * search and the save button, and two bindable variables.
 */
public abstract class ActivityMapLocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveUserLocation;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View changeLocationToolbar;

  @NonNull
  public final ImageView imgAddressPin;

  @NonNull
  public final ImageView ivCurrentLocationMap;

  @NonNull
  public final ImageView ivZoomInMap;

  @NonNull
  public final ImageView ivZoomOutMap;

  /**
   * Also plain View, so its children must be looked up or the view cast before use.
   */
  @NonNull
  public final View layAutoCompleteAddress;

  @NonNull
  public final LinearLayout llLaySelectFromAvailableLocations;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final RelativeLayout rlSelectedAddress;

  @NonNull
  public final RecyclerView rvAddressAutoComplete;

  @NonNull
  public final TextView tvDragLocationResult;

  @Bindable
  protected com.torrario.gwholesaler.data.model.language.LanguageAddressKey mLanguages;

  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel mViewmodel;

  /**
   * The views come in alphabetical order of their field names; the subclass passes a local field
   * count of 0.
   */
  protected ActivityMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSaveUserLocation, View changeLocationToolbar, ImageView imgAddressPin,
      ImageView ivCurrentLocationMap, ImageView ivZoomInMap, ImageView ivZoomOutMap,
      View layAutoCompleteAddress, LinearLayout llLaySelectFromAvailableLocations,
      RelativeLayout llToolbar, RelativeLayout rlSelectedAddress,
      RecyclerView rvAddressAutoComplete, TextView tvDragLocationResult) {
    // The base class sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveUserLocation = btnSaveUserLocation;
    this.changeLocationToolbar = changeLocationToolbar;
    this.imgAddressPin = imgAddressPin;
    this.ivCurrentLocationMap = ivCurrentLocationMap;
    this.ivZoomInMap = ivZoomInMap;
    this.ivZoomOutMap = ivZoomOutMap;
    this.layAutoCompleteAddress = layAutoCompleteAddress;
    this.llLaySelectFromAvailableLocations = llLaySelectFromAvailableLocations;
    this.llToolbar = llToolbar;
    this.rlSelectedAddress = rlSelectedAddress;
    this.rvAddressAutoComplete = rvAddressAutoComplete;
    this.tvDragLocationResult = tvDragLocationResult;
  }

  /**
   * Abstract, so each layout binding decides whether a new value sets a flag and rebinds.
   */
  public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAddressKey Languages);

  @Nullable
  public com.torrario.gwholesaler.data.model.language.LanguageAddressKey getLanguages() {
    return mLanguages;
  }

  public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel Viewmodel);

  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; when
   * attachToRoot is true the inflated view is added to root.
   */
  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_map_location and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<ActivityMapLocationBinding>inflateInternal(inflater, R.layout.activity_map_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout params are not
   * resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMapLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapLocationBinding>inflateInternal(inflater, R.layout.activity_map_location, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_map_location instead of inflating a new one.
   */
  public static ActivityMapLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from the map-location layout.
    return (ActivityMapLocationBinding)bind(component, view, R.layout.activity_map_location);
  }
}
