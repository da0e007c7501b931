/*
 * Declares start and two String failure callbacks, plus two successes: one with an ArrayList of
 * AvailableServicesAreaData and one with no data.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData

interface NoServiceListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onSuccessArea(availableArea: ArrayList<AvailableServicesAreaData>)
    fun onSuccess()
    fun onFailureAPI(message: String)
}
