/*
 * Binds the change-password layout to a language object so its section titles, input hints, show
 * toggles and button text come from localized strings, each paired with a resource string. The
 * constructor pulls fifteen views into a slot array, including the root linear layout, clears
 * their tags and calls invalidateAll. setLanguages marks bit 0x1 and invalidateAll sets bit 0x4,
 * and each then requests a rebind. executeBindings reads and clears these bits, and if either is
 * set it recomputes every string and writes it to its view. setViewmodel only stores the model,
 * and the dirty-bit word is guarded by synchronizing on the binding.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four views are found by id alone, in slots 11 to 14. Slots 0 to 10 are tagged views
        // that mapBindings fills, which is why the array length is 15.
        sViewsWithIds.put(R.id.headerToolBar, 11);
        sViewsWithIds.put(R.id.changePasswordLogo, 12);
        sViewsWithIds.put(R.id.llCurrentPassword, 13);
        sViewsWithIds.put(R.id.ivInfoPassword, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the slot count, one more than the highest index 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 10
        // (the change-password button) comes first, and the root linear layout from slot 0 is the
        // eighth argument.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.btnChangePassword.setTag(null);
        this.etProfileConfirmPassword.setTag(null);
        this.etProfileCurrentPassword.setTag(null);
        this.etProfileNewPassword.setTag(null);
        this.linearLayout2.setTag(null);
        // The three section titles in slots 1, 4 and 7 are kept only here, because the superclass
        // exposes no field for them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvProfileShowConfirmPassword.setTag(null);
        this.tvProfileShowCurrentPassword.setTag(null);
        this.tvProfileShowNewPassword.setTag(null);
        // Associates the root view with this binding so the binding can be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the invalidate bit 0x4. The mask 0x5
                // in executeBindings includes this bit, so every label, hint and toggle is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a bind is still queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the language object, the same id setLanguages notifies, and id 4 is the login
        // view model. Other ids return false and are left for other bindings to accept, and a
        // value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.LoginViewModel) variable);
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
            // Here bit 0x1 is the language bit, unlike the category filter binding, which uses 0x2
            // because each binding numbers its own bits. Since 0x1 & 0x5 is nonzero, the next
            // executeBindings refreshes all the text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 2, the same id setVariable maps to the language object.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.LoginViewModel Viewmodel) {
        // No dirty bit is set and no rebind is requested, so assigning the view model alone
        // changes no view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock. A setLanguages call that lands
            // mid-bind sets a new bit and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesAuthKeyEnter_New_Pass = null;
        java.lang.String languagesCheckAndGetValueByValueBtnChangePasswordGetResourcesGetStringR_string_change_password = null;
        java.lang.String languagesAuthKeyCurrent_pass = null;
        java.lang.String languagesCheckAndGetValueByValueMboundView4GetResourcesGetStringR_string_new_password = null;
        com.torrario.gwholesaler.data.model.language.LanguageAuthKey languagesAuthKey = null;
        java.lang.String languagesAuthKeyEnter_Confirm_Pass = null;
        java.lang.String languagesCheckAndGetValueByValueEtProfileNewPasswordGetResourcesGetStringR_string_enter_new_password = null;
        java.lang.String languagesAuthKeyChange_Pass = null;
        java.lang.String languagesShow = null;
        java.lang.String languagesCheckAndGetValueByValueEtProfileCurrentPasswordGetResourcesGetStringR_string_enter_current_password = null;
        java.lang.String languagesCheckAndGetValueByValueEtProfileConfirmPasswordGetResourcesGetStringR_string_enter_confirm_password = null;
        java.lang.String languagesCheckAndGetValueByValueMboundView7GetResourcesGetStringR_string_confirm_password = null;
        java.lang.String languagesAuthKeyEnter_Current_Pass = null;
        java.lang.String languagesCheckAndGetValueByValueMboundView1GetResourcesGetStringR_string_current_password = null;
        java.lang.String languagesAuthKeyNew_Pass = null;
        java.lang.String languagesCheckAndGetValueByValueTvProfileShowConfirmPasswordGetResourcesGetStringR_string_show = null;
        java.lang.String languagesCheckAndGetValueByValueTvProfileShowCurrentPasswordGetResourcesGetStringR_string_show = null;
        java.lang.String languagesCheckAndGetValueByValueTvProfileShowNewPasswordGetResourcesGetStringR_string_show = null;
        java.lang.String languagesAuthKeyConfirm_Pass = null;

        // Reads the field once so every lookup below uses the same language object, even if the
        // field is replaced during the pass.
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;

        // The mask 0x5 covers the language bit 0x1 and the invalidate bit 0x4. With neither set,
        // nothing is recomputed or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // The shared show word and the auth group are read first because the lookups below
                // take them as inputs.
                if (languages != null) {
                    // read languages.show
                    languagesShow = languages.getShow();
                    // read languages.authKey
                    languagesAuthKey = languages.getAuthKey();
                }


                // One show string serves all three toggles, each paired with its own view's copy
                // of R.string.show.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languagesShow,tvProfileShowConfirmPassword.getResources().getString(R.string.show))
                    languagesCheckAndGetValueByValueTvProfileShowConfirmPasswordGetResourcesGetStringR_string_show = languages.checkAndGetValueByValue(languagesShow, tvProfileShowConfirmPassword.getResources().getString(R.string.show));
                    // read languages.checkAndGetValueByValue(languagesShow,tvProfileShowCurrentPassword.getResources().getString(R.string.show))
                    languagesCheckAndGetValueByValueTvProfileShowCurrentPasswordGetResourcesGetStringR_string_show = languages.checkAndGetValueByValue(languagesShow, tvProfileShowCurrentPassword.getResources().getString(R.string.show));
                    // read languages.checkAndGetValueByValue(languagesShow,tvProfileShowNewPassword.getResources().getString(R.string.show))
                    languagesCheckAndGetValueByValueTvProfileShowNewPasswordGetResourcesGetStringR_string_show = languages.checkAndGetValueByValue(languagesShow, tvProfileShowNewPassword.getResources().getString(R.string.show));
                }
                // A null auth group leaves all seven auth strings null. The lookups below still
                // run, with null as the first argument and the resource string as the second.
                if (languagesAuthKey != null) {
                    // read languages.authKey.enter_New_Pass
                    languagesAuthKeyEnter_New_Pass = languagesAuthKey.getEnter_New_Pass();
                    // read languages.authKey.new_Pass
                    languagesAuthKeyNew_Pass = languagesAuthKey.getNew_Pass();
                    // read languages.authKey.change_Pass
                    languagesAuthKeyChange_Pass = languagesAuthKey.getChange_Pass();
                    // read languages.authKey.current_pass
                    languagesAuthKeyCurrent_pass = languagesAuthKey.getCurrent_pass();
                    // read languages.authKey.enter_Current_Pass
                    languagesAuthKeyEnter_Current_Pass = languagesAuthKey.getEnter_Current_Pass();
                    // read languages.authKey.enter_Confirm_Pass
                    languagesAuthKeyEnter_Confirm_Pass = languagesAuthKey.getEnter_Confirm_Pass();
                    // read languages.authKey.confirm_Pass
                    languagesAuthKeyConfirm_Pass = languagesAuthKey.getConfirm_Pass();
                }


                // Each lookup pairs an auth string with the resource string for the same label,
                // for example enter_New_Pass with R.string.enter_new_password for the new-password
                // field's hint.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languagesAuthKeyEnter_New_Pass,etProfileNewPassword.getResources().getString(R.string.enter_new_password))
                    languagesCheckAndGetValueByValueEtProfileNewPasswordGetResourcesGetStringR_string_enter_new_password = languages.checkAndGetValueByValue(languagesAuthKeyEnter_New_Pass, etProfileNewPassword.getResources().getString(R.string.enter_new_password));
                    // read languages.checkAndGetValueByValue(languagesAuthKeyNew_Pass,mboundView4.getResources().getString(R.string.new_password))
                    languagesCheckAndGetValueByValueMboundView4GetResourcesGetStringR_string_new_password = languages.checkAndGetValueByValue(languagesAuthKeyNew_Pass, mboundView4.getResources().getString(R.string.new_password));
                    // read languages.checkAndGetValueByValue(languagesAuthKeyChange_Pass,btnChangePassword.getResources().getString(R.string.change_password))
                    languagesCheckAndGetValueByValueBtnChangePasswordGetResourcesGetStringR_string_change_password = languages.checkAndGetValueByValue(languagesAuthKeyChange_Pass, btnChangePassword.getResources().getString(R.string.change_password));
                    // read languages.checkAndGetValueByValue(languagesAuthKeyCurrent_pass,mboundView1.getResources().getString(R.string.current_password))
                    languagesCheckAndGetValueByValueMboundView1GetResourcesGetStringR_string_current_password = languages.checkAndGetValueByValue(languagesAuthKeyCurrent_pass, mboundView1.getResources().getString(R.string.current_password));
                    // read languages.checkAndGetValueByValue(languagesAuthKeyEnter_Current_Pass,etProfileCurrentPassword.getResources().getString(R.string.enter_current_password))
                    languagesCheckAndGetValueByValueEtProfileCurrentPasswordGetResourcesGetStringR_string_enter_current_password = languages.checkAndGetValueByValue(languagesAuthKeyEnter_Current_Pass, etProfileCurrentPassword.getResources().getString(R.string.enter_current_password));
                    // read languages.checkAndGetValueByValue(languagesAuthKeyEnter_Confirm_Pass,etProfileConfirmPassword.getResources().getString(R.string.enter_confirm_password))
                    languagesCheckAndGetValueByValueEtProfileConfirmPasswordGetResourcesGetStringR_string_enter_confirm_password = languages.checkAndGetValueByValue(languagesAuthKeyEnter_Confirm_Pass, etProfileConfirmPassword.getResources().getString(R.string.enter_confirm_password));
                    // read languages.checkAndGetValueByValue(languagesAuthKeyConfirm_Pass,mboundView7.getResources().getString(R.string.confirm_password))
                    languagesCheckAndGetValueByValueMboundView7GetResourcesGetStringR_string_confirm_password = languages.checkAndGetValueByValue(languagesAuthKeyConfirm_Pass, mboundView7.getResources().getString(R.string.confirm_password));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangePassword, languagesCheckAndGetValueByValueBtnChangePasswordGetResourcesGetStringR_string_change_password);
            // The input fields get hints rather than text, so a rebind after a language change
            // never wipes what the user typed.
            this.etProfileConfirmPassword.setHint(languagesCheckAndGetValueByValueEtProfileConfirmPasswordGetResourcesGetStringR_string_enter_confirm_password);
            this.etProfileCurrentPassword.setHint(languagesCheckAndGetValueByValueEtProfileCurrentPasswordGetResourcesGetStringR_string_enter_current_password);
            this.etProfileNewPassword.setHint(languagesCheckAndGetValueByValueEtProfileNewPasswordGetResourcesGetStringR_string_enter_new_password);
            // With a null language object every value here is null, so the titles, hints, toggles
            // and button are all cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, languagesCheckAndGetValueByValueMboundView1GetResourcesGetStringR_string_current_password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languagesCheckAndGetValueByValueMboundView4GetResourcesGetStringR_string_new_password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, languagesCheckAndGetValueByValueMboundView7GetResourcesGetStringR_string_confirm_password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileShowConfirmPassword, languagesCheckAndGetValueByValueTvProfileShowConfirmPasswordGetResourcesGetStringR_string_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileShowCurrentPassword, languagesCheckAndGetValueByValueTvProfileShowCurrentPasswordGetResourcesGetStringR_string_show);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileShowNewPassword, languagesCheckAndGetValueByValueTvProfileShowNewPasswordGetResourcesGetStringR_string_show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
