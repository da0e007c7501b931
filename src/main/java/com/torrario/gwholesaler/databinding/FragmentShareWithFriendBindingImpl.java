/*
 * Fills the share-with-friend screen's copy button and three text views with strings resolved
 * through a LanguageKey. setLanguages sets dirty bit 0x1 and schedules a rebind, and invalidateAll
 * sets bit 0x4. executeBindings swaps the flags to zero under the lock. When either bit is
 * present, it reads each string from the LanguageKey's supportKey, resolves it with a resource
 * fallback, and writes it to its view. The view model is kept only for getViewmodel.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

public class FragmentShareWithFriendBindingImpl extends FragmentShareWithFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id take slots 5 to 9. Slot 0 is the root, and slots 1 to 4 are
        // the views that get text in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMyReferralCode, 5);
        sViewsWithIds.put(R.id.llAPPLogo, 6);
        sViewsWithIds.put(R.id.icShareWithFriend, 7);
        sViewsWithIds.put(R.id.btnReferralCode, 8);
        sViewsWithIds.put(R.id.ivCopyCode, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 is languages and 0x4 is a full rebind; -1 sets every bit until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareWithFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, one for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShareWithFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Arguments follow the parent's parameter order, not
        // slot order: btnCopyReferralCode comes from slot 4, tvLabelReferralCode from slot 1,
        // tvMyReferralCode from slot 3 and tvShareDescription from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout's marker tags on the five bound views, root included, after mapping.
        this.btnCopyReferralCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabelReferralCode.setTag(null);
        this.tvMyReferralCode.setTag(null);
        this.tvShareDescription.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Queues the first pass so that all four texts are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 mask, so the next pass rewrites every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding unchanged and return false.
        boolean variableSet = true;
        // 2 = languages, 4 = viewmodel
        if (2 == variableId) {
            setLanguages((com.torrario.gwholesaler.data.model.language.LanguageKey) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel) variable);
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
            // ORed in so that a pending 0x4 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed before a rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel Viewmodel) {
        // Only stores the reference; executeBindings never reads it, so no dirty bit is needed.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setLanguages call during the pass sets
        // new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torrario.gwholesaler.data.model.language.LanguageKey languages = mLanguages;
        java.lang.String languagesGetSupportKeyCopy_your_code = null;
        java.lang.String languagesGetSupportKeyInvite_friend = null;
        java.lang.String languagesGetSupportKeyInvite_your_friend_to_gwholesale = null;
        java.lang.String languagesGetSupportKeyInvite_friend_to_gwholesale = null;
        com.torrario.gwholesaler.data.model.language.LanguageSupport languagesGetSupportKey = null;

        // True for 0x1 (languages set) or 0x4 (invalidateAll); for example, 0x4 & 0x5 = 0x4, which
        // is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null LanguageKey leaves all four strings null, and the views get null text.
                if (languages != null) {
                    // read languages.supportKey
                    languagesGetSupportKey = languages.getSupportKey();
                }


                // A null supportKey leaves the raw values null, but they are still handed to
                // checkAndGetValueByValue.
                if (languagesGetSupportKey != null) {
                    // read languages.supportKey.copy_your_code
                    languagesGetSupportKeyCopy_your_code = languagesGetSupportKey.getCopy_your_code();
                    // read languages.supportKey.invite_friend
                    languagesGetSupportKeyInvite_friend = languagesGetSupportKey.getInvite_friend();
                    // read languages.supportKey.invite_your_friend_to_gwholesale
                    languagesGetSupportKeyInvite_your_friend_to_gwholesale = languagesGetSupportKey.getInvite_your_friend_to_gwholesale();
                    // read languages.supportKey.invite_friend_to_gwholesale
                    languagesGetSupportKeyInvite_friend_to_gwholesale = languagesGetSupportKey.getInvite_friend_to_gwholesale();
                }


                // Each call pairs the supportKey value with a fallback from the target view's
                // resources and overwrites the same local with the result.
                if (languages != null) {
                    // read languages.checkAndGetValueByValue(languages.supportKey.copy_your_code, tvMyReferralCode.getResources().getString(R.string.copy_your_code))
                    languagesGetSupportKeyCopy_your_code = languages.checkAndGetValueByValue(languagesGetSupportKeyCopy_your_code, tvMyReferralCode.getResources().getString(R.string.copy_your_code));
                    // read languages.checkAndGetValueByValue(languages.supportKey.invite_friend, btnCopyReferralCode.getResources().getString(R.string.invite_friend))
                    languagesGetSupportKeyInvite_friend = languages.checkAndGetValueByValue(languagesGetSupportKeyInvite_friend, btnCopyReferralCode.getResources().getString(R.string.invite_friend));
                    // read languages.checkAndGetValueByValue(languages.supportKey.invite_your_friend_to_gwholesale, tvLabelReferralCode.getResources().getString(R.string.invite_your_friend_to_gwholesale))
                    languagesGetSupportKeyInvite_your_friend_to_gwholesale = languages.checkAndGetValueByValue(languagesGetSupportKeyInvite_your_friend_to_gwholesale, tvLabelReferralCode.getResources().getString(R.string.invite_your_friend_to_gwholesale));
                    // read languages.checkAndGetValueByValue(languages.supportKey.invite_friend_to_gwholesale, tvShareDescription.getResources().getString(R.string.invite_friend_to_gwholesale))
                    languagesGetSupportKeyInvite_friend_to_gwholesale = languages.checkAndGetValueByValue(languagesGetSupportKeyInvite_friend_to_gwholesale, tvShareDescription.getResources().getString(R.string.invite_friend_to_gwholesale));
                }
        }
        // Views are written only in passes where the strings were recomputed; btnReferralCode and
        // the image views are never touched here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCopyReferralCode, languagesGetSupportKeyInvite_friend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelReferralCode, languagesGetSupportKeyInvite_your_friend_to_gwholesale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyReferralCode, languagesGetSupportKeyCopy_your_code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareDescription, languagesGetSupportKeyInvite_friend_to_gwholesale);
        }
    }

}
