package com.torrario.gwholesaler.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts view-model work on the main thread; the suspend calls inside (Retrofit) switch threads
 * themselves.
 */
object Coroutines {

    /**
     * Each call builds its own scope on Dispatchers.Main and returns the Job, so the caller can
     * cancel it.
     */
    fun main(work: suspend (() -> Unit)) =
        CoroutineScope(Dispatchers.Main).launch {
            work()
        }
}
