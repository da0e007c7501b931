/*
 * Plays a video whose address arrives as the "VideoURL" intent extra, inside a data-bound layout.
 * onCreate inflates the binding and gets the view model from the injected factory, then calls
 * init. init hands the address to the layout's player view and makes the toolbar icon stop
 * playback and close the screen. Pressing back also stops the player.
 */
package com.torrario.gwholesaler.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.databinding.ActivityVideoPlayerBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class VideoPlayerActivity : BaseActivity(), KodeinAware {

    override val kodein by closestKodein()
    /**
     * Resolved lazily through the Kodein container that closestKodein finds, and it is first read
     * in onCreate, once the activity is attached.
     */
    private val factory: MainViewModelFactory by instance()

    private lateinit var viewModel: HomeActivityViewModel
    private lateinit var binding: ActivityVideoPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        viewModel = ViewModelProvider(this, factory).get(HomeActivityViewModel::class.java)
        binding.viewmodel = viewModel
        init()
    }

    private fun init() {
        if (intent.getStringExtra("VideoURL") != null) {

            binding.exoPlayer.setSource(intent.getStringExtra("VideoURL").toString())
        }

        binding.ivToolBarFilter.setOnClickListener {
            try {
                binding.exoPlayer.stopPlayer()

            } catch (e: Exception) {

            }
            finish()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        try {
            binding.exoPlayer.stopPlayer()

        } catch (e: Exception) {

        }
    }
}
