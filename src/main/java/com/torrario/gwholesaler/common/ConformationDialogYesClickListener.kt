/*
 * Handles the Yes button of the shared confirmation dialog. It dismisses
 * Common.commonConformationDialog first, then calls the listener's onConformationClickYes.
 */
package com.torrario.gwholesaler.common

import android.view.View

import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener

class ConformationDialogYesClickListener(val listener: DefaultConformationDialogWithListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        Common.commonConformationDialog!!.dismiss()
        listener.onConformationClickYes()
    }
}
