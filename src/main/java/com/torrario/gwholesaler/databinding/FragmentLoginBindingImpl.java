/*
 * Binds the login layout's views and sets their texts from a LanguageKey. The constructor collects
 * 19 views through mapBindings, clears their tags and calls invalidateAll, which marks the binding
 * dirty and schedules a rebind. setLanguages does the same when a new language object arrives.
 * executeBindings takes the dirty bits under the object's lock and clears them. When bit 0x1 or
 * 0x4 is among them, it writes the password hint and five texts, each built from a translated
 * value plus a bundled string resource.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    /**
     * Null means mapBindings receives no included layouts to bind for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot of its array each view found by id goes into. These are slots 7
     * to 18, so together with slots 0 to 6 the array needs the 19 entries asked for below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_logo, 7);
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.tv_welcome, 10);
        sViewsWithIds.put(R.id.llMobileNumber, 11);
        sViewsWithIds.put(R.id.ccpCountryCode, 12);
        sViewsWithIds.put(R.id.etMobileNumber, 13);
        sViewsWithIds.put(R.id.ivCorrectLogin, 14);
        sViewsWithIds.put(R.id.ivEditMobileNumber, 15);
        sViewsWithIds.put(R.id.llPassWordLayout, 16);
        sViewsWithIds.put(R.id.llPasswordLayout, 17);
        sViewsWithIds.put(R.id.tvVersionName, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit set of pending changes: setLanguages adds 0x1 and invalidateAll sets 0x4. It starts as
     * all ones, but the constructor's invalidateAll replaces that with 0x4 before the first
     * binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array, one more than the highest slot, 18, listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the base class in its parameter order and keeps the three views the base
     * class does not hold. The 0 local field count means no observable field is ever watched.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags of the views that carry bindings once each sits in the bindings array.
        this.etLoginPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvForgotPassword.setTag(null);
        this.tvMoveToNextOTP.setTag(null);
        this.tvShowHidePassword.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Forces the first full pass so every text is set even if setLanguages is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests the
                // mask 0x5, which covers both 0x1 and 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the languages variable and id 4 the view model. Any other id returns false,
        // telling the caller this layout has no such variable.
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
            mDirtyFlags |= 0x1L;
        }
        // Announces property 2, the same id setVariable routes to setLanguages, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.LoginViewModel Viewmodel) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, and
        // executeBindings reads nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was built with 0 local fields, so there is no observed
        // field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setLanguages call made during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesShow = null;
        com.torrario.gwholesaler.data.model.language.LanguageAuthKey languagesAuthKey = null;
        java.lang.String languagesNext = null;
        java.lang.String languagesEnter_Mobile = null;
        java.lang.String languagesForgot_Password = null;
        java.lang.String languagesSecure_Account = null;
        java.lang.String languagesPassword = null;
        java.lang.String showHidePasswordText = null;
        java.lang.String moveToNextOTPText = null;
        java.lang.String enterMobileText = null;
        java.lang.String forgotPasswordText = null;
        java.lang.String secureAccountText = null;
        boolean languagesPasswordEmpty = false;
        boolean languagesPasswordNotEmpty = false;
        java.lang.String passwordHint = null;

        // 0x5 joins 0x1 (languages set) and 0x4 (invalidateAll). For example, after invalidateAll
        // alone, 0x4 & 0x5 is 4, so every text is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With languages null, every text below stays null and languagesPasswordEmpty
                // stays false. passwordHint then takes languagesPassword, which is also null.
                if (languages != null) {
                    // read languages.Show
                    languagesShow = languages.getShow();
                    // read languages.AuthKey
                    languagesAuthKey = languages.getAuthKey();
                    // read languages.Next
                    languagesNext = languages.getNext();
                }

                if (languages != null) {
                    // Each bundled string is read through the target view's own resources and
                    // handed to the language object together with the translated value.
                    showHidePasswordText = languages.checkAndGetValueByValue(languagesShow,tvShowHidePassword.getResources().getString(R.string.show));
                    moveToNextOTPText = languages.checkAndGetValueByValue(languagesNext,tvMoveToNextOTP.getResources().getString(R.string.next));
                }

                // AuthKey may be null while languages is not. The four auth strings then stay null
                // when passed to checkAndGetValueByValue and isEmptyString.
                if (languagesAuthKey != null) {
                    languagesEnter_Mobile = languagesAuthKey.getEnter_Mobile();
                    languagesForgot_Password = languagesAuthKey.getForgot_Password();
                    languagesSecure_Account = languagesAuthKey.getSecure_Account();
                    languagesPassword = languagesAuthKey.getPassword();
                }

                if (languages != null) {
                    enterMobileText = languages.checkAndGetValueByValue(languagesEnter_Mobile,mboundView1.getResources().getString(R.string.enter_your_phone_number));
                    forgotPasswordText = languages.checkAndGetValueByValue(languagesForgot_Password,tvForgotPassword.getResources().getString(R.string.forgot_password));
                    secureAccountText = languages.checkAndGetValueByValue(languagesSecure_Account,mboundView2.getResources().getString(R.string.we_need_to_verify_and_secure_account));
                    languagesPasswordEmpty = languages.isEmptyString(languagesPassword);
                }

                languagesPasswordNotEmpty = !languagesPasswordEmpty;
            if((dirtyFlags & 0x5L) != 0) {
                if(languagesPasswordNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // translated password hint, or the bundled string when it is empty
                passwordHint = languagesPasswordNotEmpty ? languagesPassword : etLoginPassword.getResources().getString(R.string.password);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Writes the hint and all five texts together, under the same mask that decided
            // whether they were recomputed.
            this.etLoginPassword.setHint(passwordHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, enterMobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, secureAccountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForgotPassword, forgotPasswordText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoveToNextOTP, moveToNextOTPText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowHidePassword, showHidePasswordText);
        }
    }
}
