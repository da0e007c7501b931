/*
 * Declares a single no-argument callback, onPaymentDialogClickOkayButton.
 */
package com.torrario.gwholesaler.ui.listner

interface DefaultAlertDialogWithTitleListener {
    fun onPaymentDialogClickOkayButton()
}
