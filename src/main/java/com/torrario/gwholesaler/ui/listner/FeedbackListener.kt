/*
 * Declares start and failure callbacks, plus a feedback success callback that carries a message.
 */
package com.torrario.gwholesaler.ui.listner

interface FeedbackListener {
    fun onStarted()
    fun onSuccessFeedback(message: String)
    fun onFailure(message: String)
}
