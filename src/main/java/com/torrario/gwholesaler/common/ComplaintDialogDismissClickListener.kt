/*
 * Closes Common.commonComplaintDialog on click; that dialog must already be set.
 */
package com.torrario.gwholesaler.common

import android.view.View

object ComplaintDialogDismissClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        Common.commonComplaintDialog!!.dismiss()
    }
}
