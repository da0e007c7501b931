/*
 * Declares a start callback, a failure callback, two success callbacks that carry only a message,
 * a success carrying Complaints, and a callback receiving an Order.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.Order
import com.torrario.gwholesaler.data.model.complaints.Complaints

interface ComplainDetailChatListener {

    fun onStarted()
    fun onFailure(message: String)
    fun onSuccessCloseComplaint(message : String)
    fun onSuccessReplay(message : String)
    fun onSuccess(complainDetailChat: Complaints)
    fun getOrderDetail(orders: Order)

}
