/*
 * Gives typed access to the three views of a category entry: its image, its name and the root
 * RelativeLayout. It also provides the inflate and bind factories for R.layout.item_category. No
 * expressions are bound, so the views show whatever other code writes into them. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one category entry inside a category group; the root RelativeLayout is
 * rlItemCategory, the tap target.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCategoryImage;
    @NonNull
    public final RelativeLayout rlItemCategory;
    @NonNull
    public final TextView tvItemCategoryName;

    /**
     * Parameters follow the alphabetical order of the field names, not the slot order the subclass
     * uses.
     */
    protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCategoryImage
        , RelativeLayout rlItemCategory
        , TextView tvItemCategoryName
    ) {
        // The subclass passes 0 observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryImage = ivCategoryImage;
        this.rlItemCategory = rlItemCategory;
        this.tvItemCategoryName = tvItemCategoryName;
    }

    /**
     * With attachToRoot false, root only lends layout params, and the entry is not added to it.
     */
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
    }

    /**
     * Builds a binding for an entry view already inflated from item_category.
     */
    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_category layout, or the cast fails.
        return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
    }
}
