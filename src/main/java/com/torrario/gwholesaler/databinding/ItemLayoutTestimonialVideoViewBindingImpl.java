/*
 * Connects the testimonial video item layout to its views and to one ProductListViewModel slot.
 * The constructor maps the inflated tree into a six-slot array, passes the views to the parent
 * constructor, links the binding to the root and schedules a first pass. Pending work is tracked
 * by one long, mDirtyFlags, under this object's lock. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it. No pass writes to any view, and setViewmodel only stores
 * the model.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

public class ItemLayoutTestimonialVideoViewBindingImpl extends ItemLayoutTestimonialVideoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so these ids take slots 1 to 5, which is why the array size below is 6.
        sViewsWithIds.put(R.id.rlVideoView, 1);
        sViewsWithIds.put(R.id.imgLoadTestimonialVideo, 2);
        sViewsWithIds.put(R.id.imgPlayVideo, 3);
        sViewsWithIds.put(R.id.vvUploadedVideo, 4);
        sViewsWithIds.put(R.id.tvItemDetailProductName, 5);
    }

    public ItemLayoutTestimonialVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutTestimonialVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.VideoView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view. setRootTag then links the
        // binding to root, so a later bind on that view returns this instance.
        this.relativeMainItemVideoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped. Any non-zero
                // value is enough to make hasPendingBindings report work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 4 is accepted. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the parent was given zero local fields, so there is no observable
        // field whose change could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
