/*
 * Singleton dialog button listener that closes whichever dialog invoked it, for any button.
 */
package com.torrario.gwholesaler.ui.fragment

import android.content.DialogInterface

internal object SelectPaymentDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
