/*
 * Declares the abstract binding for item_layout_testimonial_video_view. It exposes six views as
 * public final fields: two ImageViews, two RelativeLayouts, an AppCompatButton and a VideoView. It
 * also holds a bindable ProductListViewModel and leaves its setter abstract for a subclass. The
 * static inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each with R.layout.item_layout_testimonial_video_view. The overloads that
 * take no component substitute DataBindingUtil.getDefaultComponent().
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel;

/**
 * Binding for one uploaded testimonial video: thumbnail, play icon, the hidden inline player and
 * the title. The root RelativeLayout is relativeMainItemVideoView, the tap target.
 */
public abstract class ItemLayoutTestimonialVideoViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLoadTestimonialVideo;
    @NonNull
    public final ImageView imgPlayVideo;
    @NonNull
    public final RelativeLayout relativeMainItemVideoView;
    @NonNull
    public final RelativeLayout rlVideoView;
    @NonNull
    public final AppCompatButton tvItemDetailProductName;
    /**
     * This class only holds the reference; it neither starts nor stops playback.
     */
    @NonNull
    public final VideoView vvUploadedVideo;
    /**
     * Stored by setViewmodel; no view reads it.
     */
    @Bindable
    protected ProductListViewModel mViewmodel;

    /**
     * The view parameters are sorted by field name, not by layout position. A subclass must pass
     * each view in its matching position, or a field will point at the wrong view.
     */
    protected ItemLayoutTestimonialVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLoadTestimonialVideo
        , ImageView imgPlayVideo
        , RelativeLayout relativeMainItemVideoView
        , RelativeLayout rlVideoView
        , AppCompatButton tvItemDetailProductName
        , VideoView vvUploadedVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoadTestimonialVideo = imgLoadTestimonialVideo;
        this.imgPlayVideo = imgPlayVideo;
        this.relativeMainItemVideoView = relativeMainItemVideoView;
        this.rlVideoView = rlVideoView;
        this.tvItemDetailProductName = tvItemDetailProductName;
        this.vvUploadedVideo = vvUploadedVideo;
    }

    /**
     * Abstract, so the subclass decides how the model is stored and whether a rebind is requested.
     */
    public abstract void setViewmodel(@Nullable ProductListViewModel viewmodel);

    @Nullable
    public ProductListViewModel getViewmodel() {
        // Null until a model has been stored.
        return mViewmodel;
    }

    /**
     * For a list item, pass the parent with attachToRoot false so the root gets layout params
     * while the adapter does the adding.
     */
    @NonNull
    public static ItemLayoutTestimonialVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutTestimonialVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutTestimonialVideoViewBinding>inflateInternal(inflater, R.layout.item_layout_testimonial_video_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutTestimonialVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutTestimonialVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout width and height params are not applied
        // until the view is added to one.
        return ViewDataBinding.<ItemLayoutTestimonialVideoViewBinding>inflateInternal(inflater, R.layout.item_layout_testimonial_video_view, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static ItemLayoutTestimonialVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutTestimonialVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_layout_testimonial_video_view layout, or
        // the cast fails.
        return (ItemLayoutTestimonialVideoViewBinding)bind(component, view, R.layout.item_layout_testimonial_video_view);
    }
}
