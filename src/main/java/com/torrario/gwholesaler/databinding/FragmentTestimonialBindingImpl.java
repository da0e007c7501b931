/*
 * Maps the testimonial layout's views into 13 slots, passes them to the base class, and keeps a
 * view model without binding anything from it. The constructor calls invalidateAll, which sets the
 * invalidate bit and requests a rebind; executeBindings then only clears the bits. setVariable
 * accepts only id 4, the view model. setViewmodel stores it without marking anything dirty, so
 * after the first pass hasPendingBindings stays false until invalidateAll runs again.
 */
package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Binding for the testimonial layout. It binds no expressions: the view model is only stored.
 */
public class FragmentTestimonialBindingImpl extends FragmentTestimonialBinding  {

    /**
     * Null because the layout has no bound includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot index for each view id, read by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; every other view is found by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerToolBarTestiMonial, 1);
        sViewsWithIds.put(R.id.clUploadVideo, 2);
        sViewsWithIds.put(R.id.etTestimonialVideoName, 3);
        sViewsWithIds.put(R.id.rlLaySelectVideo, 4);
        sViewsWithIds.put(R.id.tvSelectVideo, 5);
        sViewsWithIds.put(R.id.ivPlayVideo, 6);
        sViewsWithIds.put(R.id.imgDeleteVideo, 7);
        sViewsWithIds.put(R.id.btnUploadVideo, 8);
        sViewsWithIds.put(R.id.tvLabelOldUploadVideo, 9);
        sViewsWithIds.put(R.id.swipeRefreshTestimonial, 10);
        sViewsWithIds.put(R.id.rvOldVideoTestimonial, 11);
        sViewsWithIds.put(R.id.ivDrawableNoData, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Called by the binding mapper; it builds the slot array before the private constructor runs.
     */
    public FragmentTestimonialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot must hold a view of the type it is cast to, or construction throws
     * ClassCastException.
     */
    private FragmentTestimonialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag, because slots 1 to 12 were found by id, so only its
        // tag is cleared.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it replaces any other pending bits, and
                // executeBindings does not check which bit is set.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // 4 is the viewmodel BR id; a value of another type throws ClassCastException in the cast.
        if (4 == variableId) {
            setViewmodel((com.torrario.gwholesaler.ui.viewmodel.TestimonialViewModel) variable);
        }
        else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.ui.viewmodel.TestimonialViewModel Viewmodel) {
        // No bit is set here, so a new view model never schedules a pass.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
