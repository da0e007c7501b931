/*
 * Handles a No click on the titled confirmation dialog. It closes
 * Common.commonConformationDialogWithTitle before calling onConformationClickNo on the listener.
 */
package com.torrario.gwholesaler.common

import android.view.View

import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener

class TitledConformationDialogNoClickListener2(val listener: DefaultConformationDialogWithListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        Common.commonConformationDialogWithTitle!!.dismiss()
        listener.onConformationClickNo()
    }
}
