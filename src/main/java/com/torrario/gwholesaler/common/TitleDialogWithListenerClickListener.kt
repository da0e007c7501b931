/*
 * Dismisses Common.commonTitleDialogWithListener, then calls onClickTitleDialogWith if a listener
 * was given. With a null listener, a click just closes the dialog.
 */
package com.torrario.gwholesaler.common

import android.view.View

import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener

class TitleDialogWithListenerClickListener(val listener: TitleDialogWithListener?) : View.OnClickListener {

    override fun onClick(view: View?) {
        Common.commonTitleDialogWithListener!!.dismiss()
        listener?.onClickTitleDialogWith()
    }
}
