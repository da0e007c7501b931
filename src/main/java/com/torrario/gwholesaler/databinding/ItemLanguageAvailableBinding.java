/*
 * Gives typed access to the single language name text in the item_language_available layout.
 * Instances come from inflating that layout or from binding to a view already inflated from it.
 * All overloads delegate to the data binding library, and those without a component argument pass
 * the default component. The returned object is a concrete subclass with the text field set.
 */
package com.torrario.gwholesaler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrario.gwholesaler.R;

/**
 * Binding for one language name in the language dialog.
 */
public abstract class ItemLanguageAvailableBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAvailableLanguages;

    /**
     * Subclasses supply the one TextView they located, and it stays fixed for the binding's life.
     */
    protected ItemLanguageAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAvailableLanguages
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAvailableLanguages = tvAvailableLanguages;
    }

    @NonNull
    public static ItemLanguageAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Given a parent and attachToRoot false, the row takes layout params for that parent
        // without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageAvailableBinding>inflateInternal(inflater, R.layout.item_language_available, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLanguageAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLanguageAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the root's layout params are not derived from any container.
        return ViewDataBinding.<ItemLanguageAvailableBinding>inflateInternal(inflater, R.layout.item_language_available, null, false, component);
    }

    public static ItemLanguageAvailableBinding bind(@NonNull View view) {
        // Uses the component last set as default on DataBindingUtil, which is null if none was
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLanguageAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_language_available layout, or the cast fails.
        return (ItemLanguageAvailableBinding)bind(component, view, R.layout.item_language_available);
    }
}
