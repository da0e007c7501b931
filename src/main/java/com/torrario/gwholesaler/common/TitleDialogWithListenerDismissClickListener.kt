/*
 * Closes Common.commonTitleDialogWithListener without notifying any listener; the dialog must be
 * set.
 */
package com.torrario.gwholesaler.common

import android.view.View

object TitleDialogWithListenerDismissClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        Common.commonTitleDialogWithListener!!.dismiss()
    }
}
