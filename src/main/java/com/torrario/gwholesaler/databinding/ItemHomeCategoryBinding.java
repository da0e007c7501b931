/*
 * Gives typed access to three views of the item_home_category layout, one of which is the layout's
 * own root. Instances come from inflating that layout or from binding to a view already inflated
 * from it. All overloads route to the data binding library, and the forms without a component pass
 * the default one. Because the root is a field, callers can set listeners on the whole tile
 * through it.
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
 * Binding for a category tile in the home screen grid; the root RelativeLayout is rlItemCategory.
 */
public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCategoryImage;
    @NonNull
    public final RelativeLayout rlItemCategory;
    @NonNull
    public final TextView tvItemCategoryName;

    /**
     * Views arrive in alphabetical field order, so the root RelativeLayout sits in the middle of
     * the list rather than first.
     */
    protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCategoryImage
        , RelativeLayout rlItemCategory
        , TextView tvItemCategoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategoryImage = ivCategoryImage;
        this.rlItemCategory = rlItemCategory;
        this.tvItemCategoryName = tvItemCategoryName;
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false lets the tile take its grid cell layout params while
        // the caller does the adding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the inflated RelativeLayout gets no layout params from a container.
        return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, component);
    }

    public static ItemHomeCategoryBinding bind(@NonNull View view) {
        // The default component is the one last set on DataBindingUtil, or null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_home_category layout, or the cast fails.
        return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
    }
}
