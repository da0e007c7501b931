/*
 * Shows a paginated list of previously uploaded testimonial videos and lets a logged-in user
 * record or pick a new video, check its length and upload it with a thumbnail. On creation the
 * fragment registers itself as the view model's listener, and initView loads page 1 through
 * hitApi; Paginate then calls onLoadMore for later pages. Results come back through onStarted,
 * onSuccess and onFailure, which share the page, isFirstTime, isLoadingItems and isLastPage flags
 * with the Paginate callbacks. Video input goes from the popup to the camera or gallery, then
 * onActivityResult and mCheckVideoDuration. Upload builds multipart parts and waits for a Glide
 * thumbnail before calling the view model.
 */
package com.torrario.gwholesaler.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.FileUtils
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.testimonial.UploadedVideoData
import com.torrario.gwholesaler.databinding.FragmentTestimonialBinding
import com.torrario.gwholesaler.extra.VH
import com.torrario.gwholesaler.ui.activities.VideoPlayerActivity
import com.torrario.gwholesaler.ui.adapter.VideoOrderDetailsAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.DownloaderCallback
import com.torrario.gwholesaler.ui.listner.TestimonialListener
import com.torrario.gwholesaler.ui.listner.UploadTestimonialVideoListener
import com.torrario.gwholesaler.ui.viewmodel.TestimonialViewModel
import com.torrario.gwholesaler.utils.Debugger
import com.torrario.gwholesaler.utils.PermissionUtils
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the view model's listener for list and upload results, and as the adapter's
 * DownloaderCallback for opening a video.
 */
class TestimonialFragment : BaseFragment(), KodeinAware, TestimonialListener,
    UploadTestimonialVideoListener,
    DownloaderCallback {
    private lateinit var binding: FragmentTestimonialBinding

    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    var userData: UserData? = null
    private lateinit var viewModel: TestimonialViewModel
    /**
     * Holds the accepted local video that an upload would send; null means nothing is selected,
     * and mManageRetakeVideo shows the play and delete buttons only when it is set.
     */
    private var videoFile: File? = null
    /**
     * Holds the camera's target file until the capture returns RESULT_OK. Only then is it copied
     * into videoFile, so a cancelled recording never replaces an accepted video.
     */
    private var pendingVideoFile: File? = null
    /**
     * Request code that routes the camera result to the first branch of onActivityResult.
     */
    private var VIDEO_CAPTURE_RESULT_CODE = 4
    private lateinit var videoOrderDetailsAdapter: VideoOrderDetailsAdapter
    private var isLoadingItems: Boolean = false
    private var isLastPage: Boolean = false
    private var page: Int = 1
    /**
     * While true, onLoadMore does nothing, so Paginate cannot request page 2 before the page-1
     * request started elsewhere has returned through onSuccess(list).
     */
    private var isFirstTime = true
    /**
     * The same instance is given to the adapter and is only cleared or appended to, never
     * reassigned, so each change here needs a notifyDataSetChanged call.
     */
    private var uploadedVideoArrayList = ArrayList<UploadedVideoData>()

    private val callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            if (!isFirstTime) {
                // The page is advanced before the request; onFailure steps it back when
                // isLoadingItems is still set, so a failed page is requested again on the next
                // trigger.
                page++
                isLoadingItems = true
                hitApi()
            }
        }

        override fun isLoading(): Boolean {
            return isLoadingItems
        }

        override fun hasLoadedAllItems(): Boolean {
            return isLastPage
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_testimonial, container, false)
        // Scoped to this fragment, so the view model outlives view recreation. Its listeners are
        // set below, before initView can call hitApi.
        viewModel = ViewModelProvider(this, factory).get(TestimonialViewModel::class.java)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        viewModel.authListener = this
        viewModel.mUploadTestimonialVideoListener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initAdapter() {
        // The adapter receives this fragment as its callback, which lands in onVideoClick,
        // startDownloading, onProgress and onError.
        videoOrderDetailsAdapter =
            VideoOrderDetailsAdapter(mContext!!, uploadedVideoArrayList, this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvOldVideoTestimonial.layoutManager = layoutManager
        binding.rvOldVideoTestimonial.adapter = videoOrderDetailsAdapter
    }

    private fun initView() {
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        initAdapter()
        // Sets the select, retake, play and delete controls from videoFile before any user action.
        mManageRetakeVideo()
        mManageToolbar(
                binding.headerToolBarTestiMonial,
                getString(R.string.testimonials),
                0,
                iFilterHide = true,
                mContext = mContext,
                isCartButtonHide = true
        )
        // The upload section is shown only when a login is stored; mUploadRecordedVideo relies on
        // this when it dereferences the stored user's id.
        if (userData == null) {
            binding.clUploadVideo.visibility = View.GONE
        } else {
            binding.clUploadVideo.visibility = View.VISIBLE
        }


        binding.swipeRefreshTestimonial.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor((requireContext()), R.color.white)
        )
        binding.swipeRefreshTestimonial.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // A refresh resets every paging field and empties the list before fetching page 1. The
        // spinner is stopped at once because onStarted shows its own progress.
        binding.swipeRefreshTestimonial.setOnRefreshListener {
            isFirstTime = true
            page = 1
            uploadedVideoArrayList.clear()
            videoOrderDetailsAdapter.notifyDataSetChanged()
            hitApi()
            binding.swipeRefreshTestimonial.isRefreshing = false
        }

        // A kept list, for example after the view is recreated, is only redrawn; an empty list
        // triggers the page-1 request.
        if (uploadedVideoArrayList.size > 0) {
            videoOrderDetailsAdapter.notifyDataSetChanged()
        } else {
            hitApi()
        }
        mSetOnClickListener()
        // Paginate calls onLoadMore when the list scrolls within 2 items of its end and
        // hasLoadedAllItems is false. It shows the loading row from CustomLoadingListItemCreator
        // while isLoading returns true.
        Paginate.with(binding.rvOldVideoTestimonial, callbacks)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(CustomLoadingListItemCreator())
            .build()
    }

    /**
     * Opens a chooser for any video type with request code 123. The 123 branch of onActivityResult
     * turns the returned Uri into a file path.
     */
    private fun selectVideoFromGallery() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        (mContext as Activity).startActivityForResult(Intent.createChooser(intent, "Select Video"), 123)
    }


    private fun mSetOnClickListener() {
        binding.rlLaySelectVideo.setOnClickListener {
            // Both read and write storage must be granted before the popup opens; otherwise both
            // are requested and onRequestPermissionsResult continues the flow.
            if (PermissionUtils.isReadStoragePermissionGranted(mContext) && PermissionUtils.isWriteStoragePermissionGranted(
                    mContext
                )
            ) {
                mShowVideoRecordingPopup()
            } else {
                val reqWritePermission =
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                // requestPermissions exists only from API 23, so below that nothing is requested
                // here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(reqWritePermission, PermissionUtils.READ_WRITE_STORAGE_REQUEST_CODE)
                }
            }

        }
        // Plays the selected local file if there is one; otherwise the same button starts the
        // selection popup.
        binding.ivPlayVideo.setOnClickListener {
            if (this.videoFile != null) {
                Common.mPlayVideo(mContext!!, this.videoFile!!.absolutePath)
            } else {
                mShowVideoRecordingPopup()
            }
        }
        binding.btnUploadVideo.setOnClickListener {
            if (mValidateVideoUploading()) {
                mUploadRecordedVideo()
            }
        }

    }

    // Validate

    private fun mValidateVideoUploading(): Boolean {
        // Checks are made in order and only the first failure is toasted. A missing video is
        // reported even when the title is also empty.
        when {
            this.videoFile == null -> Common.mShowToast(
                mContext!!,
                getString(R.string.video_selection_error)
            )

            binding.etTestimonialVideoName.text.isNullOrEmpty() -> Common.mShowToast(
                mContext!!,
                getString(R.string.video_title_error)
            )

            else -> {
                return true
            }
        }
        return false

    }

    // Upload recorded video
    private fun mUploadRecordedVideo() {
        // Builds the multipart request: the video goes as video/mp4 under "file", and the title
        // and user id go as text parts. The request itself is sent only from onResourceReady, so
        // it waits for a thumbnail frame decoded by Glide.
        if (this.videoFile != null) {
            val userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
            val fileReqBody =
                this.videoFile!!.asRequestBody("video/mp4".toMediaTypeOrNull())
            this.videoFile!!.asRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            val part = MultipartBody.Part.createFormData(
                "file",
                this.videoFile!!.name, fileReqBody
            )
            val videoTitle = binding.etTestimonialVideoName.text.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            // Non-null here because the upload button sits in the section that initView shows only
            // when a stored login exists.
            val videoID = userData!!.id.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )

            Glide.with(this)
                .asBitmap()
                .load(this.videoFile)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Writes the decoded frame to a file and attaches it as image/png under
                        // "ThumbnailImageFile"; the request goes out only once this file exists.
                        val file = Common.bitmapToFile(mContext, resource)!!
                        val imagFileReqBody =
                            file.asRequestBody("image/png".toMediaTypeOrNull())
                        // MultipartBody.Part is used to send also the actual file name
                        val partImage = MultipartBody.Part.createFormData(
                            "ThumbnailImageFile",
                            file.absolutePath, imagFileReqBody
                        )
                        viewModel.mUploadTestimonialVideo(
                            videoID,
                            videoTitle,
                            part,
                            partImage
                        )

                    }

                    override fun onLoadCleared(placeholder: Drawable?) {


                    }


                })
        }
    }

    // Video recording popup
    private fun mShowVideoRecordingPopup() {
        // The click handler rebuilds each label with the same keys and fallback strings and
        // matches on equal text. Both places must stay identical, or a tap matches no branch and
        // nothing happens.
        val mVideoRecordingOptions = arrayOf<CharSequence>(
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.record_video,
                getString(R.string.record_video)
            ),
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.select_from_video,
                getString(R.string.select_from_video)
            ),
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.cancel,
                getString(R.string.cancel)
            )
        )
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.testimonials,
                getString(R.string.testimonials)
            )
        )
        // Branches are tried in order, so if two labels ever produced the same text, the earlier
        // branch, starting with cancel, would win.
        builder.setItems(mVideoRecordingOptions, DialogInterface.OnClickListener { dialog, which ->
            when (mVideoRecordingOptions[which]) {
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.cancel,
                    getString(R.string.cancel)
                ) -> {
                    dialog.dismiss()
                }
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.homeKey.record_video,
                    getString(R.string.record_video)
                ) -> {
                    dialog.dismiss()
                    mRecordVideoViaCamera()
                }
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.homeKey.select_from_video,
                    getString(R.string.select_from_video)
                ) -> {
                    dialog.dismiss()
                    selectVideoFromGallery()
                }
            }
        })
        builder.show()
    }

    // Record video via camera
    private fun mRecordVideoViaCamera() {
        // Creates the output file first, then starts the camera with EXTRA_OUTPUT pointing at it.
        // Any exception while starting is only logged, so the user sees no camera and no message.
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        try {
            // The target file is created before the camera starts, so a result with RESULT_OK can
            // read pendingVideoFile's path. If creation fails, the camera is never opened.
            this.pendingVideoFile = Common.getVideoFile(mContext!!)
        } catch (e: Exception) {
            Common.mShowToast(
                mContext = mContext!!,
                mMessage = getString(R.string.video_file_creation_error)
            )
            return
        }

        try {
            val apiVersion = Build.VERSION.SDK_INT
            var videoUri: Uri? = null;
            // Up to API 21 a plain file Uri is passed. Newer versions pass a content Uri from
            // FileProvider, whose authority string must match a provider declared for the app.
            if (apiVersion <= 21) {

                videoUri = Uri.fromFile(this.pendingVideoFile);

                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 0.5);
                startActivityForResult(takeVideoIntent, VIDEO_CAPTURE_RESULT_CODE);
            } else {
                videoUri = FileProvider.getUriForFile(
                    mContext!!,
                    "com.torrario.gwholesaler.provider", this.pendingVideoFile!!
                );
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
                takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 0.5);
                startActivityForResult(takeVideoIntent, VIDEO_CAPTURE_RESULT_CODE);
            }


        } catch (e: Exception) {
            Debugger.logD("camera exception", e.toString())
        }
    }

    // Hit API

    private fun hitApi() {
        // PageIndex is 1-based and follows the page field; PageSize is the fixed
        // AppConstants.TOTAL_PAGE_SIZE for every request.
        val requestParams = HashMap<String, Any>()
        requestParams["PageIndex"] = page
        requestParams["PageSize"] = AppConstants.TOTAL_PAGE_SIZE
        viewModel.mGetUploadedVideo(requestParams)
    }

    /**
     * Supplies the row that Paginate appends at the end of the list while a page is loading; it is
     * static, so binding does nothing.
     */
    private class CustomLoadingListItemCreator : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_pagination_loading, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }

    // API responses

    override fun onStarted() {
        // Shared by list loads and uploads, so any request shows the centered progress until a
        // success or failure callback hides it.
        showProgress(false, Gravity.CENTER)
    }

    /**
     * With no items, the list and its label are hidden. The empty-data image appears only for a
     * guest, because a logged-in user still has the upload section on screen.
     */
    override fun onFailure(message: String) {
        hideProgress()
        if (uploadedVideoArrayList.size == 0) {
            if (userData == null) {
                binding.ivDrawableNoData.visibility = View.VISIBLE
            }
            manageRecyclerViewVisibility(View.GONE)
        } else {
            binding.ivDrawableNoData.visibility = View.GONE
        }
        videoOrderDetailsAdapter.notifyDataSetChanged()
        // Rolls back the advance made in onLoadMore: if page 2 fails, page returns to 1, and the
        // next trigger asks for page 2 again.
        if (isLoadingItems) {
            isLoadingItems = false
            page--
        }
    }

    /**
     * Upload failures leave the selected file and title in place, so the user can press upload
     * again.
     */
    override fun onFailureUploadVideo(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)

    }

    private fun manageRecyclerViewVisibility(visibility: Int) {
        binding.rvOldVideoTestimonial.visibility = visibility
        binding.tvLabelOldUploadVideo.visibility = visibility
    }


    /**
     * After a successful upload, clears the form and selection and then reloads the list from
     * scratch. isFirstTime keeps pagination off until the new page 1 arrives.
     */
    override fun onSuccess() {
        manageRecyclerViewVisibility(View.VISIBLE)
        binding.etTestimonialVideoName.setText("")
        this.videoFile = null
        mManageRetakeVideo()
        hideProgress()
        Common.openCommonAlertDialog(
            mContext!!,
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.upload_Video_Success,
                getString(R.string.testimonial_video_upload_message)
            )
        )
        // onSuccess(list) appends, so the reload starts again from page 1 on an empty list.
        uploadedVideoArrayList.clear()
        videoOrderDetailsAdapter.notifyDataSetChanged()
        isFirstTime = true
        page = 1
        hitApi()

    }

    // Uploaded video list loaded

    override fun onSuccess(mUploadedVideoList: ArrayList<UploadedVideoData>) {
        hideProgress()
        isFirstTime = false
        isLoadingItems = false
        uploadedVideoArrayList.addAll(mUploadedVideoList)
        // Paging stops on an empty page or any page no larger than TOTAL_PAGE_SIZE_MINUS_ONE, so
        // only a page longer than that keeps hasLoadedAllItems false.
        isLastPage =
            mUploadedVideoList.isEmpty() || mUploadedVideoList.size <= AppConstants.TOTAL_PAGE_SIZE_MINUS_ONE
        videoOrderDetailsAdapter.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is write storage, the first entry of the
        // requested array.
        if (requestCode == PermissionUtils.READ_WRITE_STORAGE_REQUEST_CODE) {
            run {
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // If a rationale may be shown, the denial can still be reversed and gets the
                    // normal message; otherwise the permanent-denial message is used.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            (mContext as Activity?)!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Common.mShowToast(
                            mContext!!,
                            getString(R.string.storage_permission_error_message)
                        )
                    } else {
                        Common.mShowToast(
                            mContext!!,
                            getString(R.string.storage_permission_denied_parmanent_error)
                        )
                    }
                } else {
                    mShowVideoRecordingPopup()
                }
            }
        }
    }

    /**
     * Camera results come with code 4, gallery results with 123. Both end in mCheckVideoDuration,
     * which can still reject the chosen file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            VIDEO_CAPTURE_RESULT_CODE -> {
                if (RESULT_OK == resultCode) {
                    // Promotes the pre-created camera file only on success; a cancelled capture
                    // leaves any earlier selection untouched.
                    this.videoFile = this.pendingVideoFile
                    Debugger.logI("VideoPath--->", this.videoFile!!.absolutePath)
                    mCheckVideoDuration()

                }
            }
            1002 -> {
                if (RESULT_OK == resultCode) {
                    mShowVideoRecordingPopup()
                } else if (resultCode == RESULT_CANCELED) {
                    Common.mShowToast(
                        mContext!!,
                        getString(R.string.storage_permission_error_message)
                    )

                }
            }
            123 -> {
                run {

                    // Resolves the returned content Uri to a filesystem path through FileUtils and
                    // treats that path as the selected video.
                    val path = FileUtils.getPath(mContext, data!!.data)
                    videoFile = File(path)
                    Debugger.logI("VideoPath--->", path)
                    mCheckVideoDuration()
                }

            }
        }
    }

    // Check video duration for 5 to 60 seconds
    private fun mCheckVideoDuration() {
        // Reads the duration in milliseconds as text. A missing value parses as "0", which gives 0
        // seconds and is rejected as too short.
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(mContext, Uri.fromFile(this.videoFile))
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The seconds value is truncated: 4999 ms gives 4 and is rejected, 60999 ms gives 60 and
        // is accepted, and 61000 ms gives 61 and is rejected.
        val diff = TimeUnit.MILLISECONDS.toSeconds(java.lang.Long.parseLong(time ?: "0"));

        Debugger.logI("VideoPath--->", diff.toString())
        if (diff < 5) {
            this.videoFile = null
            Debugger.logI("VideoPath--->", "Video Duration error 5 second")
            Common.mShowToast(
                mContext!!,
                getString(R.string._5_second_video_error)
            )
        } else if (diff > 60) {
            this.videoFile = null
            Debugger.logI("VideoPath--->", "Video Duration error 60 second more")
            Common.mShowToast(
                mContext!!,
                getString(R.string._60_second_video_error)
            )
        }
        // Runs on every path, so a rejected file hides the play and delete controls again; the
        // retriever is released afterwards.
        mManageRetakeVideo()
        retriever.release()
    }
    // Manage retake video options
    private fun mManageRetakeVideo() {

        // Every control depends only on videoFile, so this must run after each change to it.
        binding.imgDeleteVideo.visibility =
            if (this.videoFile == null) View.GONE else View.VISIBLE
        binding.ivPlayVideo.visibility =
            if (this.videoFile != null) View.VISIBLE else View.GONE
        binding.tvSelectVideo.text =
            getString(
                if (this.videoFile == null) R.string.select_video else R.string.retake_video
            )
    }



    /**
     * Download events from the adapter reuse the same centered progress as API calls.
     */
    override fun startDownloading() {
        showProgress(false, Gravity.CENTER)
    }

    override fun onProgress(progress: Int) {
        Debugger.logI("CheckDownload---->", "progress--->$progress")
    }

    /**
     * Hides any download progress and opens the player with the remote URL under the "VideoURL"
     * extra.
     */
    override fun onVideoClick(url: String) {
        hideProgress()
        startActivity(
            Intent(
                mContext,
                VideoPlayerActivity::class.java
            ).putExtra("VideoURL", url)
        )
    }


    /**
     * Download errors only hide the progress and are logged, with no message shown to the user.
     */
    override fun onError(message: String) {
        hideProgress()
        Debugger.logI("CheckDownload---->", "Error--->$message")
    }
}
