/*
 * Declares start and config-result callbacks, with two separate failure paths, onFailureAPI and
 * onFailure, each taking a String.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.DataConfigData

interface ConfigListener{
    fun onStarted()
    fun onFailureAPI(toString: String)
    fun onFailure(message: String)
    fun getConfigs(message: DataConfigData)

}
