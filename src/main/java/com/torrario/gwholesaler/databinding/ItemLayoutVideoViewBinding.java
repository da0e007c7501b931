/*
 * Gives typed access to the item_layout_video_view layout. It exposes five views as final public
 * fields and a ProductListViewModel behind a getter and an abstract setter. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_layout_video_view. The overloads
 * without a component parameter supply DataBindingUtil.getDefaultComponent(). The bind pair wraps
 * a view that is already inflated instead of creating one. Subclasses decide how the views are
 * found before they reach the constructor and what setViewmodel does with the model.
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

public abstract class ItemLayoutVideoViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgLoadTestimonialVideo;
    @NonNull
    public final ImageView imgPlayVideo;
    @NonNull
    public final RelativeLayout relativeVideoViewMain;
    @NonNull
    public final AppCompatButton tvItemDetailProductName;
    @NonNull
    public final VideoView vvUploadedVideo;
    /**
     * Null until a subclass's setViewmodel stores a model. getViewmodel returns it unchanged.
     */
    @Bindable
    protected ProductListViewModel mViewmodel;

    /**
     * Each view is stored exactly as given. _localFieldCount tells the parent how many observable
     * fields it must track.
     */
    protected ItemLayoutVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgLoadTestimonialVideo
        , ImageView imgPlayVideo
        , RelativeLayout relativeVideoViewMain
        , AppCompatButton tvItemDetailProductName
        , VideoView vvUploadedVideo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoadTestimonialVideo = imgLoadTestimonialVideo;
        this.imgPlayVideo = imgPlayVideo;
        this.relativeVideoViewMain = relativeVideoViewMain;
        this.tvItemDetailProductName = tvItemDetailProductName;
        this.vvUploadedVideo = vvUploadedVideo;
    }

    /**
     * The declared type fixes the model to ProductListViewModel. What storing it triggers depends
     * on the subclass.
     */
    public abstract void setViewmodel(@Nullable ProductListViewModel viewmodel);

    @Nullable
    public ProductListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component, so both public paths build the binding the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater. When true, the new tree is added to root. When
        // false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<ItemLayoutVideoViewBinding>inflateInternal(inflater, R.layout.item_layout_video_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree comes back unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ItemLayoutVideoViewBinding>inflateInternal(inflater, R.layout.item_layout_video_view, null, false, component);
    }

    public static ItemLayoutVideoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind choose the binding for item_layout_video_view. The cast assumes
        // view was inflated from that layout.
        return (ItemLayoutVideoViewBinding)bind(component, view, R.layout.item_layout_video_view);
    }
}
