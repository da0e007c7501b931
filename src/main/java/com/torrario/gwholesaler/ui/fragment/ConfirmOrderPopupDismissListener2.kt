/*
 * Dismisses the held Dialog on any click; the View argument, which may be null, is unused.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.view.View

internal class ConfirmOrderPopupDismissListener2(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
