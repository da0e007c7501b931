/*
 * Shows the user's referral code alongside server-provided referral texts, and lets the user copy
 * the code or share an invitation. onCreateView inflates the data-bound layout and attaches a
 * HomeActivityViewModel from the injected factory. onViewCreated then reads the stored login data
 * and config from SharedPreferencesUtils, fills the labels and wires both click handlers. The copy
 * and share handlers read the referralTexts, appSetting and userData fields captured in
 * onViewCreated, so they only work once that step has run with config present.
 */
package com.torrario.gwholesaler.ui.fragment

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AppSetting
import com.torrario.gwholesaler.data.model.ReferralTexts
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.databinding.FragmentShareWithFriendBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ShareWithFriendFragment : BaseFragment(), KodeinAware {

    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    private var binding: FragmentShareWithFriendBinding? = null
    private var viewModel: HomeActivityViewModel? = null
    /**
     * Filled from the stored config in onViewCreated, and stays null when no config or no referral
     * texts are stored.
     */
    var referralTexts: ReferralTexts? = null
    var appSetting: AppSetting? = null
    var userData: UserData? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_share_with_friend, container, false
        )
        viewModel = ViewModelProvider(this, factory)[HomeActivityViewModel::class.java]

        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Layout expressions read the language model from AppConstants through this binding
        // variable.
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login data is read every time, but it is only dereferenced inside the referralTexts
        // branch, which expects stored login data for the current user.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        // Labels and click listeners are set only when config and its referralTexts both exist.
        // Otherwise the views keep what the layout gives them and the copy and share views get no
        // handlers.
        if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
            if (SharedPreferencesUtils.getConfigData(mContext!!)!!.referralTexts != null) {
                referralTexts =
                    SharedPreferencesUtils.getConfigData(mContext!!)!!.referralTexts
                appSetting = SharedPreferencesUtils.getConfigData(mContext!!)!!.appSetting


                binding!!.tvLabelReferralCode.text = referralTexts!!.title
                binding!!.tvShareDescription.text = referralTexts!!.desc
                binding!!.tvMyReferralCode.text = referralTexts!!.text
                // The button shows the user's own code, while tvMyReferralCode shows the config
                // text that comes just before the code in the shared message.
                binding!!.btnReferralCode.text = userData!!.myReferralCode

                binding!!.ivCopyCode.setOnClickListener {
                    setClipboard(mContext!!, userData!!.myReferralCode)
                }

                binding!!.btnCopyReferralCode.setOnClickListener {
                    shareAppLink()
                }

            }

        }
        initView()
    }

    private fun setClipboard(context: Context, text: String?) {
        // Below HONEYCOMB the text-only ClipboardManager takes the string directly; otherwise the
        // text is wrapped in a plain-text ClipData labelled "Copied Text" and set as the primary
        // clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
            clipboard.text = text
        } else {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
        }
        // The confirmation toast appears after either branch has set the clipboard.
        Common.mShowToast(mContext!!, getString(R.string.text_copied))
    }

    private fun shareAppLink() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // Joins four parts with single spaces. For example, share "Join", shareURL "u", text
            // "Code:" and code "AB12" give "Join u Code: AB12".
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, "${referralTexts!!.share} ${
                    appSetting!!.shareURL
                } ${referralTexts!!.text} ${userData!!.myReferralCode}"
            )
            // The chooser asks the user to pick a receiving app each time instead of using a
            // remembered default.
            startActivity(Intent.createChooser(shareIntent, "Choose one"))
        } catch (e: Exception) {
        }
    }

    private fun initView() {

    }
}
