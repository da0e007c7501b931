/*
 * Declares one callback that passes a reason as a String.
 */
package com.torrario.gwholesaler.ui.listner

interface DialogCancelledOrderListener {
    fun onClickDialogButtonReason(text: String)
}
