/*
 * Closes the shared Common.commonDialog on click, which must already be set.
 */
package com.torrario.gwholesaler.common

import android.view.View

object CommonAlertDialogDismissClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        Common.commonDialog!!.dismiss()
    }
}
