/*
 * Binds the add-address screen's field labels, input hints, save-button text and default-address
 * checkbox text to strings read from the address section of a LanguageKey. The constructor unpacks
 * the views found by mapBindings, clears their tags and calls invalidateAll. setLanguages sets
 * dirty bit 0x1 and requests a rebind. executeBindings later snapshots and clears the dirty bits
 * under the object lock, and when bit 0x1 or 0x4 is set it reads each raw key, resolves it through
 * checkAndGetValueByValue against a string resource, and writes every result to its view.
 * setViewmodel only stores the model and triggers no refresh.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel;

/**
 * Variables arrive through setVariable or the typed setters, and every write to a view happens in
 * executeBindings, never in the setters themselves.
 */
public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each registered id is mapped to the slot in the bindings array where mapBindings stores
        // that view; slots 0 to 19 hold the views the constructor reads directly, so these take 20
        // to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerToolBarAddAddress, 20);
        sViewsWithIds.put(R.id.llTitle, 21);
        sViewsWithIds.put(R.id.llState, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root hierarchy and fills an array of 23 slots, indices 0 to 22, which
     * the private constructor then unpacks by position.
     */
    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed positionally in the order the superclass constructor declares, so
        // reordering the slot indices would put the wrong view in a field; the leading 0 is the
        // local field count, meaning no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // The superclass has stored the views by now; each tag that mapBindings used to locate a
        // view is cleared once the view is held in a field.
        this.btnSaveNewAddress.setTag(null);
        this.etAddAddressApartmentName.setTag(null);
        this.etAddAddressAreaDetails.setTag(null);
        this.etAddAddressCity.setTag(null);
        this.etAddAddressHouseNo.setTag(null);
        this.etAddAddressPinCode.setTag(null);
        this.etAddAddressState.setTag(null);
        this.etAddAddressStreetDetails.setTag(null);
        this.etAddAddressTitle.setTag(null);
        this.icCheckBoxDefault.setTag(null);
        this.linearLayout2.setTag(null);
        // The labels in even slots 2 to 16 exist only as private fields here, so executeBindings
        // is the only code that sets their text.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind; it replaces the
        // all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits, but 0x4 & 0x5 = 0x4 is non-zero,
                // so the next pass rewrites every view from the current mLanguages.
                mDirtyFlags = 0x4L;
        }
        // Asks the framework to run executeBindings instead of writing the views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a
        // half-updated value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 4 select languages and viewmodel; any other id returns false so the caller knows
     * the layout has no such variable. A non-null value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((ExistAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 also sees the new
        // value.
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 2, the same id setVariable routes to
        // setLanguages, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable ExistAddressViewModel Viewmodel) {
        // Only stores the model: bit 0x2 is never set anywhere in this class, no rebind is
        // requested, and executeBindings never reads mViewmodel.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // leaves a fresh bit for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every string starts null; when languages is null they stay null, and the final block
        // writes null text and hints to all views.
        java.lang.String languagesAddAddressTitle1 = null;
        java.lang.String languagesEnterTitle = null;
        java.lang.String languagesAreaDetails = null;
        java.lang.String languagesEnterArea = null;
        java.lang.String languagesEnterCity = null;
        java.lang.String languagesEnterPin = null;
        java.lang.String languagesStateEnter = null;
        java.lang.String languagesEnterApt = null;
        java.lang.String languagesUpdate = null;
        java.lang.String languagesCity = null;
        java.lang.String languagesArea = null;
        java.lang.String languagesStateKey = null;
        java.lang.String languagesPin = null;
        java.lang.String languagesEnterHouse = null;
        java.lang.String languagesEnterStreet = null;
        // mLanguages is read once into a local so the whole pass uses one value even if
        // setLanguages runs meanwhile.
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesPinValue = null;
        java.lang.String languagesStreet = null;
        com.torrario.gwholesaler.data.model.language.LanguageAddressKey languagesAddressKey = null;
        java.lang.String languagesAddAddressTitle = null;
        java.lang.String languagesMakeDefault = null;
        java.lang.String languagesTitle = null;
        java.lang.String languagesHouse = null;
        java.lang.String languagesApartment = null;
        java.lang.String languagesStreetValue = null;
        java.lang.String languagesCityValue = null;
        java.lang.String languagesAreaValue = null;
        java.lang.String languagesAddAddressCityField = null;
        java.lang.String languagesSetDefAddrs = null;
        java.lang.String languagesAddAddressStreetField = null;
        java.lang.String languagesStateValue = null;
        java.lang.String languagesAddAddressPinField = null;
        java.lang.String languagesAddAddressHouseField = null;
        java.lang.String languagesAddAddressAptField = null;
        java.lang.String languagesAddAddressStateField = null;

        // Mask 0x5 covers bit 0 (languages) and bit 2 (invalidateAll): flags 0x1 give 0x1 & 0x5 =
        // 0x1 and run, while 0x2 alone gives 0 and skips.
        if ((dirtyFlags & 0x5L) != 0) {


                if (languages != null) {
                    // read languages.addressKey
                    languagesAddressKey = languages.getAddressKey();
                }


                // If getAddressKey returns null, every raw key stays null, yet the next stage
                // still runs because it checks only languages.
                if (languagesAddressKey != null) {
                    // read languages.addressKey.pin
                    languagesPin = languagesAddressKey.getPin();
                    // read languages.addressKey.street
                    languagesStreet = languagesAddressKey.getStreet();
                    // read languages.addressKey.enter_Pin
                    languagesEnterPin = languagesAddressKey.getEnter_Pin();
                    // read languages.addressKey.enter_Title
                    languagesEnterTitle = languagesAddressKey.getEnter_Title();
                    // read languages.addressKey.title
                    languagesTitle = languagesAddressKey.getTitle();
                    // read languages.addressKey.house
                    languagesHouse = languagesAddressKey.getHouse();
                    // read languages.addressKey.enter_House
                    languagesEnterHouse = languagesAddressKey.getEnter_House();
                    // read languages.addressKey.enter_Apt
                    languagesEnterApt = languagesAddressKey.getEnter_Apt();
                    // read languages.addressKey.apartment
                    languagesApartment = languagesAddressKey.getApartment();
                    // read languages.addressKey.area
                    languagesArea = languagesAddressKey.getArea();
                    // read languages.addressKey.enter_Street
                    languagesEnterStreet = languagesAddressKey.getEnter_Street();
                    // read languages.addressKey.enter_City
                    languagesEnterCity = languagesAddressKey.getEnter_City();
                    // read languages.addressKey.state
                    languagesStateKey = languagesAddressKey.getState();
                    // read languages.addressKey.enter_State
                    languagesStateEnter = languagesAddressKey.getEnter_State();
                    // read languages.addressKey.make_Add_Default
                    languagesSetDefAddrs = languagesAddressKey.getMake_Add_Default();
                    // read languages.addressKey.city
                    languagesCity = languagesAddressKey.getCity();
                    // read languages.addressKey.enter_Area
                    languagesEnterArea = languagesAddressKey.getEnter_Area();
                    // read languages.addressKey.add_Address
                    languagesUpdate = languagesAddressKey.getAdd_Address();
                }
        }
        // Second stage: languagesTitle, languagesHouse and languagesApartment are overwritten with
        // their resolved values, while the other results go to new locals; languagesUpdate holds
        // the add_Address key.
        if ((dirtyFlags & 0x5L) != 0) {


                // Each call passes the raw key, possibly null, and a resource string fetched
                // through the view that will show the result.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.addressKey.pin,@string/pincode)
                    languagesPinValue = languages.checkAndGetValueByValue(languagesPin, mboundView12.getResources().getString(R.string.pincode));
                    // read languages.checkAndGetValueByValue(languages.addressKey.street,@string/street_details_to_locate_you)
                    languagesStreetValue = languages.checkAndGetValueByValue(languagesStreet, mboundView8.getResources().getString(R.string.street_details_to_locate_you));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_Pin,@string/enter_your_area_pincode)
                    languagesAddAddressPinField = languages.checkAndGetValueByValue(languagesEnterPin, etAddAddressPinCode.getResources().getString(R.string.enter_your_area_pincode));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_Title,@string/enter_address_title)
                    languagesAddAddressTitle1 = languages.checkAndGetValueByValue(languagesEnterTitle, etAddAddressTitle.getResources().getString(R.string.enter_address_title));
                    // read languages.checkAndGetValueByValue(languages.addressKey.title,@string/title)
                    languagesTitle = languages.checkAndGetValueByValue(languagesTitle, mboundView2.getResources().getString(R.string.title));
                    // read languages.checkAndGetValueByValue(languages.addressKey.house,@string/house_no)
                    languagesHouse = languages.checkAndGetValueByValue(languagesHouse, mboundView4.getResources().getString(R.string.house_no));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_House,@string/enter_house_no)
                    languagesAddAddressHouseField = languages.checkAndGetValueByValue(languagesEnterHouse, etAddAddressHouseNo.getResources().getString(R.string.enter_house_no));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_Apt,@string/enter_apartment_name)
                    languagesAddAddressAptField = languages.checkAndGetValueByValue(languagesEnterApt, etAddAddressApartmentName.getResources().getString(R.string.enter_apartment_name));
                    // read languages.checkAndGetValueByValue(languages.addressKey.apartment,@string/apartment_name)
                    languagesApartment = languages.checkAndGetValueByValue(languagesApartment, mboundView6.getResources().getString(R.string.apartment_name));
                    // read languages.checkAndGetValueByValue(languages.addressKey.area,@string/area_details)
                    languagesAreaValue = languages.checkAndGetValueByValue(languagesArea, mboundView10.getResources().getString(R.string.area_details));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_Street,@string/enter_street_details)
                    languagesAddAddressStreetField = languages.checkAndGetValueByValue(languagesEnterStreet, etAddAddressStreetDetails.getResources().getString(R.string.enter_street_details));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_City,@string/enter_city)
                    languagesAddAddressCityField = languages.checkAndGetValueByValue(languagesEnterCity, etAddAddressCity.getResources().getString(R.string.enter_city));
                    // read languages.checkAndGetValueByValue(languages.addressKey.state,@string/state)
                    languagesStateValue = languages.checkAndGetValueByValue(languagesStateKey, mboundView16.getResources().getString(R.string.state));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_State,@string/enter_state_name)
                    languagesAddAddressStateField = languages.checkAndGetValueByValue(languagesStateEnter, etAddAddressState.getResources().getString(R.string.enter_state_name));
                    // read languages.checkAndGetValueByValue(languages.addressKey.make_Add_Default,@string/make_this_is_default_address)
                    languagesMakeDefault = languages.checkAndGetValueByValue(languagesSetDefAddrs, icCheckBoxDefault.getResources().getString(R.string.make_this_is_default_address));
                    // read languages.checkAndGetValueByValue(languages.addressKey.city,@string/city)
                    languagesCityValue = languages.checkAndGetValueByValue(languagesCity, mboundView14.getResources().getString(R.string.city));
                    // read languages.checkAndGetValueByValue(languages.addressKey.enter_Area,@string/enter_area_details)
                    languagesAreaDetails = languages.checkAndGetValueByValue(languagesEnterArea, etAddAddressAreaDetails.getResources().getString(R.string.enter_area_details));
                    // read languages.checkAndGetValueByValue(languages.addressKey.add_Address,@string/add_address)
                    languagesAddAddressTitle = languages.checkAndGetValueByValue(languagesUpdate, btnSaveNewAddress.getResources().getString(R.string.add_address));
                }
        }
        // Runs on the same mask as the reads, so a null languages clears every text and hint
        // rather than leaving old values.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, which avoids redundant updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveNewAddress, languagesAddAddressTitle);
            // Hints are set directly on each EditText, without the unchanged-text check the
            // adapter applies.
            this.etAddAddressApartmentName.setHint(languagesAddAddressAptField);
            this.etAddAddressAreaDetails.setHint(languagesAreaDetails);
            this.etAddAddressCity.setHint(languagesAddAddressCityField);
            this.etAddAddressHouseNo.setHint(languagesAddAddressHouseField);
            this.etAddAddressPinCode.setHint(languagesAddAddressPinField);
            this.etAddAddressState.setHint(languagesAddAddressStateField);
            this.etAddAddressStreetDetails.setHint(languagesAddAddressStreetField);
            this.etAddAddressTitle.setHint(languagesAddAddressTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.icCheckBoxDefault, languagesMakeDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, languagesAreaValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, languagesPinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, languagesCityValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, languagesStateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, languagesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, languagesHouse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, languagesApartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, languagesStreetValue);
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
