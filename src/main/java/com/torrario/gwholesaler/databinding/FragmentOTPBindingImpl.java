/*
 * Maps the OTP view tree into nine slots, passes six named views to the base constructor in its
 * parameter order and keeps the root ScrollView and two labels itself. setLanguages sets flag 0x1
 * and requests a rebind. The pass then reads four auth-key texts and writes each to its view,
 * falling back to a string resource: the verification-code title, the instruction line, the resend
 * label and the button text. setViewmodel only stores its value. invalidateAll sets 0x4, which
 * shares the 0x5 mask with languages, so the first pass after construction also fills all four
 * texts.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Binds the OTP layout. The labels and the verify button take their texts from the languages
 * variable; the view model is only stored.
 */
public class FragmentOTPBindingImpl extends FragmentOTPBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the views tagged binding_N in the layout; the views below have
        // ids only and take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are indexes into the bindings array from mapBindings; these four take slots
        // 5 to 8.
        sViewsWithIds.put(R.id.llOTP, 5);
        sViewsWithIds.put(R.id.ivOTPAppIcon, 6);
        sViewsWithIds.put(R.id.otpView, 7);
        sViewsWithIds.put(R.id.tvResendOTPTime, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentOTPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[4] and [3] are the tagged button and resend label handed to the base class, while
     * [1] and [2] stay here as mboundView1 and mboundView2.
     */
    private FragmentOTPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mukesh.OtpView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tag left by the layout now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The base-class fields are only set once super returns, so their tags can be cleared only
        // after that call.
        this.btnVerifyCode.setTag(null);
        this.tvLabelResendOTP.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, which is enough because 0x4 & 0x5 = 0x4, so every text is
                // rebound on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears the flags; setViewmodel adds no bit, so it
            // alone never makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id 2 is languages and 4 is viewmodel; any other id returns false, meaning the layout
        // has no such variable.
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
            // In this class languages is bit 0x1 and viewmodel bit 0x2, the reverse of
            // FragmentExistAddressBindingImpl, so masks must follow this class's own flag map.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the languages variable, the same id setVariable maps.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.LoginViewModel Viewmodel) {
        // No flag and no rebind: no view in this layout reads the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable fields (localFieldCount is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock lets a setter that races this pass set a fresh
            // bit and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageAuthKey languagesAuthKey = null;
        java.lang.String languagesAuthKeyVerification_Code = null;
        java.lang.String mboundView1Text = null;
        java.lang.String languagesAuthKeyPleaseenterverificationcodebelow = null;
        java.lang.String mboundView2Text = null;
        java.lang.String languagesAuthKeyResendcode = null;
        java.lang.String tvLabelResendOTPText = null;
        java.lang.String languagesAuthKeyNext = null;
        java.lang.String btnVerifyCodeText = null;

        // The mask covers languages (0x1) and invalidateAll (0x4); after setLanguages alone the
        // flags are 0x1, and 0x1 & 0x5 = 0x1, so all four texts are recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With null languages all four texts stay null and each view is set to empty text.
                if (languages != null) {
                    // read languages.authKey
                    languagesAuthKey = languages.getAuthKey();
                }
                // If languages exists but its auth key is null, the four keys stay null and are
                // still passed on with their fallbacks.
                if (languagesAuthKey != null) {
                    // read languages.authKey.verification_Code
                    languagesAuthKeyVerification_Code = languagesAuthKey.getVerification_Code();
                    // read languages.authKey.pleaseenterverificationcodebelow
                    languagesAuthKeyPleaseenterverificationcodebelow = languagesAuthKey.getPleaseenterverificationcodebelow();
                    // read languages.authKey.resendcode
                    languagesAuthKeyResendcode = languagesAuthKey.getResendcode();
                    // read languages.authKey.next
                    languagesAuthKeyNext = languagesAuthKey.getNext();
                }
                // Each fallback string is read through its own target view's resources.
                if (languages != null) {
                    // Each text falls back to its string resource when the key is blank.
                    mboundView1Text = languages.checkAndGetValueByValue(languagesAuthKeyVerification_Code, this.mboundView1.getResources().getString(R.string.verification_code));
                    mboundView2Text = languages.checkAndGetValueByValue(languagesAuthKeyPleaseenterverificationcodebelow, this.mboundView2.getResources().getString(R.string.please_enter_verification_code_below));
                    tvLabelResendOTPText = languages.checkAndGetValueByValue(languagesAuthKeyResendcode, this.tvLabelResendOTP.getResources().getString(R.string.resend_code));
                    btnVerifyCodeText = languages.checkAndGetValueByValue(languagesAuthKeyNext, this.btnVerifyCode.getResources().getString(R.string.next));
                }
        }
        // All four texts are computed before any view is written, and they are written together
        // under the same mask.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelResendOTP, tvLabelResendOTPText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnVerifyCode, btnVerifyCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): languages
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
