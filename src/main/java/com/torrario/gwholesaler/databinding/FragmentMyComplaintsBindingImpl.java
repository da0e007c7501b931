/*
 * Connects the fragment_my_complaints views to FragmentMyComplaintsBinding and holds the
 * FeedbackViewModel, with no bound expressions: executeBindings just clears the flags. Views come
 * from a five-slot array. The root and constainMain are tagged views, while the header, swipe
 * layout and list are found by id. The constructor clears the tags of the two tagged views and
 * schedules one pass.
 */
package com.torrario.gwholesaler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel;

public class FragmentMyComplaintsBindingImpl extends FragmentMyComplaintsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4, and slots 0 and 1 are the root and constainMain, which gives the
        // 5 slots asked of mapBindings.
        sViewsWithIds.put(R.id.headerToolBarComplaints, 2);
        sViewsWithIds.put(R.id.swipeToRefreshMyComplaintsList, 3);
        sViewsWithIds.put(R.id.rvComplaintsList, 4);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentMyComplaintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyComplaintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the parent's parameter order rather than slot order: slot 4 (the list)
        // comes before slot 3 (the swipe layout).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (View) bindings[2]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[3]
        );

        // constainMain reached the parent through slot 1, so its lookup tag is cleared through the
        // inherited field.
        this.constainMain.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll writes 0x2; hasPendingBindings only checks for a nonzero value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, cast to FeedbackViewModel; any other id returns false.
        if (4 == variableId) {
            setViewmodel((FeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FeedbackViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
