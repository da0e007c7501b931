package com.torrario.gwholesaler.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log used for debug output.
 */
object Debugger {

    /**
     * Passes the tag and message through unchanged, at info level.
     */
    fun logI(tag: String, message: String) {
        Log.i(tag, message)
    }

    /**
     * Same as logI, but at debug level.
     */
    fun logD(tag: String, message: String) {
        Log.d(tag, message)
    }
}
