/*
 * Completion listener for a String token task that logs the exception on failure, otherwise logs
 * the token.
 */
package com.torrario.gwholesaler.ui.activities

import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

private val HomeActivityTokenListener = OnCompleteListener<String> { task ->
    if (!task.isSuccessful) {
        Log.e("Fetching token failed", task.exception.toString())
        return@OnCompleteListener
    }
    val token: String = task.result!!
    Log.e("token", token)
}
