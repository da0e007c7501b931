/*
 * Closes the address-change dialog it was built with whenever a clicked view fires it.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.view.View

internal class AddressDialogClickListener(private val dialogAddressChange: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogAddressChange.dismiss()
    }
}
