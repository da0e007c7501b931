/*
 * Declares a start callback, three String failure callbacks, a list result of Complaint, a single
 * Complaint selection, and two no-argument complaint actions.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.complaints.Complaint

interface MyComplaintsListener {

    fun onStarted()
    fun onFailureAPI(message: String)
    fun onFailureMessage(message: String)
    fun onFailure(message: String)
    fun onGetAllComplaints(complaints: ArrayList<Complaint>)
    fun onRegisterNewComplaints()
    fun onComplainSelect(complaints: Complaint)
    fun onSendNewComplaint()

}
