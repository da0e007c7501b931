/*
 * Fills the new-complaint binding with concrete views and keeps its localized labels in step with
 * the LanguageKey variable. The constructor splits the view tree into seventeen slots, 0 to 5 for
 * views the layout binds by tag and 6 to 16 for views found by id, then invalidates everything.
 * mDirtyFlags records what changed under a lock on this: setters OR in a bit and request a rebind,
 * and executeBindings later takes and clears the bits, resolves each label through the language
 * keys and writes hints and text. The view model is stored but not read here.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel;

public class FragmentNewComplainBindingImpl extends FragmentNewComplainBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot of bindings[] where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example R.id.llOrder goes to slot 7, which the constructor casts to RelativeLayout
        // for llOrder; slots 0 to 5 are absent because those views are found by their tags.
        sViewsWithIds.put(R.id.headerToolBarNewComplaints, 6);
        sViewsWithIds.put(R.id.llOrder, 7);
        sViewsWithIds.put(R.id.ivBasket, 8);
        sViewsWithIds.put(R.id.tvComplaintsOrderId, 9);
        sViewsWithIds.put(R.id.tvComplaintsOrderItemCount, 10);
        sViewsWithIds.put(R.id.tvComplaintsOrderPrice, 11);
        sViewsWithIds.put(R.id.tvComplaintsOrderDate, 12);
        sViewsWithIds.put(R.id.tvComplaintsOrderStatus, 13);
        sViewsWithIds.put(R.id.llComplaintsTitle, 14);
        sViewsWithIds.put(R.id.layoutDescription, 15);
        sViewsWithIds.put(R.id.btnUploadImage, 16);
    }
    /**
     * Root RelativeLayout from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * TextView from slot 1 with no public field; executeBindings writes the complaint title text
     * into it.
     */
    @NonNull
    private final TextView mboundView1;

    public FragmentNewComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: six tagged views in slots 0 to 5 plus eleven id-mapped views in
        // slots 6 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the abstract constructor's order, and each cast must match that
        // view's type in the layout; the count 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views by their layout tags; the tags are cleared now that the
        // views are held in fields.
        this.btnSendComplaint.setTag(null);
        this.etComplaintsDescription.setTag(null);
        this.etComplaintsTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLabelDescription.setTag(null);
        // The root is tagged with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first full pass, so labels are written even if setLanguages is never called;
        // with languages null that pass sets every hint and text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; assigning it replaces any earlier bits, and it
                // alone already passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from a setter or invalidateAll, means a rebind has been requested
            // but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 2 is languages and 4 is viewmodel; any other id returns false so the
     * caller can tell the layout has no such variable. A wrong object type for a known id throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguages(@Nullable LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            // Bit 0x1 marks languages dirty, which passes the 0x5 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 2, then schedules executeBindings on the
        // binding's own timing rather than running it at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable FeedbackViewModel Viewmodel) {
        // Only stores the view model: no dirty bit is set, no rebind is requested and
        // executeBindings does not read it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports that
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languagesSend = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyTitle = null;
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageComplaint languagesComplaintKey = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_Title = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyDesc = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_complaint_description = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLanguagesSend = null;

        // 0x5 covers languages (0x1) and full invalidation (0x4); for example, a pending 0x2 alone
        // skips every read and write below.
        if ((dirtyFlags & 0x5L) != 0) {



                // With languages null every label stays null, and the writes below clear the hints
                // and texts.
                if (languages != null) {
                    // read languages.send
                    languagesSend = languages.getSend();
                    // read languages.complaintKey
                    languagesComplaintKey = languages.getComplaintKey();
                }


                // complaintKey may be null even when languages is set; its four strings then stay
                // null when they are passed on below.
                if (languagesComplaintKey != null) {
                    // read languages.complaintKey.title
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyTitle = languagesComplaintKey.getTitle();
                    // read languages.complaintKey.desc
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyDesc = languagesComplaintKey.getDesc();
                    // read languages.complaintKey.enter_Title
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_Title = languagesComplaintKey.getEnter_Title();
                    // read languages.complaintKey.enter_complaint_description
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_complaint_description = languagesComplaintKey.getEnter_complaint_description();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                // Each label passes the key's value and the matching string resource, read from
                // its target view's resources, to checkAndGetValueByValue, and the result replaces
                // the label; this step runs only when languages is non-null.
                if(languages != null) {
                    // read languages != null ? languages.checkAndGetValueByValue(languagesComplaintKeyEnter_complaint_description, @string/enter_complaint_description) : null
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_complaint_description = languages.checkAndGetValueByValue(androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_complaint_description, etComplaintsDescription.getResources().getString(R.string.enter_complaint_description));
                }

                if(languages != null) {
                    // read languages != null ? languages.checkAndGetValueByValue(languagesComplaintKeyEnter_Title, @string/enter_title) : null
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_Title = languages.checkAndGetValueByValue(androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_Title, etComplaintsTitle.getResources().getString(R.string.enter_title));
                }

                if(languages != null) {
                    // read languages != null ? languages.checkAndGetValueByValue(languagesComplaintKeyDesc, @string/description) : null
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyDesc = languages.checkAndGetValueByValue(androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyDesc, tvLabelDescription.getResources().getString(R.string.description));
                }

                if(languages != null) {
                    // read languages != null ? languages.checkAndGetValueByValue(languagesSend, @string/send) : null
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesSend = languages.checkAndGetValueByValue(languagesSend, btnSendComplaint.getResources().getString(R.string.send));
                }

                if(languages != null) {
                    // read languages != null ? languages.checkAndGetValueByValue(languagesComplaintKeyTitle, @string/title) : null
                    androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyTitle = languages.checkAndGetValueByValue(androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyTitle, mboundView1.getResources().getString(R.string.title));
                }
            }
        }
        // Only the tagged views are written; id-only views such as tvComplaintsOrderId get no
        // values from this binding.
        if ((dirtyFlags & 0x5L) != 0) {

            // The send label goes to the button's hint, while the two EditTexts also receive
            // hints.
            this.btnSendComplaint.setHint(androidxDatabindingViewDataBindingSafeUnboxLanguagesSend);
            this.etComplaintsDescription.setHint(androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_complaint_description);
            this.etComplaintsTitle.setHint(androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyEnter_Title);
            // The adapter leaves the TextView untouched when the new text equals its current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelDescription, androidxDatabindingViewDataBindingSafeUnboxLanguagesComplaintKeyDesc);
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
