/*
 * Shows the app's side menu and routes each tap either to a navigation destination or to
 * AuthenticationActivity. The view is built first in onCreateView, which sets up the binding and a
 * fragment-scoped MenuViewModel with this fragment as its listener. onViewCreated then reads the
 * stored login data and calls initViews. Whether that data exists decides which items are visible
 * and whether account-only items navigate or send the user to sign in. Logout goes through a
 * confirmation dialog into MenuViewModel, which reports back through the LoginListener callbacks
 * at the end of the class.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.OtpResponse
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.UserDataResponse
import com.torrario.gwholesaler.databinding.FragmentMenuBinding
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.activities.LanguageActivity
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.LoginListener
import com.torrario.gwholesaler.ui.viewmodel.MenuViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Implements LoginListener so that results of view model requests, including logout, arrive in the
 * callbacks below.
 */
class MenuFragment : BaseFragment(), KodeinAware, LoginListener {
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    private lateinit var viewModel: MenuViewModel
    /**
     * Null means no signed-in user. It is read once in onViewCreated, so visibility and click
     * behaviour reflect the login state at that moment, not later changes.
     */
    var userData: UserData? = null
    private var binding: FragmentMenuBinding? = null
    /**
     * Becomes true only when initViews finds userData present; it is forwarded to
     * AuthenticationActivity by the My Account item.
     */
    private var isUserExist: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_menu, container, false
        )
        // The view model must exist before authListener is assigned and before the layout binds to
        // it, so this order has to stay.
        viewModel = ViewModelProvider(this@MenuFragment, factory).get(MenuViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        viewModel.authListener = this@MenuFragment

        // Exposes the translation model to the layout so bound labels can use translated text.
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, because initViews uses userData to choose visibility and
        // click targets.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        initViews()
        // The toolbar title is looked up through checkAndGetValueByValue with the menu key, and
        // the local menu string resource is passed as the second argument.
        mManageToolbar(binding!!.headerToolBarSetting,
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.menu, getString(R.string.menu)),
            0, true, mContext, false)
    }

    @Suppress("DEPRECATION")
    private fun shareAppLink() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            var shareURL = """
                
                Hey…!!!
                I am using this G Wholesale application which has made easier for me to purchase good quality of fresh fruits and vegetables delivering at my doorstep. I would like to share this application with you so that it makes it easier for you to get fresh fruits and vegetables delivered at your home.
                Enjoy Shopping…!!!
                Download from store :https://play.google.com/store/apps/details?id=com.torrario.gwholesaler
                """.trimIndent()
            if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
                shareURL = SharedPreferencesUtils.getConfigData(mContext!!)!!.appSetting!!.shareURL
            }
            i.putExtra(Intent.EXTRA_TEXT, shareURL)
            startActivity(Intent.createChooser(i, "Choose one"))
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sets visibility from the login state and attaches every click listener; it reads binding, so
     * it may only run after onCreateView.
     */
    private fun initViews() {
        // Signed-in users see logout, share, setting and wallet rows with their divider views;
        // guests have all of them set to GONE.
        if (userData != null) {
            binding!!.tvMenuLogout.visibility = View.VISIBLE
            binding!!.tvMenuShareWithFriends.visibility = View.VISIBLE
            binding!!.viewMenuShareWithFriends.visibility = View.VISIBLE
            binding!!.tvSetting.visibility = View.VISIBLE
            binding!!.viewSetting.visibility = View.VISIBLE
            binding!!.rlWallet.visibility = View.VISIBLE
            // Concatenating with an empty string turns the wallet balance into the displayed text.
            binding!!.tvWalletPrice.text = "" + userData!!.walletBalance
            isUserExist = true
        } else {
            binding!!.tvMenuLogout.visibility = View.GONE
            binding!!.tvMenuShareWithFriends.visibility = View.GONE
            binding!!.viewMenuShareWithFriends.visibility = View.GONE
            binding!!.tvSetting.visibility = View.GONE
            binding!!.viewSetting.visibility = View.GONE
            binding!!.rlWallet.visibility = View.GONE
        }
        binding!!.tvVersionName.text = getString(R.string.version) + " " + AppConstants.versionName
        binding!!.tvMenuLanguages.setOnClickListener {
            startActivity(Intent(mContext, LanguageActivity::class.java).putExtra("which", 2))
        }
        // Always finishes the host activity before opening AuthenticationActivity, passing
        // isUserExist so that screen knows whether a user was found here.
        binding!!.tvMenuMyAccount.setOnClickListener {
            (mContext as Activity?)!!.finish()
            startActivity(Intent(mContext, AuthenticationActivity::class.java).putExtra("isUserExist",
                isUserExist))
        }
        // Guests are sent to AuthenticationActivity and the host activity is finished; signed-in
        // users navigate to the address list with 0 and MENU_SCREEN as arguments.
        binding!!.tvMenuMyAddress.setOnClickListener {
            if (userData == null) {
                (mContext as Activity?)!!.finish()
                startActivity(Intent(mContext, AuthenticationActivity::class.java))
            } else {
                NavHostFragment.findNavController(this@MenuFragment).navigate(MenuFragmentDirections
                    .actionMenuFragmentToExistAddressListFragment(
                        0, AppConstants.MENU_SCREEN))
            }
        }
        // Same guest check as addresses; signed-in users reach order history with MENU_SCREEN as
        // the argument.
        binding!!.tvMenuMyOrderHistory.setOnClickListener {
            if (userData == null) {
                (mContext as Activity?)!!.finish()
                startActivity(Intent(mContext, AuthenticationActivity::class.java))
            } else {
                NavHostFragment.findNavController(this@MenuFragment).navigate(MenuFragmentDirections
                    .actionMenuFragmentToMyOrderFragment(AppConstants.MENU_SCREEN))
            }
        }
        // Notifications, testimonials, share, offers, today's deals, support, setting and wallet
        // navigate directly without checking userData; several of them are only reachable while
        // their row is visible.
        binding!!.tvMenuNotification.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment).navigate(MenuFragmentDirections.actionMenuFragmentToNotificationFragment())
        }
        binding!!.tvMenuTestimonials.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment).navigate(MenuFragmentDirections.actionMenuFragmentToTestimonialFragment())
        }
        binding!!.tvMenuShareWithFriends.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment)
                .navigate(MenuFragmentDirections.actionMenuFragmentToShareWithFriendFragment())
        }
        binding!!.tvMenuOffers.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment).navigate(MenuFragmentDirections.actionMenuFragmentToOfferedFragment())
        }
        binding!!.tvMenuTodayDeal.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment).navigate(MenuFragmentDirections.actionMenuFragmentToTodayDealsFragment())
        }
        binding!!.tvMenuSupport.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment).navigate(MenuFragmentDirections.actionMenuFragmentToSupportFragment())
        }
        binding!!.tvSetting.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment)
                .navigate(MenuFragmentDirections.actionMenuFragmentToSettingFragment())
        }
        // The logout row is visible only when userData was present, which the dialog relies on
        // when it reads userData!!.id.
        binding!!.tvMenuLogout.setOnClickListener {
            logout()
        }
        binding!!.rlWallet.setOnClickListener {
            NavHostFragment.findNavController(this@MenuFragment).navigate(
                MenuFragmentDirections.actionMenuFragmentToWalletFragment()
            )
        }
    }

    /**
     * Builds a confirmation dialog with translated title and button labels. setCancelable(false)
     * keeps back presses and outside taps from closing it, and the close icon is hidden, leaving
     * Yes and No as the visible ways out.
     */
    private fun logout() {
        val dialog = Dialog(mContext!!, R.style.CustomDialog)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_common_conformation)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitleCommonDialogConformation)
        tvTitle.text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.logout_Confirmation,
                getString(R.string.are_you_sure_you_want_to_logout))
        val tvNo = dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo)
        tvNo.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.no, getString(R.string.no))
        val tvYes = dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes)
        tvYes.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.yes, getString(R.string.yes))
        val ivClose = dialog.findViewById<ImageView>(R.id.ivCloseCommonDialog)
        ivClose.visibility = View.GONE
        // On Yes the dialog closes, the logout request map is built, and onLogout is called. Local
        // data is then cleared straight away, without waiting for the request's callback.
        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).setOnClickListener {
            dialog.dismiss()
            val hashMap = HashMap<String, Any>()
            hashMap["Token"] = ""
            hashMap["DeviceType"] = AppConstants.deviceType
            // The user id comes from the login data read in onViewCreated.
            hashMap["UserId"] = userData!!.id
            hashMap["AppVersion"] = 36.toString()
            viewModel.onLogout(hashMap)
            //clear data on logout
            Common.clearDataAfterLogout(mContext!!)
        }
        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<ImageView>(R.id.ivCloseCommonDialog).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Progress is shown in onStarted and hidden by the success and failure callbacks that follow.
     */
    override fun onSuccessProfile(user: UserData) {
        hideProgress()
    }
    /**
     * Callbacks with empty bodies satisfy LoginListener but take no action on this screen.
     */
    override fun onGetUserProfile(user: UserData) {}
    override fun onUpdateDefaultLanguage() {}
    override fun onStarted() {
        showProgress(true, 17)
    }

    /**
     * A general failure sends the user on through logoutMoveToNextScreen and then hides progress.
     */
    override fun onFailure(message: String) {
        Common.logoutMoveToNextScreen(mContext!!)
        hideProgress()
    }

    /**
     * API failures hide progress and show the returned message in the common alert dialog, leaving
     * the user on this screen.
     */
    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)
    }

    /**
     * Message failures only stop the progress indicator, with nothing shown to the user.
     */
    override fun onFailureMessage(message: String) {
        hideProgress()
    }

    override fun onLoginSuccess(data: OtpResponse) {
        hideProgress()
    }

    override fun onLoginSuccessWithPassword(data: UserDataResponse) {}
    override fun onVerifySuccess(otpData: UserDataResponse) {
        hideProgress()
    }

    /**
     * These flows do not start from the menu, so their callbacks have empty bodies.
     */
    override fun onForgotPassWord(data: OtpResponse) {}
    override fun onEmailVerificationSend() {}
    override fun onReferralCodeSuccess() {}
    override fun onPasswordUpdate() {}
    /**
     * A token update result is handled like a completed logout: progress is hidden and
     * logoutMoveToNextScreen moves the user on.
     */
    override fun onUpdateToken() {
        hideProgress()
        Common.logoutMoveToNextScreen(mContext!!)
    }

    /**
     * Language API failures are ignored here.
     */
    override fun onFailureAPILanuage(message: String) {}
}
