/*
 * Declares handles for the video player screen's player view, toolbar filter icon and toolbar
 * container, plus one bindable view model. Its factory methods inflate or bind the
 * activity_video_player layout through the data binding library.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.potyvideo.library.AndExoPlayerView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AndExoPlayerView exoPlayer;

  @NonNull
  public final ImageView ivToolBarFilter;

  @NonNull
  public final LinearLayout linearToolBar;

  /**
   * Set by the subclass setter and returned by getViewmodel; no view reads it in this binding.
   */
  @Bindable
  protected com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel mViewmodel;

  /**
   * Views come from the subclass constructor's bindings array and stay fixed for the binding's
   * lifetime.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndExoPlayerView exoPlayer, ImageView ivToolBarFilter, LinearLayout linearToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayer = exoPlayer;
    this.ivToolBarFilter = ivToolBarFilter;
    this.linearToolBar = linearToolBar;
  }

  public abstract void setViewmodel(
      @Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel);

  @Nullable
  public com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the library's default binding component. The four-argument overload does the inflation
   * and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view and without attaching.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this binding type.
   */
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
