/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package com.torrario.gwholesaler.ui.activities

import android.app.Dialog
import android.view.View

private class HomeActivityDialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
