/*
 * Fills the my-profile layout's labels, button texts and input hints from a LanguageKey, falling
 * back to string resources. setLanguages stores the key, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits, reads each text from the key's
 * authKey, and passes it together with a resource string through checkAndGetValueByValue. It
 * writes the results as text on 14 views and as hints on 8 views. invalidateAll, called from the
 * constructor, sets bit 0x4 so the first pass writes everything.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views reached by id only, placed in slots 24 to 36 of the bindings array. Slots 0 to 23
        // are filled by mapBindings from the views' binding tags, and those are exactly the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerToolBar, 24);
        sViewsWithIds.put(R.id.ccpMyProfile, 25);
        sViewsWithIds.put(R.id.ivProfilePhoneNumCorrect, 26);
        sViewsWithIds.put(R.id.ivProfileEmailIdValidate, 27);
        sViewsWithIds.put(R.id.ivProfileEmailIdNotValidate, 28);
        sViewsWithIds.put(R.id.llBirthDate, 29);
        sViewsWithIds.put(R.id.llAnniversaryDate, 30);
        sViewsWithIds.put(R.id.ivDeleteProfileAnniversaryDate, 31);
        sViewsWithIds.put(R.id.llPassword, 32);
        sViewsWithIds.put(R.id.ivInfoPassword, 33);
        sViewsWithIds.put(R.id.tvPasswordProfile, 34);
        sViewsWithIds.put(R.id.llConformPassword, 35);
        sViewsWithIds.put(R.id.tvProfileShowConfirmPassword, 36);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView10;
    /**
     * Like mboundView10 above, these label text views have no id, so they are reached only through
     * their binding slots and held only in this class; executeBindings writes a label to each.
     */
    @Nullable
    private final android.widget.TextView mboundView12;
    @Nullable
    private final android.widget.TextView mboundView14;
    @Nullable
    private final android.widget.TextView mboundView18;
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView20;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.widget.TextView mboundView8;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 37 slots, since the highest slot index used is 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot numbers do not follow parameter order; for example the
        // first-name field is slot 3 and the save button slot 23. Any renumbering of slots in the
        // layout must be mirrored in these casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.hbb20.CountryCodePicker) bindings[25]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the binding tags on slots 0 to 23 once each view is held in a field.
        this.btnChangePassword.setTag(null);
        this.btnSaveProfile.setTag(null);
        this.etProfileConfirmPassword.setTag(null);
        this.etProfileEmailAddress.setTag(null);
        this.etProfileFirstName.setTag(null);
        this.etProfileLastName.setTag(null);
        this.etProfilePassword.setTag(null);
        this.etProfilePhoneNumber.setTag(null);
        this.linearLayout2.setTag(null);
        // Id-less text views go into private fields because the superclass declares no field for
        // them.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        this.tvProfileAnniversaryDate.setTag(null);
        this.tvProfileBrithdate.setTag(null);
        this.tvProfileFemale.setTag(null);
        this.tvProfileMale.setTag(null);
        this.tvProfileOther.setTag(null);
        // Registers this binding on the root view so a bind on that view finds it.
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass fills every text and hint even if
        // setLanguages is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit; assigning it drops earlier bits, but 0x4 alone
                // still passes the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; no child bindings need to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 selects the language key and id 4 the view model; any other id returns false so
            // the caller knows this layout lacks that variable.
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
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new key.
        this.mLanguages = Languages;
        synchronized(this) {
            // OR-ing under the lock keeps this read-modify-write from interleaving with
            // executeBindings taking and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for id 2, the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        // Schedules the pass that writes the new texts instead of writing them here.
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.LoginViewModel Viewmodel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit that leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every text in this pass comes from the same key, even if
        // setLanguages runs meanwhile.
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        // All results start null. When languages is null they stay null, and the views receive
        // null text and hints.
        com.torrario.gwholesaler.data.model.language.LanguageAuthKey languagesGetAuth_Key = null;
        java.lang.String languagesGetAuth_KeyGetAnniversary_Date = null;
        java.lang.String languagesGetAuth_KeyGetFemale = null;
        java.lang.String languagesGetAuth_KeyGetEmail = null;
        java.lang.String languagesGetAuth_KeyGetSelect_Gender = null;
        java.lang.String languagesGetAuth_KeyGetEnter_Fname = null;
        java.lang.String languagesGetAuth_KeyGetMale = null;
        java.lang.String languagesGetAuth_KeyGetEnter_Mobile = null;
        java.lang.String languagesGetAuth_KeyGetEnter_New_Pass = null;
        java.lang.String languagesGetAuth_KeyGetPhone = null;
        java.lang.String languagesGetAuth_KeyGetEnter_Lname = null;
        java.lang.String languagesGetAuth_KeyGetConfirm_Pass = null;
        java.lang.String languagesGetAuth_KeyGetNew_Pass = null;
        java.lang.String languagesGetAuth_KeyGetEnter_Anniversary = null;
        java.lang.String languagesGetAuth_KeyGetFname = null;
        java.lang.String languagesGetAuth_KeyGetLname = null;
        java.lang.String languagesGetAuth_KeyGetEnter_Confirm_Pass = null;
        java.lang.String languagesGetAuth_KeyGetEnter_Email = null;
        java.lang.String languagesGetAuth_KeyGetOther = null;
        java.lang.String languagesGetAuth_KeyGetNext = null;
        java.lang.String languagesGetAuth_KeyGetChange_Pass = null;
        java.lang.String languagesGetAuth_KeyGetBirthdate = null;
        java.lang.String languagesGetAuth_KeyGetEnter_Birthdate = null;

        // 0x5 covers bit 0x1 (languages) and bit 0x4 (full invalidate). After setLanguages alone
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the texts are rebuilt. Flags of 0x2 alone
        // give 0x2 & 0x5 = 0, so nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {

                if (languages != null) {
                    // read languages.authKey
                    languagesGetAuth_Key = languages.getAuthKey();
                }


                // The 22 getters run only when authKey exists; otherwise every value is still null
                // when the fallback step begins.
                if (languagesGetAuth_Key != null) {
                    // read languages.authKey.anniversary_Date
                    languagesGetAuth_KeyGetAnniversary_Date = languagesGetAuth_Key.getAnniversary_Date();
                    // read languages.authKey.female
                    languagesGetAuth_KeyGetFemale = languagesGetAuth_Key.getFemale();
                    // read languages.authKey.email
                    languagesGetAuth_KeyGetEmail = languagesGetAuth_Key.getEmail();
                    // read languages.authKey.select_Gender
                    languagesGetAuth_KeyGetSelect_Gender = languagesGetAuth_Key.getSelect_Gender();
                    // read languages.authKey.enter_Fname
                    languagesGetAuth_KeyGetEnter_Fname = languagesGetAuth_Key.getEnter_Fname();
                    // read languages.authKey.male
                    languagesGetAuth_KeyGetMale = languagesGetAuth_Key.getMale();
                    // read languages.authKey.enter_Mobile
                    languagesGetAuth_KeyGetEnter_Mobile = languagesGetAuth_Key.getEnter_Mobile();
                    // read languages.authKey.enter_New_Pass
                    languagesGetAuth_KeyGetEnter_New_Pass = languagesGetAuth_Key.getEnter_New_Pass();
                    // read languages.authKey.phone
                    languagesGetAuth_KeyGetPhone = languagesGetAuth_Key.getPhone();
                    // read languages.authKey.enter_Lname
                    languagesGetAuth_KeyGetEnter_Lname = languagesGetAuth_Key.getEnter_Lname();
                    // read languages.authKey.confirm_Pass
                    languagesGetAuth_KeyGetConfirm_Pass = languagesGetAuth_Key.getConfirm_Pass();
                    // read languages.authKey.new_Pass
                    languagesGetAuth_KeyGetNew_Pass = languagesGetAuth_Key.getNew_Pass();
                    // read languages.authKey.enter_Anniversary
                    languagesGetAuth_KeyGetEnter_Anniversary = languagesGetAuth_Key.getEnter_Anniversary();
                    // read languages.authKey.fname
                    languagesGetAuth_KeyGetFname = languagesGetAuth_Key.getFname();
                    // read languages.authKey.lname
                    languagesGetAuth_KeyGetLname = languagesGetAuth_Key.getLname();
                    // read languages.authKey.enter_Confirm_Pass
                    languagesGetAuth_KeyGetEnter_Confirm_Pass = languagesGetAuth_Key.getEnter_Confirm_Pass();
                    // read languages.authKey.enter_Email
                    languagesGetAuth_KeyGetEnter_Email = languagesGetAuth_Key.getEnter_Email();
                    // read languages.authKey.other
                    languagesGetAuth_KeyGetOther = languagesGetAuth_Key.getOther();
                    // read languages.authKey.next
                    languagesGetAuth_KeyGetNext = languagesGetAuth_Key.getNext();
                    // read languages.authKey.change_Pass
                    languagesGetAuth_KeyGetChange_Pass = languagesGetAuth_Key.getChange_Pass();
                    // read languages.authKey.birthdate
                    languagesGetAuth_KeyGetBirthdate = languagesGetAuth_Key.getBirthdate();
                    // read languages.authKey.enter_Birthdate
                    languagesGetAuth_KeyGetEnter_Birthdate = languagesGetAuth_Key.getEnter_Birthdate();
                }


                // Each value is passed with a string resource into checkAndGetValueByValue and
                // replaced by what it returns. The resource is read through the Resources of the
                // view that will show the result, and it is fetched on every pass whether or not
                // the key supplied a value. This step also runs when authKey was null, with null
                // as each first argument.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.authKey.anniversary_Date, @string/anniversary_date)
                    languagesGetAuth_KeyGetAnniversary_Date = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetAnniversary_Date, mboundView12.getResources().getString(R.string.anniversary_date));
                    // read languages.checkAndGetValueByValue(languages.authKey.female, @string/female)
                    languagesGetAuth_KeyGetFemale = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetFemale, tvProfileFemale.getResources().getString(R.string.female));
                    // read languages.checkAndGetValueByValue(languages.authKey.email, @string/email_address_title)
                    languagesGetAuth_KeyGetEmail = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEmail, mboundView8.getResources().getString(R.string.email_address_title));
                    // read languages.checkAndGetValueByValue(languages.authKey.select_Gender, @string/gender)
                    languagesGetAuth_KeyGetSelect_Gender = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetSelect_Gender, mboundView14.getResources().getString(R.string.gender));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_Fname, @string/enter_name)
                    languagesGetAuth_KeyGetEnter_Fname = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_Fname, etProfileFirstName.getResources().getString(R.string.enter_name));
                    // read languages.checkAndGetValueByValue(languages.authKey.male, @string/male)
                    languagesGetAuth_KeyGetMale = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetMale, tvProfileMale.getResources().getString(R.string.male));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_Mobile, @string/enter_phone)
                    languagesGetAuth_KeyGetEnter_Mobile = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_Mobile, etProfilePhoneNumber.getResources().getString(R.string.enter_phone));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_New_Pass, @string/enter_new_password)
                    languagesGetAuth_KeyGetEnter_New_Pass = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_New_Pass, etProfilePassword.getResources().getString(R.string.enter_new_password));
                    // read languages.checkAndGetValueByValue(languages.authKey.phone, @string/mobile_number_title)
                    languagesGetAuth_KeyGetPhone = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetPhone, mboundView6.getResources().getString(R.string.mobile_number_title));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_Lname, @string/enter_last_name)
                    languagesGetAuth_KeyGetEnter_Lname = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_Lname, etProfileLastName.getResources().getString(R.string.enter_last_name));
                    // read languages.checkAndGetValueByValue(languages.authKey.confirm_Pass, @string/confirm_password)
                    languagesGetAuth_KeyGetConfirm_Pass = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetConfirm_Pass, mboundView20.getResources().getString(R.string.confirm_password));
                    // read languages.checkAndGetValueByValue(languages.authKey.new_Pass, @string/new_password)
                    languagesGetAuth_KeyGetNew_Pass = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetNew_Pass, mboundView18.getResources().getString(R.string.new_password));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_Anniversary, @string/enter_anniversary_date)
                    languagesGetAuth_KeyGetEnter_Anniversary = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_Anniversary, tvProfileAnniversaryDate.getResources().getString(R.string.enter_anniversary_date));
                    // read languages.checkAndGetValueByValue(languages.authKey.fname, @string/enter_first_name)
                    languagesGetAuth_KeyGetFname = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetFname, mboundView2.getResources().getString(R.string.enter_first_name));
                    // read languages.checkAndGetValueByValue(languages.authKey.lname, @string/last_name)
                    languagesGetAuth_KeyGetLname = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetLname, mboundView4.getResources().getString(R.string.last_name));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_Confirm_Pass, @string/enter_confirm_password)
                    languagesGetAuth_KeyGetEnter_Confirm_Pass = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_Confirm_Pass, etProfileConfirmPassword.getResources().getString(R.string.enter_confirm_password));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_Email, @string/enter_email_address)
                    languagesGetAuth_KeyGetEnter_Email = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_Email, etProfileEmailAddress.getResources().getString(R.string.enter_email_address));
                    // read languages.checkAndGetValueByValue(languages.authKey.other, @string/other)
                    languagesGetAuth_KeyGetOther = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetOther, tvProfileOther.getResources().getString(R.string.other));
                    // read languages.checkAndGetValueByValue(languages.authKey.next, @string/next)
                    languagesGetAuth_KeyGetNext = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetNext, btnSaveProfile.getResources().getString(R.string.next));
                    // read languages.checkAndGetValueByValue(languages.authKey.change_Pass, @string/change_password)
                    languagesGetAuth_KeyGetChange_Pass = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetChange_Pass, btnChangePassword.getResources().getString(R.string.change_password));
                    // read languages.checkAndGetValueByValue(languages.authKey.birthdate, @string/birthdate)
                    languagesGetAuth_KeyGetBirthdate = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetBirthdate, mboundView10.getResources().getString(R.string.birthdate));
                    // read languages.checkAndGetValueByValue(languages.authKey.enter_Birthdate, @string/enter_birthdate)
                    languagesGetAuth_KeyGetEnter_Birthdate = languages.checkAndGetValueByValue(languagesGetAuth_KeyGetEnter_Birthdate, tvProfileBrithdate.getResources().getString(R.string.enter_birthdate));
                }
        }
        // Same mask as the computation above, so the 14 label and button texts are written exactly
        // when they were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChangePassword, languagesGetAuth_KeyGetChange_Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveProfile, languagesGetAuth_KeyGetNext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, languagesGetAuth_KeyGetBirthdate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, languagesGetAuth_KeyGetAnniversary_Date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, languagesGetAuth_KeyGetSelect_Gender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, languagesGetAuth_KeyGetNew_Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languagesGetAuth_KeyGetFname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, languagesGetAuth_KeyGetConfirm_Pass);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languagesGetAuth_KeyGetLname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languagesGetAuth_KeyGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, languagesGetAuth_KeyGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileFemale, languagesGetAuth_KeyGetFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileMale, languagesGetAuth_KeyGetMale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfileOther, languagesGetAuth_KeyGetOther);
        }
        // Hints go to the six EditTexts and to the two date TextViews; the same mask applies as
        // for the texts.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etProfileConfirmPassword.setHint(languagesGetAuth_KeyGetEnter_Confirm_Pass);
            this.etProfileEmailAddress.setHint(languagesGetAuth_KeyGetEnter_Email);
            this.etProfileFirstName.setHint(languagesGetAuth_KeyGetEnter_Fname);
            this.etProfileLastName.setHint(languagesGetAuth_KeyGetEnter_Lname);
            this.etProfilePassword.setHint(languagesGetAuth_KeyGetEnter_New_Pass);
            this.etProfilePhoneNumber.setHint(languagesGetAuth_KeyGetEnter_Mobile);
            this.tvProfileAnniversaryDate.setHint(languagesGetAuth_KeyGetEnter_Anniversary);
            this.tvProfileBrithdate.setHint(languagesGetAuth_KeyGetEnter_Birthdate);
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
