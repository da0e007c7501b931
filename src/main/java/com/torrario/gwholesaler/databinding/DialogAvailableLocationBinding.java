/*
 * Declares the views and bindable variables of the service-area selection dialog, plus static
 * factories that inflate or bind R.layout.dialog_available_location into a concrete binding.
 * Subclasses provide setViewmodel and setLanguages, and the getters return whatever those setters
 * last stored. Each inflate or bind overload without a component argument forwards to the
 * deprecated overload, passing DataBindingUtil's default component. That overload then calls
 * ViewDataBinding to build the binding.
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

import com.torrario.gwholesaler.R;

public abstract class DialogAvailableLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearchArea;
    @NonNull
    public final android.widget.ImageView ivCloseLocationDialog;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectArea;
    @Bindable
    protected com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel mViewmodel;
    /**
     * Source of the dialog's translated title and search hint. It is null until setLanguages runs
     * with a value.
     */
    @Bindable
    protected com.torrario.gwholesaler.data.model.language.LanguageAddressKey mLanguages;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The three views
     * are stored by position, so callers must pass them in exactly this order.
     */
    protected DialogAvailableLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearchArea
        , android.widget.ImageView ivCloseLocationDialog
        , androidx.recyclerview.widget.RecyclerView rvSelectArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchArea = etSearchArea;
        this.ivCloseLocationDialog = ivCloseLocationDialog;
        this.rvSelectArea = rvSelectArea;
    }
    public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel viewmodel);
    @Nullable
    public com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageAddressKey languages);
    @Nullable
    public com.torrario.gwholesaler.data.model.language.LanguageAddressKey getLanguages() {
        return mLanguages;
    }
    @NonNull
    public static DialogAvailableLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAvailableLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout's root gets no
        // parent-derived layout params.
        return androidx.databinding.ViewDataBinding.<DialogAvailableLocationBinding>inflateInternal(
                inflater, R.layout.dialog_available_location, null, false, component);
    }

    @NonNull
    public static DialogAvailableLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAvailableLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is also added to root.
        return androidx.databinding.ViewDataBinding.<DialogAvailableLocationBinding>inflateInternal(
                inflater, R.layout.dialog_available_location, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAvailableLocationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAvailableLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAvailableLocationBinding)bind(component, view, R.layout.dialog_available_location);
    }
}
