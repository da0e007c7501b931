/*
 * Base binding for the R.layout.fragment_category_filter layout, exposing its buttons, expandable
 * list, header, bottom button row, product-count text and a separator view. It holds a
 * CategoryFilterViewModel under the name categoryViewModel, plus a LanguageKey, both set through
 * abstract setters a subclass implements. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_category_filter layout id, using the
 * default component unless one is given.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;
import com.torrario.gwholesaler.data.model.language.LanguageKey;
import com.torrario.gwholesaler.ui.viewmodel.CategoryFilterViewModel;

public abstract class FragmentCategoryFilterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnClearAllFilter;

    @NonNull
    public final AppCompatButton btnDoneFilter;

    @NonNull
    public final ExpandableListView expandableListView;

    @NonNull
    public final View header;

    @NonNull
    public final LinearLayout llBottomButtons;

    @NonNull
    public final TextView tvTotalProductFilter;

    @NonNull
    public final View viewCategoryFilter;

    /**
     * The variable is named categoryViewModel rather than viewmodel, so its setter and getter are
     * setCategoryViewModel and getCategoryViewModel.
     */
    @Bindable
    protected CategoryFilterViewModel mCategoryViewModel;

    @Bindable
    protected LanguageKey mLanguages;

    /**
     * Stores each already-resolved view as given; the order of the view parameters must match what
     * a subclass passes.
     */
    protected FragmentCategoryFilterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnClearAllFilter, AppCompatButton btnDoneFilter,
        ExpandableListView expandableListView, View header, LinearLayout llBottomButtons,
        TextView tvTotalProductFilter, View viewCategoryFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearAllFilter = btnClearAllFilter;
        this.btnDoneFilter = btnDoneFilter;
        this.expandableListView = expandableListView;
        this.header = header;
        this.llBottomButtons = llBottomButtons;
        this.tvTotalProductFilter = tvTotalProductFilter;
        this.viewCategoryFilter = viewCategoryFilter;
    }

    /**
     * The getter below returns only what the subclass stored, and null before any call.
     */
    public abstract void setCategoryViewModel(@Nullable CategoryFilterViewModel categoryViewModel);

    @Nullable
    public CategoryFilterViewModel getCategoryViewModel() {
        return mCategoryViewModel;
    }

    public abstract void setLanguages(@Nullable LanguageKey languages);

    @Nullable
    public LanguageKey getLanguages() {
        return mLanguages;
    }

    /**
     * With attachToRoot true, the inflated layout is also added to root.
     */
    @NonNull
    public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryFilterBinding>inflateInternal(inflater, R.layout.fragment_category_filter, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller attaches the root view later.
     */
    @NonNull
    public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCategoryFilterBinding>inflateInternal(inflater, R.layout.fragment_category_filter, null, false, component);
    }
    /**
     * Works only for a view already inflated from the fragment_category_filter layout.
     */
    @NonNull
    public static FragmentCategoryFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCategoryFilterBinding)bind(component, view, R.layout.fragment_category_filter);
    }
}
