/*
 * Closes the confirm-order dialog it was given whenever a clicked view fires it.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.view.View

internal class ConfirmOrderDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
