/*
 * Declares start, list-result and two failure callbacks, plus onClickItem, which gives a type and
 * a url as Strings.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.Notification

interface NotificationListener {
    fun onStarted()
    fun onSuccess(notificationList: ArrayList<Notification>)
    fun onFailure(message: String)
    fun onFailureApi(message: String)
    fun onClickItem(type: String, url: String)
}
