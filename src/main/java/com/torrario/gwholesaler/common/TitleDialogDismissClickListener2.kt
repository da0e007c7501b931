/*
 * Closes Common.commonTitleDialog on click, which must be non-null then.
 */
package com.torrario.gwholesaler.common

import android.view.View

object TitleDialogDismissClickListener2 : View.OnClickListener {

    override fun onClick(v: View?) {
        Common.commonTitleDialog!!.dismiss()
    }

}
