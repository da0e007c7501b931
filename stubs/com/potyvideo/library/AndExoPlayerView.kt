// Stand-in for the AndExoPlayerView library (not served by the registry): hands the playing on to
// the platform VideoView.
package com.potyvideo.library

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView

class AndExoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val videoView = VideoView(context)

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView.setMediaController(MediaController(context).also { it.setAnchorView(videoView) })
    }

    fun setSource(source: String) {
        videoView.setVideoURI(Uri.parse(source))
        videoView.start()
    }

    fun stopPlayer() = videoView.stopPlayback()
}
