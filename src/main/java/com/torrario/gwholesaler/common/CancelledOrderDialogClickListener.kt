/*
 * Validates the reason typed into the shared cancelled-order dialog held in Common when its button
 * is clicked. A reason with non-blank text closes the dialog and is handed to the listener with
 * surrounding spaces trimmed. Otherwise the dialog stays open and a short toast is shown.
 */
package com.torrario.gwholesaler.common

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener

class CancelledOrderDialogClickListener(val listener: DialogCancelledOrderListener, private val mContext: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        val reason = Common.commonCancelledOrderDialog!!.findViewById<EditText>(R.id.edCancelledOrderReason).text.toString()
        // A reason made only of spaces, such as "   ", counts as empty here.
        if (reason.trim().isNotEmpty())
        {
            Common.commonCancelledOrderDialog!!.dismiss()
            val reason = Common.commonCancelledOrderDialog!!.findViewById<EditText>(R.id.edCancelledOrderReason).text.toString()
            listener.onClickDialogButtonReason(reason.trim())
        }
        else
        {
            Toast.makeText(
                mContext, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.orderKey.cancel_Reason,
                    mContext.getString(R.string.order_cancelled_reason)
                ),Toast.LENGTH_SHORT).show()
        }
    }
}
