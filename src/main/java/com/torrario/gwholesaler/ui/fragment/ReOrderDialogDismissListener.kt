/*
 * On any click, dismisses the Dialog given at construction; the clicked View is unused.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.view.View

internal class ReOrderDialogDismissListener(private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
