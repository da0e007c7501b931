/*
 * Declares the binding for the share-with-friend layout. Public fields hold its views, two
 * bindable fields hold the view model and the LanguageKey, and static methods inflate or bind
 * R.layout.fragment_share_with_friend. A subclass implements the setters and decides when the
 * views are updated.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel;

public abstract class FragmentShareWithFriendBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCopyReferralCode;
    @NonNull
    public final AppCompatButton btnReferralCode;
    @NonNull
    public final ImageView icShareWithFriend;
    @NonNull
    public final ImageView ivCopyCode;
    @NonNull
    public final LinearLayout llAPPLogo;
    @NonNull
    public final RelativeLayout llMyReferralCode;
    @NonNull
    public final TextView tvLabelReferralCode;
    @NonNull
    public final TextView tvMyReferralCode;
    @NonNull
    public final TextView tvShareDescription;
    /**
     * Protected so that the subclass setter can assign it; it is read back through getViewmodel.
     */
    @Bindable
    protected HomeActivityViewModel mViewmodel;
    @Bindable
    protected LanguageKey mLanguages;

    /**
     * Receives each view already located by the subclass. _localFieldCount is passed on to size
     * the tracking of observable fields.
     */
    protected FragmentShareWithFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCopyReferralCode, AppCompatButton btnReferralCode, ImageView icShareWithFriend,
        ImageView ivCopyCode, LinearLayout llAPPLogo, RelativeLayout llMyReferralCode, TextView tvLabelReferralCode,
        TextView tvMyReferralCode, TextView tvShareDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyReferralCode = btnCopyReferralCode;
        this.btnReferralCode = btnReferralCode;
        this.icShareWithFriend = icShareWithFriend;
        this.ivCopyCode = ivCopyCode;
        this.llAPPLogo = llAPPLogo;
        this.llMyReferralCode = llMyReferralCode;
        this.tvLabelReferralCode = tvLabelReferralCode;
        this.tvMyReferralCode = tvMyReferralCode;
        this.tvShareDescription = tvShareDescription;
    }

    public abstract void setViewmodel(@Nullable HomeActivityViewModel viewmodel);

    @Nullable
    public HomeActivityViewModel getViewmodel() {
        // Null until setViewmodel has stored a value.
        return mViewmodel;
    }

    public abstract void setLanguages(@Nullable LanguageKey languages);

    @Nullable
    public LanguageKey getLanguages() {
        // Null until setLanguages has stored a value.
        return mLanguages;
    }

    @NonNull
    public static FragmentShareWithFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareWithFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<FragmentShareWithFriendBinding>inflateInternal(inflater, R.layout.fragment_share_with_friend, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareWithFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same default component, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareWithFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so layout parameters from a parent are not applied to the
        // root view.
        return ViewDataBinding.<FragmentShareWithFriendBinding>inflateInternal(inflater, R.layout.fragment_share_with_friend, null, false, component);
    }
    @NonNull
    public static FragmentShareWithFriendBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShareWithFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_share_with_friend layout for this cast
        // to hold.
        return (FragmentShareWithFriendBinding)bind(component, view, R.layout.fragment_share_with_friend);
    }
}
