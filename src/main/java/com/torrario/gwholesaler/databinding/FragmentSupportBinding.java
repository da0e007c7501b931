/*
 * Declares the binding for the support screen layout. Public fields give direct access to its
 * views: guidelines, the feedback EditText, the save button, the contact, address, llGSTNo and
 * llCINNO rows with their labels, and plain views view1 to view5. Two bindable fields hold a
 * FeedbackViewModel and a LanguageKey, and a subclass implements their setters. Static methods
 * create the binding either by inflating R.layout.fragment_support or by wrapping an existing root
 * view.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel;

public abstract class FragmentSupportBinding extends ViewDataBinding {
    /**
     * Guidelines are invisible ConstraintLayout helpers that only position other views.
     */
    @NonNull
    public final Guideline actLoginguideline;
    @NonNull
    public final Guideline actLoginguideline2;
    @NonNull
    public final ConstraintLayout constranSupprt;
    /**
     * Editable input; this class neither reads nor writes its text.
     */
    @NonNull
    public final EditText etDFeedbackText;
    @NonNull
    public final AppCompatButton fragContactSave;
    /**
     * Typed only as View, so callers must cast to reach any API of a more specific type.
     */
    @NonNull
    public final View headerToolBarSupport;
    @NonNull
    public final LinearLayout llAddressSupport;
    @NonNull
    public final LinearLayout llCINNO;
    @NonNull
    public final LinearLayout llCorporateAddressSupport;
    @NonNull
    public final LinearLayout llEmailSupport;
    @NonNull
    public final LinearLayout llGSTNo;
    @NonNull
    public final LinearLayout llSupport;
    @NonNull
    public final TextView tvCINNO;
    @NonNull
    public final TextView tvContactEmailSupport;
    @NonNull
    public final TextView tvContactEmailSupportText;
    @NonNull
    public final TextView tvContactSupportNumber;
    @NonNull
    public final TextView tvContactSupportText;
    @NonNull
    public final TextView tvGSTNO;
    @NonNull
    public final TextView tvLabelCINNO;
    @NonNull
    public final TextView tvLabelFeedBack;
    @NonNull
    public final TextView tvLabelGSTNO;
    @NonNull
    public final TextView tvLabelOfficeAddress2;
    @NonNull
    public final TextView tvLabelRegisterAddress;
    @NonNull
    public final TextView tvMyComplains;
    @NonNull
    public final TextView tvOfficeAddress2;
    @NonNull
    public final TextView tvRegisterAddress;
    /**
     * view1 to view5 are also held as plain View, and what they look like comes from the layout.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    /**
     * Assigned by the subclass setter and returned by getViewmodel.
     */
    @Bindable
    protected FeedbackViewModel mViewmodel;
    @Bindable
    protected LanguageKey mLanguages;

    /**
     * Takes every located view from the subclass in this fixed parameter order. _localFieldCount
     * is forwarded to size the tracking of observable fields.
     */
    protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline actLoginguideline, Guideline actLoginguideline2, ConstraintLayout constranSupprt,
        EditText etDFeedbackText, AppCompatButton fragContactSave, View headerToolBarSupport,
        LinearLayout llAddressSupport, LinearLayout llCINNO, LinearLayout llCorporateAddressSupport,
        LinearLayout llEmailSupport, LinearLayout llGSTNo, LinearLayout llSupport, TextView tvCINNO,
        TextView tvContactEmailSupport, TextView tvContactEmailSupportText, TextView tvContactSupportNumber,
        TextView tvContactSupportText, TextView tvGSTNO, TextView tvLabelCINNO, TextView tvLabelFeedBack,
        TextView tvLabelGSTNO, TextView tvLabelOfficeAddress2, TextView tvLabelRegisterAddress, TextView tvMyComplains,
        TextView tvOfficeAddress2, TextView tvRegisterAddress, View view1, View view2, View view3, View view4,
        View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actLoginguideline = actLoginguideline;
        this.actLoginguideline2 = actLoginguideline2;
        this.constranSupprt = constranSupprt;
        this.etDFeedbackText = etDFeedbackText;
        this.fragContactSave = fragContactSave;
        this.headerToolBarSupport = headerToolBarSupport;
        this.llAddressSupport = llAddressSupport;
        this.llCINNO = llCINNO;
        this.llCorporateAddressSupport = llCorporateAddressSupport;
        this.llEmailSupport = llEmailSupport;
        this.llGSTNo = llGSTNo;
        this.llSupport = llSupport;
        this.tvCINNO = tvCINNO;
        this.tvContactEmailSupport = tvContactEmailSupport;
        this.tvContactEmailSupportText = tvContactEmailSupportText;
        this.tvContactSupportNumber = tvContactSupportNumber;
        this.tvContactSupportText = tvContactSupportText;
        this.tvGSTNO = tvGSTNO;
        this.tvLabelCINNO = tvLabelCINNO;
        this.tvLabelFeedBack = tvLabelFeedBack;
        this.tvLabelGSTNO = tvLabelGSTNO;
        this.tvLabelOfficeAddress2 = tvLabelOfficeAddress2;
        this.tvLabelRegisterAddress = tvLabelRegisterAddress;
        this.tvMyComplains = tvMyComplains;
        this.tvOfficeAddress2 = tvOfficeAddress2;
        this.tvRegisterAddress = tvRegisterAddress;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Abstract, so each implementation decides whether storing the view model marks anything for
     * rebinding.
     */
    public abstract void setViewmodel(@Nullable FeedbackViewModel viewmodel);

    @Nullable
    public FeedbackViewModel getViewmodel() {
        // Null until a view model has been set.
        return mViewmodel;
    }

    public abstract void setLanguages(@Nullable LanguageKey languages);

    @Nullable
    public LanguageKey getLanguages() {
        // Null until a LanguageKey has been set.
        return mLanguages;
    }

    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_support into root when attachToRoot is true; otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
    }
    @NonNull
    public static FragmentSupportBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a fragment_support layout instance for this cast to hold.
        return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
    }
}
