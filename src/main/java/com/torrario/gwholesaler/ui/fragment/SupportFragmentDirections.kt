/*
 * Builds the navigation action from the support screen to the complaints screen; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.torrario.gwholesaler.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.torrario.gwholesaler.R

class SupportFragmentDirections private constructor() {
    companion object {
        fun actionSupportFragmentToMyComplaintsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_supportFragment_to_myComplaintsFragment)
    }
}
