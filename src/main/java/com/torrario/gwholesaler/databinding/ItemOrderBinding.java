/*
 * Declares the abstract binding for item_order. It exposes sixteen views as public final fields
 * and holds one bindable LanguageKey in mLanguages. ItemOrderBindingImpl supplies the views
 * through the protected constructor and implements setLanguages. Its executeBindings uses
 * mLanguages to set the text of btnAddCart, btnBuyNowProduct and tvTitleProductPrice, and leaves
 * every other view to caller code. The static inflate overloads go to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, both with
 * R.layout.item_order. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;

/**
 * Binding for one product in a product list: image, variants, prices and the cart buttons.
 * The languages variable supplies the labels of the two buttons and of the "you save" title.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {
    /**
     * Its text comes from languages.orderKey.add_To_Cart on every binding pass. Text written by
     * other code is replaced on the next pass after setLanguages or invalidateAll.
     */
    @NonNull
    public final AppCompatButton btnAddCart;
    /**
     * Bound the same way as btnAddCart, but from orderKey.buy, so caller-set text is overwritten
     * on each pass.
     */
    @NonNull
    public final AppCompatButton btnBuyNowProduct;
    @NonNull
    public final ImageView ivAddItem;
    @NonNull
    public final ImageView ivMoreProductVariant;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final ImageView ivRemoveItem;
    @NonNull
    public final ImageView ivVegAndNonVeg;
    @NonNull
    public final LinearLayout llProductAddItems;
    @NonNull
    public final RelativeLayout rlOutOfStock;
    /**
     * Only exposed here; the adapter and layout manager are left to caller code.
     */
    @NonNull
    public final RecyclerView rvProductVariant;
    @NonNull
    public final TextView tvProductDiscountPrice;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;
    /**
     * Not bound; the you-save label goes to tvTitleProductPrice instead.
     */
    @NonNull
    public final TextView tvTitleProductDiscountPrice;
    @NonNull
    public final TextView tvTitleProductPrice;
    @NonNull
    public final TextView tvTotalItemsCount;
    /**
     * Null until setLanguages is called; while it is null, every pass sets the three bound texts
     * to null.
     */
    @Bindable
    protected LanguageKey mLanguages;

    /**
     * The views arrive sorted by field name. ItemOrderBindingImpl takes each from its slot array,
     * for example btnAddCart from slot 3, so the two orders must stay aligned.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnAddCart
        , AppCompatButton btnBuyNowProduct
        , ImageView ivAddItem
        , ImageView ivMoreProductVariant
        , ImageView ivProductImage
        , ImageView ivRemoveItem
        , ImageView ivVegAndNonVeg
        , LinearLayout llProductAddItems
        , RelativeLayout rlOutOfStock
        , RecyclerView rvProductVariant
        , TextView tvProductDiscountPrice
        , TextView tvProductName
        , TextView tvProductPrice
        , TextView tvTitleProductDiscountPrice
        , TextView tvTitleProductPrice
        , TextView tvTotalItemsCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddCart = btnAddCart;
        this.btnBuyNowProduct = btnBuyNowProduct;
        this.ivAddItem = ivAddItem;
        this.ivMoreProductVariant = ivMoreProductVariant;
        this.ivProductImage = ivProductImage;
        this.ivRemoveItem = ivRemoveItem;
        this.ivVegAndNonVeg = ivVegAndNonVeg;
        this.llProductAddItems = llProductAddItems;
        this.rlOutOfStock = rlOutOfStock;
        this.rvProductVariant = rvProductVariant;
        this.tvProductDiscountPrice = tvProductDiscountPrice;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvTitleProductDiscountPrice = tvTitleProductDiscountPrice;
        this.tvTitleProductPrice = tvTitleProductPrice;
        this.tvTotalItemsCount = tvTotalItemsCount;
    }

    /**
     * Setting languages marks its dirty bit and recomputes the three labels.
     */
    public abstract void setLanguages(@Nullable LanguageKey languages);

    @Nullable
    public LanguageKey getLanguages() {
        // Returns the key last stored by setLanguages, or null; reading it does not trigger a
        // pass.
        return mLanguages;
    }

    /**
     * Pass the list parent with attachToRoot false so the card gets layout params and the adapter
     * adds it.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
    }

    /**
     * For a view already inflated from item_order.
     */
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_order layout, or the cast fails.
        return (ItemOrderBinding)bind(component, view, R.layout.item_order);
    }
}
