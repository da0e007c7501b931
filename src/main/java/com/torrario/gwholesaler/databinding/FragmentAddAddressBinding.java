/*
 * Holds the views and bindable variables of the add-address screen, plus static factories that
 * inflate or bind R.layout.fragment_add_address into a concrete binding. The constructor takes
 * each view as an argument and stores it in a public final field. The view model is an
 * ExistAddressViewModel and the language source is a LanguageKey; subclasses supply the setters,
 * and the getters return the stored values. Overloads without a component argument forward to the
 * deprecated ones using DataBindingUtil's default component.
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

public abstract class FragmentAddAddressBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSaveNewAddress;
    @NonNull
    public final android.widget.EditText etAddAddressApartmentName;
    @NonNull
    public final android.widget.EditText etAddAddressAreaDetails;
    @NonNull
    public final android.widget.EditText etAddAddressCity;
    @NonNull
    public final android.widget.EditText etAddAddressHouseNo;
    /**
     * Typed as a TextView, unlike the other address fields, which are EditText.
     */
    @NonNull
    public final android.widget.TextView etAddAddressPinCode;
    @NonNull
    public final android.widget.EditText etAddAddressState;
    @NonNull
    public final android.widget.EditText etAddAddressStreetDetails;
    @NonNull
    public final android.widget.EditText etAddAddressTitle;
    /**
     * Typed as a plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final android.view.View headerToolBarAddAddress;
    /**
     * Checkbox for the default option; its checked state is not bound to either variable in this
     * class.
     */
    @NonNull
    public final android.widget.CheckBox icCheckBoxDefault;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout llState;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Both variables stay null until their setter runs, so both getters can return null.
     */
    @Bindable
    protected com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel mViewmodel;
    @Bindable
    protected com.torrario.gwholesaler.data.model.language.LanguageKey mLanguages;

    /**
     * Views are assigned by position. Several parameters share the type EditText or LinearLayout,
     * so swapping two of them still compiles but stores the wrong view in a field.
     */
    protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSaveNewAddress
        , android.widget.EditText etAddAddressApartmentName
        , android.widget.EditText etAddAddressAreaDetails
        , android.widget.EditText etAddAddressCity
        , android.widget.EditText etAddAddressHouseNo
        , android.widget.TextView etAddAddressPinCode
        , android.widget.EditText etAddAddressState
        , android.widget.EditText etAddAddressStreetDetails
        , android.widget.EditText etAddAddressTitle
        , android.view.View headerToolBarAddAddress
        , android.widget.CheckBox icCheckBoxDefault
        , android.widget.LinearLayout linearLayout2
        , android.widget.LinearLayout llState
        , android.widget.LinearLayout llTitle
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
    ) {
        // Must run first, as Java requires, before any of the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveNewAddress = btnSaveNewAddress;
        this.etAddAddressApartmentName = etAddAddressApartmentName;
        this.etAddAddressAreaDetails = etAddAddressAreaDetails;
        this.etAddAddressCity = etAddAddressCity;
        this.etAddAddressHouseNo = etAddAddressHouseNo;
        this.etAddAddressPinCode = etAddAddressPinCode;
        this.etAddAddressState = etAddAddressState;
        this.etAddAddressStreetDetails = etAddAddressStreetDetails;
        this.etAddAddressTitle = etAddAddressTitle;
        this.headerToolBarAddAddress = headerToolBarAddAddress;
        this.icCheckBoxDefault = icCheckBoxDefault;
        this.linearLayout2 = linearLayout2;
        this.llState = llState;
        this.llTitle = llTitle;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel viewmodel);
    @Nullable
    public com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey languages);
    @Nullable
    public com.torrario.gwholesaler.data.model.language.LanguageKey getLanguages() {
        return mLanguages;
    }
    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent-derived
        // layout params.
        return androidx.databinding.ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(
                inflater, R.layout.fragment_add_address, null, false, component);
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is also added to root.
        return androidx.databinding.ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(
                inflater, R.layout.fragment_add_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAddressBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first and the layout id last to the ViewDataBinding bind overload.
        // The cast narrows its result to this type.
        return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
    }
}
