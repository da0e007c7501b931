/*
 * Shows and edits the user's settings: a notification switch, a refund-medium toggle and the app
 * language. onCreateView builds the binding and view model and registers this fragment as both of
 * the view model's listeners. onViewCreated then reads the stored login data and sets up the
 * toolbar, and init fills the controls before attaching their listeners. Any change to a control
 * posts the full settings map, and the view model reports back through the callbacks here, which
 * hide progress and store the returned user. Choosing a language starts a chain of calls that ends
 * by restarting HomeActivity.
 */
package com.torrario.gwholesaler.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.AppConstants.Companion.SELECTED_LANGUAGE
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.databinding.FragmentSettingBinding
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.dialog.AvailableLanguagesDialog
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.LanguageListener
import com.torrario.gwholesaler.ui.listner.SettingsListener
import com.torrario.gwholesaler.ui.viewmodel.SettingsViewModel
import com.google.gson.Gson
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SettingFragment : BaseFragment(), KodeinAware, SettingsListener, LanguageListener {

    private lateinit var binding: FragmentSettingBinding
    private lateinit var viewModel: SettingsViewModel
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()


    var userData: UserData? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // The factory comes from the Kodein injector, so kodein must resolve before the view model
        // is first requested here.
        viewModel = ViewModelProviders.of(this, factory).get(SettingsViewModel::class.java)

        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        // Both listener fields point to this fragment, so API results come back as the override
        // methods below.
        viewModel.authListener = this
        viewModel.languageListener = this
        binding.languages = LANGUAGE_KEY_MODEL

        return binding.root
    }

    //manage header
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before init so that setSelectedData and updateSettingsAPICall can use it; it stays
        // null when there is no stored login record.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)

        mManageToolbar(
            binding.headerSetting,
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.supportKey.setting,
                getString(R.string.settings)
            ), 0, true, mContext, true
        )

        init()

    }

    private fun init() {
        // Stored values are applied before the listeners are attached below, so filling the
        // controls does not trigger an update call.
        setSelectedData()
        binding.toggelSwitchRefundSelection.setOnToggleSwitchChangeListener { position, isChecked ->
            updateSettingsAPICall()
        }

        binding.switchAppNotification.setOnCheckedChangeListener { _, _ ->
            updateSettingsAPICall()
        }

        binding.rlAppLanguages.setOnClickListener {
            AvailableLanguagesDialog.newInstance(
                mContext!!,
                this
            ).show(childFragmentManager, "SimpleDialog")
        }
    }

    private fun setSelectedData() {
        if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {

            for (i in
                 SharedPreferencesUtils.getConfigData(mContext!!)!!.availableLanguages.indices) {
                val model = SharedPreferencesUtils.getConfigData(mContext!!)!!.availableLanguages[i]
                // Compares the stored language code with each configured language, ignoring case,
                // and shows the name of the first match. If nothing matches, the label keeps its
                // layout text.
                if (SharedPreferencesUtils.getStringUserLoginPref(mContext!!, (SELECTED_LANGUAGE)).toString().equals(model.code.toString(), ignoreCase = true)) {
                    binding.tvSelectedLanguage.text = model.name
                    break
                }
            }
        }

        // userData is read in onViewCreated before init runs; without a login record the switches
        // keep their layout defaults.
        val user = userData ?: return
        binding.switchAppNotification.isChecked = user.allowedNotifications == 1
        // Maps the refund medium to a toggle position: a medium of 1 selects position 0, and any
        // other value selects position 1.
        val checkedPosition = if (user.refundMedium == 1) 0 else 1
        binding.toggelSwitchRefundSelection
            .setCheckedTogglePosition(checkedPosition)
    }

    /**
     * Sends every setting at once, not only the one that changed, so the server receives both
     * current control states.
     */
    private fun updateSettingsAPICall() {
        val map1 = HashMap<String, Any>()
        map1["UserId"] = userData!!.id
        if (binding.switchAppNotification.isChecked)
            map1["AllowedNotifications"] = 1
        else
            map1["AllowedNotifications"] = 0
        // This is the inverse of the mapping in setSelectedData: position 0 sends 1 and position 1
        // sends 2. For example, a stored medium of 2 shows as position 1 and is sent back as 2.
        if (binding.toggelSwitchRefundSelection.getCheckedTogglePosition() == 0)
            map1["RefundMedium"] = 1
        else
            map1["RefundMedium"] = 2
        viewModel.onUpdateSettings(map1)
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    override fun onFailure(message: String) {
        hideProgress()
    }


    /**
     * The returned user is serialised with Gson and saved under AppConstants.USER. The userData
     * field is not changed, so later updates still use the id that was loaded in onViewCreated.
     */
    override fun onUpdateSetting(user: UserData) {
        hideProgress()
        try {
            val userData = Gson().toJson(user)
            viewModel.getPreferences().saveStringValue(AppConstants.USER, userData)
        } catch (e: Exception) {

        }
    }


    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)
    }

    override fun onSuccessLanguage(data: String) {
        hideProgress()
        // The language response is converted before the restart, so HomeActivity is rebuilt using
        // the newly loaded strings.
        Common.convertResponseModelClass(data)

        restartActivity()

    }

    private fun restartActivity() {
        val intent = Intent(
            mContext,
            HomeActivity::class.java
        )
        // CLEAR_TOP ends any activities above an existing HomeActivity in the task, so the screen
        // is rebuilt rather than stacked on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Called once the server has accepted the new default language; the strings for the code saved
     * in preferences are fetched next, which leads to onSuccessLanguage.
     */
    override fun onUpdateDefaultLanguage() {
        hideProgress()
        viewModel.getLanguageString(
            SharedPreferencesUtils.getStringUserLoginPref(
                mContext!!,
                (SELECTED_LANGUAGE)
            ).toString()
        )
    }

    override fun onFailureAPILanuage(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)
    }

    override fun onSelectLanguage(mAvailableServiceArea: AvailableLanguage) {
        Log.e("LanguageSelction", "adsadasd")

        // The code is saved first, because the logged-in branch below reads it back from
        // preferences instead of using mAvailableServiceArea.code directly.
        viewModel.getPreferences().saveStringValue(SELECTED_LANGUAGE, mAvailableServiceArea.code)
        // A logged-in user first has the default language updated on the server, and the strings
        // are fetched later from onUpdateDefaultLanguage. Without a user, the strings are fetched
        // straight away.
        if (userData != null) {
            val jsonParams = HashMap<String, Any>()
            jsonParams["UserId"] = userData!!.id
            jsonParams["DefaultLanguage"] = SharedPreferencesUtils.getStringUserLoginPref(
                mContext!!,
                (SELECTED_LANGUAGE)
            ).toString()
            // The header language key is updated before the request is sent, so the requests that
            // follow use the new language.
            AppConstants.SELECTED_HEADER_LANGUAGE_KEY = SharedPreferencesUtils.getStringUserLoginPref(
                mContext!!,
                (SELECTED_LANGUAGE)
            ).toString()
            viewModel.updateDefaultLanguage(jsonParams)
        } else
            viewModel.getLanguageString(mAvailableServiceArea.code)
    }


}
