/*
 * Declares the binding base for the testimonial screen. It holds twelve view references and one
 * bindable view model, and offers static factories that either inflate
 * R.layout.fragment_testimonial or wrap a view already inflated from it. Every factory goes
 * through ViewDataBinding, which creates the concrete binding for the layout and passes the views
 * to the protected constructor, where each field is set once. setViewmodel is left to the
 * subclass; getViewmodel only returns what was stored.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.TestimonialViewModel;

/**
 * Base class for the testimonial layout: the upload form (title, video picker, play and delete
 * buttons, upload button), the list of uploaded videos and the no-data image.
 */
public abstract class FragmentTestimonialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUploadVideo;

  @NonNull
  public final ConstraintLayout clUploadVideo;

  @NonNull
  public final EditText etTestimonialVideoName;

  @NonNull
  public final View headerToolBarTestiMonial;

  @NonNull
  public final ImageView imgDeleteVideo;

  @NonNull
  public final ImageView ivDrawableNoData;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RelativeLayout rlLaySelectVideo;

  @NonNull
  public final RecyclerView rvOldVideoTestimonial;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTestimonial;

  @NonNull
  public final TextView tvLabelOldUploadVideo;

  @NonNull
  public final TextView tvSelectVideo;

  @Bindable
  protected TestimonialViewModel mViewmodel;

  /**
   * The Impl subclass passes the views in this order, which is the alphabetical order of the
   * field names.
   */
  protected FragmentTestimonialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnUploadVideo, ConstraintLayout clUploadVideo,
      EditText etTestimonialVideoName, View headerToolBarTestiMonial, ImageView imgDeleteVideo,
      ImageView ivDrawableNoData, ImageView ivPlayVideo, RelativeLayout rlLaySelectVideo,
      RecyclerView rvOldVideoTestimonial, SwipeRefreshLayout swipeRefreshTestimonial,
      TextView tvLabelOldUploadVideo, TextView tvSelectVideo) {
    // The base class keeps the component and root, and uses _localFieldCount to size its table of
    // field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadVideo = btnUploadVideo;
    this.clUploadVideo = clUploadVideo;
    this.etTestimonialVideoName = etTestimonialVideoName;
    this.headerToolBarTestiMonial = headerToolBarTestiMonial;
    this.imgDeleteVideo = imgDeleteVideo;
    this.ivDrawableNoData = ivDrawableNoData;
    this.ivPlayVideo = ivPlayVideo;
    this.rlLaySelectVideo = rlLaySelectVideo;
    this.rvOldVideoTestimonial = rvOldVideoTestimonial;
    this.swipeRefreshTestimonial = swipeRefreshTestimonial;
    this.tvLabelOldUploadVideo = tvLabelOldUploadVideo;
    this.tvSelectVideo = tvSelectVideo;
  }

  /**
   * Left abstract so each concrete binding decides what a new view model does to pending bindings.
   */
  public abstract void setViewmodel(@Nullable TestimonialViewModel viewmodel);

  @Nullable
  public TestimonialViewModel getViewmodel() {
    // Returns null before any value is set; no rebind is triggered by reading it.
    return mViewmodel;
  }

  /**
   * Uses the default DataBindingComponent, so callers need not supply one.
   */
  @NonNull
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has installed a default component, and the
    // overload below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_testimonial against root, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentTestimonialBinding>inflateInternal(inflater, R.layout.fragment_testimonial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout parameters are not resolved against a
    // container, and the returned view is detached.
    return ViewDataBinding.<FragmentTestimonialBinding>inflateInternal(inflater, R.layout.fragment_testimonial, null, false, component);
  }

  /**
   * Binds an existing fragment_testimonial view. The cast fails for any other layout.
   */
  public static FragmentTestimonialBinding bind(@NonNull View view) {
    // The default component may be null, which the two-argument bind accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestimonialBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binder of R.layout.fragment_testimonial and hands it the view; the
    // result comes back as the general binding type, hence the cast.
    return (FragmentTestimonialBinding)bind(component, view, R.layout.fragment_testimonial);
  }
}
