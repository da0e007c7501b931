/*
 * Dismisses whichever dialog was clicked and ignores the button index. It then calls
 * onPaymentDialogClickOkayButton on the listener, so every button acts alike.
 */
package com.torrario.gwholesaler.common

import android.content.DialogInterface

import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener

class DefaultAlertDialogWithTitleClickListener(val listener: DefaultAlertDialogWithTitleListener) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        listener.onPaymentDialogClickOkayButton()
    }
}
