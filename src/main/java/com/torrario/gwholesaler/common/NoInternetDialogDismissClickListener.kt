/*
 * Closes the shared Common.dialog on click; it must be set beforehand.
 */
package com.torrario.gwholesaler.common

import android.view.View

object NoInternetDialogDismissClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        Common.dialog!!.dismiss()
    }

}
