/*
 * Closes the shared Common.dialog on click, which must already exist.
 */
package com.torrario.gwholesaler.common

import android.view.View

object NoInternetDialogDismissClickListener2 : View.OnClickListener {

    override fun onClick(v: View?) {
        Common.dialog!!.dismiss()
    }

}
