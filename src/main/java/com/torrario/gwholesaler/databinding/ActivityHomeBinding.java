package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torrario.gwholesaler.R;

/**
 * Abstract binding for the home screen, shared by its default and sw600dp layouts: it exposes the
 * bottom navigation and the toolbar. The navigation host and the bottom cart bar are found by id
 * from the activity and its fragments.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Both home layouts must carry a BottomNavigationView with this id, since this field is filled
   * for either one.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field is bindable, but no layout expression reads it.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel mViewmodel;

  /**
   * The subclasses pass a local field count of 0 because nothing here is observed.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, Toolbar toolbar) {
    // A count of 0 means no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.toolbar = toolbar;
  }

  /**
   * The subclasses only store the value; setting it does not schedule a rebind.
   */
  public abstract void setViewmodel(
      @Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel);

  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel getViewmodel() {
    // Null until setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource system picks the default or the sw600dp file; the mapper then picks the Impl
    // from the root tag.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved and the view is not attached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from either home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
