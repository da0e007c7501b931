package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.cart.PromoCode;

/**
 * Binding for one promo code row with its apply button.
 */
public abstract class ItemPromoCodeBinding extends ViewDataBinding {
    /**
     * The only view reachable by id; the two text views are reached only through bound values.
     */
    @NonNull
    public final AppCompatButton btnApplyPromoCode;
    /**
     * The layout names this variable viewmodel, but it holds the PromoCode shown by the row.
     */
    @Bindable
    protected PromoCode mViewmodel;

    /**
     * The field count comes from the subclass. With 0, changes made inside a PromoCode are not
     * seen until setViewmodel is called again.
     */
    protected ItemPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnApplyPromoCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyPromoCode = btnApplyPromoCode;
    }

    /**
     * Setting the promo code marks its dirty bit; the next bind shows its code and description.
     */
    public abstract void setViewmodel(@Nullable PromoCode viewmodel);

    /**
     * Returns the last value passed to setViewmodel. It is null until one is set, and null again
     * if null is set.
     */
    @Nullable
    public PromoCode getViewmodel() {
        return mViewmodel;
    }

    /**
     * Root may be null. With attachToRoot false, the row is returned unattached for an adapter to
     * add.
     */
    @NonNull
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoCodeBinding>inflateInternal(inflater, R.layout.item_promo_code, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so no parent layout params are applied.
     */
    @NonNull
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPromoCodeBinding>inflateInternal(inflater, R.layout.item_promo_code, null, false, component);
    }

    /**
     * Uses the default binding component; the deprecated overload takes one explicitly.
     */
    public static ItemPromoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_promo_code layout, or the cast fails.
        return (ItemPromoCodeBinding)bind(component, view, R.layout.item_promo_code);
    }
}
