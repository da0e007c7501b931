/*
 * Declares the typed view references and bindable variables for the my-profile layout,
 * R.layout.fragment_my_profile: buttons, a country code picker, text entry fields, validation
 * icons, gender options, and date and password rows. A subclass supplies the variable setters and
 * the rebind logic. This class only holds the view references that the subclass passes up through
 * the constructor. It also exposes static factories that either inflate the layout or bind an
 * existing view, each delegating to ViewDataBinding with this layout id.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Every view field is final and assigned once in the constructor, so the references stay fixed for
 * the life of the binding.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnChangePassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSaveProfile;
    @NonNull
    public final com.hbb20.CountryCodePicker ccpMyProfile;
    @NonNull
    public final android.widget.EditText etProfileConfirmPassword;
    @NonNull
    public final android.widget.EditText etProfileEmailAddress;
    @NonNull
    public final android.widget.EditText etProfileFirstName;
    @NonNull
    public final android.widget.EditText etProfileLastName;
    @NonNull
    public final android.widget.EditText etProfilePassword;
    @NonNull
    public final android.widget.EditText etProfilePhoneNumber;
    @NonNull
    public final android.view.View headerToolBar;
    @NonNull
    public final android.widget.ImageView ivDeleteProfileAnniversaryDate;
    @NonNull
    public final android.widget.ImageView ivInfoPassword;
    @NonNull
    public final android.widget.ImageView ivProfileEmailIdNotValidate;
    @NonNull
    public final android.widget.ImageView ivProfileEmailIdValidate;
    @NonNull
    public final android.widget.ImageView ivProfilePhoneNumCorrect;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.LinearLayout llAnniversaryDate;
    @NonNull
    public final android.widget.LinearLayout llBirthDate;
    @NonNull
    public final android.widget.LinearLayout llConformPassword;
    @NonNull
    public final android.widget.LinearLayout llPassword;
    /**
     * Set only through the subclass's setViewmodel; getViewmodel returns whatever was last stored,
     * possibly null.
     */
    @Bindable
    protected com.torrario.gwholesaler.ui.viewmodel.LoginViewModel mViewmodel;
    /**
     * Source of the localized labels and hints, which the subclass reads during its rebind pass;
     * null until setLanguages is called.
     */
    @Bindable
    protected com.torrario.gwholesaler.data.model.language.LanguageKey mLanguages;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvPasswordProfile;
    @NonNull
    public final android.widget.TextView tvProfileAnniversaryDate;
    @NonNull
    public final android.widget.TextView tvProfileBrithdate;
    @NonNull
    public final android.widget.TextView tvProfileFemale;
    @NonNull
    public final android.widget.TextView tvProfileMale;
    @NonNull
    public final android.widget.TextView tvProfileOther;
    @NonNull
    public final android.widget.TextView tvProfileShowConfirmPassword;
    /**
     * Receives each view already found in the inflated layout, in a fixed order that a subclass
     * must match argument for argument. The local field count tells ViewDataBinding how many
     * observable fields it tracks.
     */
    protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnChangePassword
        , androidx.appcompat.widget.AppCompatButton btnSaveProfile
        , com.hbb20.CountryCodePicker ccpMyProfile
        , android.widget.EditText etProfileConfirmPassword
        , android.widget.EditText etProfileEmailAddress
        , android.widget.EditText etProfileFirstName
        , android.widget.EditText etProfileLastName
        , android.widget.EditText etProfilePassword
        , android.widget.EditText etProfilePhoneNumber
        , android.view.View headerToolBar
        , android.widget.ImageView ivDeleteProfileAnniversaryDate
        , android.widget.ImageView ivInfoPassword
        , android.widget.ImageView ivProfileEmailIdNotValidate
        , android.widget.ImageView ivProfileEmailIdValidate
        , android.widget.ImageView ivProfilePhoneNumCorrect
        , android.widget.LinearLayout linearLayout2
        , android.widget.LinearLayout llAnniversaryDate
        , android.widget.LinearLayout llBirthDate
        , android.widget.LinearLayout llConformPassword
        , android.widget.LinearLayout llPassword
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , android.widget.TextView tvPasswordProfile
        , android.widget.TextView tvProfileAnniversaryDate
        , android.widget.TextView tvProfileBrithdate
        , android.widget.TextView tvProfileFemale
        , android.widget.TextView tvProfileMale
        , android.widget.TextView tvProfileOther
        , android.widget.TextView tvProfileShowConfirmPassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePassword = btnChangePassword;
        this.btnSaveProfile = btnSaveProfile;
        this.ccpMyProfile = ccpMyProfile;
        this.etProfileConfirmPassword = etProfileConfirmPassword;
        this.etProfileEmailAddress = etProfileEmailAddress;
        this.etProfileFirstName = etProfileFirstName;
        this.etProfileLastName = etProfileLastName;
        this.etProfilePassword = etProfilePassword;
        this.etProfilePhoneNumber = etProfilePhoneNumber;
        this.headerToolBar = headerToolBar;
        this.ivDeleteProfileAnniversaryDate = ivDeleteProfileAnniversaryDate;
        this.ivInfoPassword = ivInfoPassword;
        this.ivProfileEmailIdNotValidate = ivProfileEmailIdNotValidate;
        this.ivProfileEmailIdValidate = ivProfileEmailIdValidate;
        this.ivProfilePhoneNumCorrect = ivProfilePhoneNumCorrect;
        this.linearLayout2 = linearLayout2;
        this.llAnniversaryDate = llAnniversaryDate;
        this.llBirthDate = llBirthDate;
        this.llConformPassword = llConformPassword;
        this.llPassword = llPassword;
        this.rootLayout = rootLayout;
        this.tvPasswordProfile = tvPasswordProfile;
        this.tvProfileAnniversaryDate = tvProfileAnniversaryDate;
        this.tvProfileBrithdate = tvProfileBrithdate;
        this.tvProfileFemale = tvProfileFemale;
        this.tvProfileMale = tvProfileMale;
        this.tvProfileOther = tvProfileOther;
        this.tvProfileShowConfirmPassword = tvProfileShowConfirmPassword;
    }
    /**
     * Abstract so the subclass decides whether storing a new view model also schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.LoginViewModel Viewmodel);
    @Nullable
    public com.torrario.gwholesaler.ui.viewmodel.LoginViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * Abstract; the subclass stores the key, marks the language texts dirty and requests a rebind.
     */
    public abstract void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages);
    @Nullable
    public com.torrario.gwholesaler.data.model.language.LanguageKey getLanguages() {
        return mLanguages;
    }
    /**
     * Uses the app-wide default binding component in place of an explicit one.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id, root and attachToRoot through to inflation; this component-taking
     * overload is marked deprecated in favour of the one above.
     */
    @NonNull
    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag mean the caller must add the returned binding's
        // root view to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static FragmentMyProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_my_profile, since bind is asked for that
        // layout id.
        return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
    }

}
