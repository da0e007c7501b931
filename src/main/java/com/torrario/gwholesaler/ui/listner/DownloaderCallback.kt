/*
 * Declares four callbacks: an Int progress value, an error message, a no-argument start, and a url
 * String.
 */
package com.torrario.gwholesaler.ui.listner

interface DownloaderCallback {
    fun onProgress(progress: Int)
    fun onError(message: String)
    fun startDownloading()
    fun onVideoClick(url: String)

}
