/*
 * Handles the No button of the titled confirmation dialog. It dismisses
 * Common.commonConformationDialogWithTitle first, then calls the listener's onConformationClickNo.
 */
package com.torrario.gwholesaler.common

import android.view.View

import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener

class TitledConformationDialogNoClickListener(val listener: DefaultConformationDialogWithListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        Common.commonConformationDialogWithTitle!!.dismiss()
        listener.onConformationClickNo()
    }
}
