/*
 * Declares the binding for the map location layout. It holds final references to 11 of the
 * layout's views and two bindable variables, a MapLocationViewModel and a LanguageAddressKey,
 * whose setters a subclass supplies. Each static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_map_location. The overloads that
 * take no component use DataBindingUtil.getDefaultComponent(). The views are assigned once in the
 * constructor and cannot be reassigned.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public abstract class FragmentMapLocationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChangeMapAddress;
    /**
     * Held as a plain View, so callers must cast to reach a more specific widget type.
     */
    @NonNull
    public final android.view.View headerToolBarMap;
    @NonNull
    public final android.widget.ImageView imgAddressPin;
    @NonNull
    public final android.widget.ImageView ivCurrentLocationMap;
    @NonNull
    public final android.widget.ImageView ivZoomInMap;
    @NonNull
    public final android.widget.ImageView ivZoomOutMap;
    @NonNull
    public final android.view.View layAutoCompleteAddress;
    @NonNull
    public final android.widget.RelativeLayout rlSelectedAddress;
    @NonNull
    public final android.widget.RelativeLayout rlToolBarAndSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAddressAutoComplete;
    @NonNull
    public final android.widget.TextView tvDragLocationResult;
    @Bindable
    protected com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel mViewmodel;
    @Bindable
    protected com.torrario.gwholesaler.data.model.language.LanguageAddressKey mLanguages;

    /**
     * The subclass passes its looked-up views in exactly this parameter order, so reordering the
     * parameters would attach views to the wrong fields.
     */
    protected FragmentMapLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnChangeMapAddress
        , android.view.View headerToolBarMap
        , android.widget.ImageView imgAddressPin
        , android.widget.ImageView ivCurrentLocationMap
        , android.widget.ImageView ivZoomInMap
        , android.widget.ImageView ivZoomOutMap
        , android.view.View layAutoCompleteAddress
        , android.widget.RelativeLayout rlSelectedAddress
        , android.widget.RelativeLayout rlToolBarAndSearch
        , androidx.recyclerview.widget.RecyclerView rvAddressAutoComplete
        , android.widget.TextView tvDragLocationResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeMapAddress = btnChangeMapAddress;
        this.headerToolBarMap = headerToolBarMap;
        this.imgAddressPin = imgAddressPin;
        this.ivCurrentLocationMap = ivCurrentLocationMap;
        this.ivZoomInMap = ivZoomInMap;
        this.ivZoomOutMap = ivZoomOutMap;
        this.layAutoCompleteAddress = layAutoCompleteAddress;
        this.rlSelectedAddress = rlSelectedAddress;
        this.rlToolBarAndSearch = rlToolBarAndSearch;
        this.rvAddressAutoComplete = rvAddressAutoComplete;
        this.tvDragLocationResult = tvDragLocationResult;
    }
    /**
     * Abstract, so each subclass decides whether a new view model triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel Viewmodel);
    @Nullable
    public com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAddressKey Languages);
    @Nullable
    public com.torrario.gwholesaler.data.model.language.LanguageAddressKey getLanguages() {
        return mLanguages;
    }
    @NonNull
    public static FragmentMapLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is true, the inflated view is added to
        // root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on fragment_map_location producing this binding class or a subclass of
        // it.
        return (FragmentMapLocationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_location, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMapLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentMapLocationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_location, null, false, component);
    }
    @NonNull
    public static FragmentMapLocationBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from fragment_map_location rather than creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapLocationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Goes through the inherited bind with the layout id; the cast assumes the view came from
        // this layout.
        return (FragmentMapLocationBinding)bind(component, view, R.layout.fragment_map_location);
    }
}
