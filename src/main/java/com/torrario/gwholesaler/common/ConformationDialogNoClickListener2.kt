/*
 * Handles a No click on the shared confirmation dialog. It closes Common.commonConformationDialog
 * before calling onConformationClickNo on the listener.
 */
package com.torrario.gwholesaler.common

import android.view.View

import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener

class ConformationDialogNoClickListener2(val listener: DefaultConformationDialogWithListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        Common.commonConformationDialog!!.dismiss()
        listener.onConformationClickNo()
    }
}
