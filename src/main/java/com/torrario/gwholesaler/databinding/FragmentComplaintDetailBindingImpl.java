/*
 * Turns a LanguageKey into four pieces of text on the complaint detail screen. setLanguages stores
 * the value, sets bit 0x2 and asks for a rebind, while invalidateAll sets bit 0x4. executeBindings
 * takes and clears the flags under the object's lock. If either bit is set, it reads the nested
 * complaint keys and lets the languages object choose between each key and a string resource. It
 * then writes the results to two labels, the reply hint and the resolved note.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Binds the complaint detail layout. Only the languages variable drives text: the two labels,
 * the reply hint and the resolved note. The view model is stored without a rebind.
 */
public class FragmentComplaintDetailBindingImpl extends FragmentComplaintDetailBinding  {

    /**
     * Null because the layout includes no other layouts that need their own binding.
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
        // The numbers are array slots, not view ids. mapBindings puts each found view at its slot
        // and the private constructor reads them back by index, so changing a number here means
        // changing the matching cast.
        sViewsWithIds.put(R.id.headerToolBarComplaintDetail, 5);
        sViewsWithIds.put(R.id.ivBasket, 6);
        sViewsWithIds.put(R.id.tvComplaintsDetailId, 7);
        sViewsWithIds.put(R.id.tvComplaintsDetailItemCount, 8);
        sViewsWithIds.put(R.id.tvComplaintsDetailPrice, 9);
        sViewsWithIds.put(R.id.tvComplaintsDetailDate, 10);
        sViewsWithIds.put(R.id.tvComplaintsDetailStatus, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.ivCheck, 13);
        sViewsWithIds.put(R.id.tvComplaintsDetailTitle, 14);
        sViewsWithIds.put(R.id.tvComplaintsDetailDescription, 15);
        sViewsWithIds.put(R.id.rvComplainDetailChat, 16);
        sViewsWithIds.put(R.id.rvComplainBotttom, 17);
        sViewsWithIds.put(R.id.rvComplaintSend, 18);
        sViewsWithIds.put(R.id.ivSendReply, 19);
    }

    public FragmentComplaintDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, passed as rlComplainDetail; slots 1 to 4 are the two labels, the reply
     * field and the resolved note, the only views this class writes to.
     */
    private FragmentComplaintDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Only the root and the four written views were found by tag, so only they have their tags
        // cleared.
        this.etEnterReply.setTag(null);
        this.rlComplainDetail.setTag(null);
        this.tvComplainResolve.setTag(null);
        this.tvLabelComplaintsDetail.setTag(null);
        this.tvLabelComplaintsDetailDescription.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, that is, after an invalidation or a languages change that no
     * pass has handled yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 goes to setLanguages and id 4 to setViewmodel; any other id returns false, and a value
     * of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.ComplainDetailChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no flag and requests no rebind, so flag bit 0x1 is never raised by this class.
     */
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.ComplainDetailChatModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLanguages(@Nullable com.torrario.gwholesaler.data.model.language.LanguageKey Languages) {
        this.mLanguages = Languages;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to property listeners before the rebind is requested;
        // super.requestRebind schedules the pass that reads the new value.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setLanguages call during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        com.torrario.gwholesaler.data.model.language.LanguageComplaint languagesComplaintKey = null;
        java.lang.String languagesComplaintKeyTitle = null;
        java.lang.String tvLabelComplaintsDetailText = null;
        java.lang.String languagesComplaintKeyDesc = null;
        java.lang.String tvLabelComplaintsDetailDescriptionText = null;
        java.lang.String languagesComplaintKeyEnter_Reply = null;
        java.lang.String etEnterReplyHint = null;
        java.lang.String languagesComplaintKeyComplaint_has_been_resolved = null;
        java.lang.String tvComplainResolveText = null;

        // 0x6 covers the languages bit and the invalidate bit. The first pass has 0x4 and a later
        // setLanguages gives 0x2, and both give a nonzero result; the viewmodel bit 0x1 alone
        // would give 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (languages != null) {
                    // read languages.complaintKey
                    languagesComplaintKey = languages.getComplaintKey();
                }
                // Checked separately because languages can be present while its complaint key is
                // null; the four key strings then stay null.
                if (languagesComplaintKey != null) {
                    // read languages.complaintKey.title
                    languagesComplaintKeyTitle = languagesComplaintKey.getTitle();
                    // read languages.complaintKey.desc
                    languagesComplaintKeyDesc = languagesComplaintKey.getDesc();
                    // read languages.complaintKey.enter_Reply
                    languagesComplaintKeyEnter_Reply = languagesComplaintKey.getEnter_Reply();
                    // read languages.complaintKey.complaint_has_been_resolved
                    languagesComplaintKeyComplaint_has_been_resolved = languagesComplaintKey.getComplaint_has_been_resolved();
                }
                // When languages is null every text stays null, so the labels are cleared and the
                // hint is removed.
                if (languages != null) {
                    // Each text falls back to its string resource when the key is blank.
                    tvLabelComplaintsDetailText = languages.checkAndGetValueByValue(languagesComplaintKeyTitle, this.tvLabelComplaintsDetail.getResources().getString(R.string.title));
                    tvLabelComplaintsDetailDescriptionText = languages.checkAndGetValueByValue(languagesComplaintKeyDesc, this.tvLabelComplaintsDetailDescription.getResources().getString(R.string.description));
                    etEnterReplyHint = languages.checkAndGetValueByValue(languagesComplaintKeyEnter_Reply, this.etEnterReply.getResources().getString(R.string.please_enter_reply));
                    tvComplainResolveText = languages.checkAndGetValueByValue(languagesComplaintKeyComplaint_has_been_resolved, this.tvComplainResolve.getResources().getString(R.string.complaint_resolved));
                }
        }
        // Runs under the same mask as the reads above, so views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelComplaintsDetail, tvLabelComplaintsDetailText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelComplaintsDetailDescription, tvLabelComplaintsDetailDescriptionText);
            // The reply field gets a hint rather than text, so whatever the user has typed is
            // kept.
            this.etEnterReply.setHint(etEnterReplyHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComplainResolve, tvComplainResolveText);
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
