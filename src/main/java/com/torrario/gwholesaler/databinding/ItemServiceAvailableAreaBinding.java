/*
 * Holds a typed reference to the single TextView of the item_service_available_area layout, so
 * callers reach it without looking it up by id. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that was
 * already inflated from that layout. The forms that take no component fill in DataBindingUtil's
 * default component.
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
 * Binding for one served area in the area dialog.
 */
public abstract class ItemServiceAvailableAreaBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view mapped with this id, and never reassigned.
     */
    @NonNull
    public final TextView tvAvailableServiceArea;

    protected ItemServiceAvailableAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvAvailableServiceArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAvailableServiceArea = tvAvailableServiceArea;
    }

    @NonNull
    public static ItemServiceAvailableAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the row. With attachToRoot false the row is returned
        // unattached and the caller adds it. With true it is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceAvailableAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceAvailableAreaBinding>inflateInternal(inflater, R.layout.item_service_available_area, root, attachToRoot, component);
    }

    @NonNull
    public static ItemServiceAvailableAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceAvailableAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemServiceAvailableAreaBinding>inflateInternal(inflater, R.layout.item_service_available_area, null, false, component);
    }

    public static ItemServiceAvailableAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemServiceAvailableAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_service_available_area layout, or the cast fails.
        return (ItemServiceAvailableAreaBinding)bind(component, view, R.layout.item_service_available_area);
    }
}
