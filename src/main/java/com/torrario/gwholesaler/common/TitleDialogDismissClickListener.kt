/*
 * Closes Common.commonTitleDialog on click; that dialog must already be set.
 */
package com.torrario.gwholesaler.common

import android.view.View

object TitleDialogDismissClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        Common.commonTitleDialog!!.dismiss()
    }

}
