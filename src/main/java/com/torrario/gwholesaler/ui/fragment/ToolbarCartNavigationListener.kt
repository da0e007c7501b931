/*
 * Opens the cart destination with the NavController found from the constructor's toolbar view, not
 * the clicked view.
 */
package com.torrario.gwholesaler.ui.fragment

import android.view.View
import androidx.navigation.Navigation
import com.torrario.gwholesaler.R

internal class ToolbarCartNavigationListener(private val toolbarView: View) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Navigation.findNavController(toolbarView)
            .navigate(R.id.cartFragment)
    }
}
