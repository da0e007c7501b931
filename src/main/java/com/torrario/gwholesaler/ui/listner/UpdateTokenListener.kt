/*
 * Declares a start callback, a String failure callback and a no-argument onTokenUpdate callback.
 */
package com.torrario.gwholesaler.ui.listner

interface UpdateTokenListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onTokenUpdate()

}
