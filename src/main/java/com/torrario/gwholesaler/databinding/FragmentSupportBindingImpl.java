/*
 * Connects the support screen's views to the languages and view model variables, and keeps four
 * localized texts in step with languages. The constructor maps the view tree into 32 slots and
 * hands them to the base class. It then clears the binding tags and calls invalidateAll, which
 * sets the invalidate bit and asks for a rebind. setVariable routes by id to setLanguages or
 * setViewmodel; setLanguages sets its dirty bit and requests a rebind, while setViewmodel only
 * stores its value. executeBindings later takes and clears the dirty bits under the object's lock.
 * When the languages or invalidate bit is set, it recomputes and applies the texts.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Binds the customer support layout. The feedback label, its hint, the send button and the
 * my-complaints link take their texts from the languages variable; the contact values are
 * set by SupportFragment. The view model is only stored.
 */
public class FragmentSupportBindingImpl extends FragmentSupportBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot index in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the views tagged binding_N in the layout; the views below have
        // ids only and take the slots after them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerToolBarSupport, 5);
        sViewsWithIds.put(R.id.llSupport, 6);
        sViewsWithIds.put(R.id.tvContactSupportText, 7);
        sViewsWithIds.put(R.id.tvContactSupportNumber, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.llEmailSupport, 10);
        sViewsWithIds.put(R.id.tvContactEmailSupportText, 11);
        sViewsWithIds.put(R.id.tvContactEmailSupport, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.llAddressSupport, 14);
        sViewsWithIds.put(R.id.view3, 15);
        sViewsWithIds.put(R.id.llCorporateAddressSupport, 16);
        sViewsWithIds.put(R.id.tvLabelRegisterAddress, 17);
        sViewsWithIds.put(R.id.tvRegisterAddress, 18);
        sViewsWithIds.put(R.id.tvLabelOfficeAddress2, 19);
        sViewsWithIds.put(R.id.tvOfficeAddress2, 20);
        sViewsWithIds.put(R.id.view4, 21);
        sViewsWithIds.put(R.id.llCINNO, 22);
        sViewsWithIds.put(R.id.tvLabelCINNO, 23);
        sViewsWithIds.put(R.id.tvCINNO, 24);
        sViewsWithIds.put(R.id.llGSTNo, 25);
        sViewsWithIds.put(R.id.tvLabelGSTNO, 26);
        sViewsWithIds.put(R.id.tvGSTNO, 27);
        sViewsWithIds.put(R.id.view5, 28);
        sViewsWithIds.put(R.id.constranSupprt, 29);
        sViewsWithIds.put(R.id.actLoginguideline, 30);
        sViewsWithIds.put(R.id.actLoginguideline2, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point the binding mapper calls; it builds the slot array first so the private
     * constructor can pass the views to super in one expression.
     */
    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: indices 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array; each index must hold a view of the type it is cast to, or
     * construction throws ClassCastException.
     */
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[28]
            );
        // Slot 0 is the root RelativeLayout, kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The bound views carried binding tags so that mapBindings could find them; the tags are
        // cleared once the slots are filled.
        this.mboundView0.setTag(null);
        this.etDFeedbackText.setTag(null);
        this.fragContactSave.setTag(null);
        this.tvLabelFeedBack.setTag(null);
        this.tvMyComplains.setTag(null);
        // Stores this binding on the root view, so the library can find it from the view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate bit. It replaces any pending bits rather than adding
                // to them, and it falls inside the 0x6 mask that executeBindings tests, so every
                // text is recomputed.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the viewmodel bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the BR ids for languages and viewmodel; a value of the wrong type throws
        // ClassCastException in the cast.
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel) variable);
        }
        else {
            // Any other id is left to the caller, which sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel Viewmodel) {
        // Sets no dirty bit, so flag 0x1 is never raised here and the next pass does not read this
        // value.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // The OR keeps bits already pending; for example, 0x4 from the constructor becomes
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on property 2, the languages id, that it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and none can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set after the snapshot stays set
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageHome languagesHomeKey = null;
        com.torrario.gwholesaler.data.model.language.LanguageSupport languagesSupportKey = null;
        java.lang.String languagesHomeKeyMy_complaints = null;
        java.lang.String tvMyComplainsText = null;
        java.lang.String languagesSupportKeyFeedback = null;
        java.lang.String tvLabelFeedBackText = null;
        java.lang.String languagesSupportKeyEnter_Feedback = null;
        java.lang.String etDFeedbackTextHint = null;
        java.lang.String languagesSend = null;
        java.lang.String fragContactSaveText = null;

        // 0x6 covers languages (0x2) and invalidate (0x4); for example, dirtyFlags of 0x1 alone
        // skips all work.
        if ((dirtyFlags & 0x6L) != 0) {

                // Each level is read only when its parent is non-null, so a null languages or
                // sub-key leaves the matching strings null.
                if (languages != null) {
                    // read languages.homeKey
                    languagesHomeKey = languages.getHomeKey();
                    // read languages.supportKey
                    languagesSupportKey = languages.getSupportKey();
                    // read languages.send
                    languagesSend = languages.getSend();
                }
                if (languagesHomeKey != null) {
                    // read languages.homeKey.my_complaints
                    languagesHomeKeyMy_complaints = languagesHomeKey.getMy_complaints();
                }
                if (languagesSupportKey != null) {
                    // read languages.supportKey.feedback
                    languagesSupportKeyFeedback = languagesSupportKey.getFeedback();
                    // read languages.supportKey.enter_Feedback
                    languagesSupportKeyEnter_Feedback = languagesSupportKey.getEnter_Feedback();
                }
                // When languages is null, all four results stay null and the block below passes
                // null to each view.
                if (languages != null) {
                    // Each text falls back to its string resource when the key is blank.
                    tvMyComplainsText = languages.checkAndGetValueByValue(languagesHomeKeyMy_complaints, this.tvMyComplains.getResources().getString(R.string.my_complains));
                    tvLabelFeedBackText = languages.checkAndGetValueByValue(languagesSupportKeyFeedback, this.tvLabelFeedBack.getResources().getString(R.string.feedback));
                    etDFeedbackTextHint = languages.checkAndGetValueByValue(languagesSupportKeyEnter_Feedback, this.etDFeedbackText.getResources().getString(R.string.please_enter_feedback));
                    fragContactSaveText = languages.checkAndGetValueByValue(languagesSend, this.fragContactSave.getResources().getString(R.string.send));
                }
        }
        // Same mask as above, so views are written only in a pass where the values were just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter compares the new text with the current one and skips setText when they
            // match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyComplains, tvMyComplainsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelFeedBack, tvLabelFeedBackText);
            // The hint is set straight on the EditText with no comparison, so it is written on
            // every matching pass.
            this.etDFeedbackText.setHint(etDFeedbackTextHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragContactSave, fragContactSaveText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): languages
        flag 2 (0x4L): null
    flag mapping end*/
}
