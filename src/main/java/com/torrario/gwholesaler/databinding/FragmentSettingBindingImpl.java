/*
 * Binds the settings screen layout to a LanguageKey so that five text views show localized labels
 * and descriptions. setLanguages sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets
 * bit 0x4. executeBindings takes and clears the flags under the object lock; when either bit is
 * present, it resolves each string through the LanguageKey and writes it to its view. The view
 * model reference is stored, but no binding in this class reads it. Views are located once, in the
 * constructor, from an array of slots filled by mapBindings.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression take slots 6 to 11. Slot 0 is the root,
        // and slots 1 to 5 are the text views that receive text in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerSetting, 6);
        sViewsWithIds.put(R.id.rlAppLanguages, 7);
        sViewsWithIds.put(R.id.tvSelectedLanguage, 8);
        sViewsWithIds.put(R.id.rlAppNotification, 9);
        sViewsWithIds.put(R.id.switchAppNotification, 10);
        sViewsWithIds.put(R.id.toggelSwitchRefundSelection, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 means languages changed and bit 0x4 means everything must be rebound. Starting at
     * -1, with every bit set, keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one for each index from 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false. The casts follow the parent constructor's parameter order,
        // not slot order, so slot numbers jump around here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (belka.us.androidtoggleswitch.widgets.ToggleSwitch) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags the layout puts on bound views, now that they are mapped into
        // fields.
        this.mboundView0.setTag(null);
        this.tvAppNotificationDescription.setTag(null);
        this.tvAppRefundMedium.setTag(null);
        this.tvLabelAppLanguage.setTag(null);
        this.tvLabelAppNotification.setTag(null);
        this.tvLabelRefundMedium.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first executeBindings pass with bit 0x4 set, so all five texts are filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone already matches the 0x5
                // mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        // 2 = languages, 4 = viewmodel
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending 0x4 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable id 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.SettingsViewModel Viewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since no text
        // here depends on the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can mark the bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs afterwards sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesSupportKeyNotification_desc = null;
        java.lang.String languagesGetSupportKeyApp_notification = null;
        java.lang.String languagesGetSupportKeyRefund_medium = null;
        com.torrario.gwholesaler.data.model.language.LanguageSupport languagesGetSupportKey = null;
        java.lang.String languagesGetSupportKeyApp_language = null;
        java.lang.String languagesGetSupportKeyNotification_desc = null;
        java.lang.String languagesGetSupportKeyRefund_desc = null;

        // 0x5 covers the languages bit 0x1 and the full-rebind bit 0x4. For example, after
        // setLanguages dirtyFlags is 0x1, and 0x1 & 0x5 = 1, so the strings are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {



                // When languages is null, every string stays null and each view is given null
                // text.
                if (languages != null) {
                    // read languages.supportKey
                    languagesGetSupportKey = languages.getSupportKey();
                }


                // If the LanguageKey has no supportKey, the raw values stay null and are still
                // passed to checkAndGetValueByValue below.
                if (languagesGetSupportKey != null) {
                    // read languages.supportKey.notification_desc
                    languagesSupportKeyNotification_desc = languagesGetSupportKey.getNotification_desc();
                    // read languages.supportKey.app_notification
                    languagesGetSupportKeyApp_notification = languagesGetSupportKey.getApp_notification();
                    // read languages.supportKey.refund_medium
                    languagesGetSupportKeyRefund_medium = languagesGetSupportKey.getRefund_medium();
                    // read languages.supportKey.refund_desc
                    languagesGetSupportKeyRefund_desc = languagesGetSupportKey.getRefund_desc();
                    // read languages.supportKey.app_language
                    languagesGetSupportKeyApp_language = languagesGetSupportKey.getApp_language();
                }


                // Each view's own resources supply the fallback string passed alongside the
                // supportKey value. The raw notification_desc sits in a separate local from its
                // resolved result, while the other four reuse one local for both.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.supportKey.notification_desc, tvAppNotificationDescription.getResources().getString(R.string.notification_desc))
                    languagesGetSupportKeyNotification_desc = languages.checkAndGetValueByValue(languagesSupportKeyNotification_desc, tvAppNotificationDescription.getResources().getString(R.string.notification_desc));
                    // read languages.checkAndGetValueByValue(languages.supportKey.app_notification, tvLabelAppNotification.getResources().getString(R.string.app_notification))
                    languagesGetSupportKeyApp_notification = languages.checkAndGetValueByValue(languagesGetSupportKeyApp_notification, tvLabelAppNotification.getResources().getString(R.string.app_notification));
                    // read languages.checkAndGetValueByValue(languages.supportKey.refund_medium, tvLabelRefundMedium.getResources().getString(R.string.refund_medium))
                    languagesGetSupportKeyRefund_medium = languages.checkAndGetValueByValue(languagesGetSupportKeyRefund_medium, tvLabelRefundMedium.getResources().getString(R.string.refund_medium));
                    // read languages.checkAndGetValueByValue(languages.supportKey.refund_desc, tvAppRefundMedium.getResources().getString(R.string.refund_desc))
                    languagesGetSupportKeyRefund_desc = languages.checkAndGetValueByValue(languagesGetSupportKeyRefund_desc, tvAppRefundMedium.getResources().getString(R.string.refund_desc));
                    // read languages.checkAndGetValueByValue(languages.supportKey.app_language, tvLabelAppLanguage.getResources().getString(R.string.app_languages))
                    languagesGetSupportKeyApp_language = languages.checkAndGetValueByValue(languagesGetSupportKeyApp_language, tvLabelAppLanguage.getResources().getString(R.string.app_languages));
                }
        }
        // Uses the same mask as above, so views are written only when the strings were just
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppNotificationDescription, languagesGetSupportKeyNotification_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppRefundMedium, languagesGetSupportKeyRefund_desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelAppLanguage, languagesGetSupportKeyApp_language);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelAppNotification, languagesGetSupportKeyApp_notification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelRefundMedium, languagesGetSupportKeyRefund_medium);
        }
    }

}
