package com.torrario.gwholesaler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the sw600dp home layout (screens at least 600dp wide). It holds the same views as the
 * default home layout and has no binding expressions either, so it binds the same way.
 */
public class ActivityHomeBindingSw600dpImpl extends ActivityHomeBindingImpl {
    public ActivityHomeBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reuses the parent's id mapping, so the sw600dp layout must keep the RelativeLayout root
        // and both ids.
        super(bindingComponent, root);
    }
}
