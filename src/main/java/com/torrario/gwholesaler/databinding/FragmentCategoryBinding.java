/*
 * Base binding for the R.layout.fragment_category layout: it exposes the header, the RecyclerView
 * and the SwipeRefreshLayout, and holds a CategoryViewModel and a LanguageKey that subclasses set.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id, using the default component unless one is passed.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final View headerToolBar;

    @NonNull
    public final RecyclerView rvCategoryList;

    @NonNull
    public final SwipeRefreshLayout swipeToRefreshCategoryList;

    /**
     * Both fields are written only by the subclass setters; the getters return null until the
     * matching setter has run.
     */
    @Bindable
    protected CategoryViewModel mViewmodel;

    @Bindable
    protected LanguageKey mLanguages;

    /**
     * _localFieldCount is passed through to ViewDataBinding; the views arrive already resolved by
     * the subclass.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View headerToolBar, RecyclerView rvCategoryList, SwipeRefreshLayout swipeToRefreshCategoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerToolBar = headerToolBar;
        this.rvCategoryList = rvCategoryList;
        this.swipeToRefreshCategoryList = swipeToRefreshCategoryList;
    }

    public abstract void setViewmodel(@Nullable CategoryViewModel viewmodel);

    @Nullable
    public CategoryViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setLanguages(@Nullable LanguageKey languages);

    @Nullable
    public LanguageKey getLanguages() {
        return mLanguages;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the view is inflated without a parent's layout
     * parameters.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
    }
    /**
     * The view should be the root of a fragment_category layout, because the result is cast to
     * FragmentCategoryBinding.
     */
    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
    }
}
