/*
 * Closes the shared Common.commonDialog on click; it must be non-null then.
 */
package com.torrario.gwholesaler.common

import android.view.View

object CommonAlertDialogDismissClickListener2 : View.OnClickListener {
    override fun onClick(v: View?) {
        Common.commonDialog!!.dismiss()
    }
}
