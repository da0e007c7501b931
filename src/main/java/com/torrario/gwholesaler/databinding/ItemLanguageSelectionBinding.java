/*
 * Declares the abstract binding for the item_language_selection layout and exposes its one
 * RadioButton as a public final field, which ItemLanguageSelectionBindingImpl fills through the
 * protected constructor. Every static inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind. Each of these calls passes
 * R.layout.item_language_selection, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one language choice shown as a radio button.
 */
public abstract class ItemLanguageSelectionBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers may keep the reference for the whole
     * life of the binding.
     */
    @NonNull
    public final RadioButton rbLanguageSelection;

    /**
     * ItemLanguageSelectionBindingImpl passes 0 for _localFieldCount because this layout observes
     * no fields.
     */
    protected ItemLanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbLanguageSelection
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbLanguageSelection = rbLanguageSelection;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself, as a RecyclerView adapter requires.
     */
    @NonNull
    public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageSelectionBinding>inflateInternal(inflater, R.layout.item_language_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageSelectionBinding>inflateInternal(inflater, R.layout.item_language_selection, null, false, component);
    }

    public static ItemLanguageSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_language_selection layout, or the cast fails.
        return (ItemLanguageSelectionBinding)bind(component, view, R.layout.item_language_selection);
    }
}
