/*
 * Declares the abstract binding for the item_layout_offers card. It exposes the copy button and
 * the offer name and description TextViews, and holds a bindable LanguageKey in mLanguages.
 * ItemLayoutOffersBindingImpl fills the view fields through the protected constructor and
 * implements setLanguages, whose stored key its executeBindings reads to label the copy button.
 * The static inflate and bind overloads all resolve to R.layout.item_layout_offers and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;

/**
 * Binding for one offer (promo code) card, with a LanguageKey that supplies the copy button's
 * label.
 */
public abstract class ItemLayoutOffersBinding extends ViewDataBinding {
    /**
     * Its text is the only thing the binding writes; the two TextViews are left for caller code to
     * fill.
     */
    @NonNull
    public final AppCompatButton btnCopyOffers;
    @NonNull
    public final TextView tvOfferDescription;
    @NonNull
    public final TextView tvOffersName;
    /**
     * Written only by setLanguages in the subclass; it stays null until that call, and while it is
     * null the button text is bound to null.
     */
    @Bindable
    protected LanguageKey mLanguages;

    protected ItemLayoutOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnCopyOffers
        , TextView tvOfferDescription
        , TextView tvOffersName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyOffers = btnCopyOffers;
        this.tvOfferDescription = tvOfferDescription;
        this.tvOffersName = tvOffersName;
    }

    /**
     * Setting languages marks its dirty bit and recomputes the copy button text.
     */
    public abstract void setLanguages(@Nullable LanguageKey languages);

    /**
     * Returns whatever setLanguages last stored, or null; reading it triggers no binding pass.
     */
    @Nullable
    public LanguageKey getLanguages() {
        return mLanguages;
    }

    /**
     * Pass the list parent with attachToRoot false so the card gets its layout params without
     * being added to the parent.
     */
    @NonNull
    public static ItemLayoutOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutOffersBinding>inflateInternal(inflater, R.layout.item_layout_offers, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutOffersBinding>inflateInternal(inflater, R.layout.item_layout_offers, null, false, component);
    }

    /**
     * For a view already inflated from item_layout_offers, such as one reused by an adapter.
     */
    public static ItemLayoutOffersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutOffersBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_layout_offers layout, or the cast fails.
        return (ItemLayoutOffersBinding)bind(component, view, R.layout.item_layout_offers);
    }
}
