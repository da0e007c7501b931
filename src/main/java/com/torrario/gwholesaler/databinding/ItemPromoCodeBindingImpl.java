package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrario.gwholesaler.R;

/**
 * Promo code row binding; the two texts are bound to viewmodel.promoCode and
 * viewmodel.description.
 */
public class ItemPromoCodeBindingImpl extends ItemPromoCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root and the tagged views come first.
        sViewsWithIds.put(R.id.btnApplyPromoCode, 3);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root, the two tagged texts in slots 1 and 2, and the button in
        // slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count 0 means the PromoCode is not observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // The full-rebind bit is set, so the first pass writes both texts even if no promo code
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and 0x1 the viewmodel bit; executeBindings checks
                // both through the 0x3 mask.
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
        // 4 is the generated id of viewmodel; any other id returns false.
        if (4 == variableId) {
            // A value of another type fails this cast; null is accepted and clears both texts on
            // the next pass.
            setViewmodel((com.torrario.gwholesaler.data.model.cart.PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.torrario.gwholesaler.data.model.cart.PromoCode Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The bit is ORed in, not assigned, so a pending full-rebind bit survives. It is set
            // under the lock because executeBindings reads and clears it there.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for this binding hear of the change before the pass is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setViewmodel during a pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPromoCode = null;
        java.lang.String viewmodelDescription = null;
        // The viewmodel is read once into a local, so both texts come from the same PromoCode even
        // if it is replaced during the pass.
        com.torrario.gwholesaler.data.model.cart.PromoCode viewmodel = mViewmodel;

        // Either bit rereads both getters. The flags are 0x1 after setViewmodel, 0x2 after
        // invalidateAll, and 0x3 after both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null promo code leaves both texts null, so the row shows empty text.
                if (viewmodel != null) {
                    // read viewmodel.promoCode
                    viewmodelPromoCode = viewmodel.getPromoCode();
                    // read viewmodel.description
                    viewmodelDescription = viewmodel.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The texts are written only on a dirty pass; with the flags at 0 nothing is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
