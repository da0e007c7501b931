/*
 * Lets the user pick a single app language from the list stored in the config data, saves it, and
 * then loads that language's strings before moving on. The screen is built in `onCreate` and
 * `init`. The view model reports back through the callbacks at the bottom of the class. A
 * logged-in user first has the choice sent with `updateDefaultLanguage`. Whether that succeeds or
 * fails, `getLanguageString` runs next. Its success callback then opens the home screen or the
 * service-availability screen.
 */
package com.torrario.gwholesaler.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.databinding.FragmentLanguageBinding
import com.torrario.gwholesaler.ui.adapter.LanguageAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.LanguageListener
import com.torrario.gwholesaler.ui.listner.LanguageSelection
import com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class LanguageActivity : BaseActivity(), KodeinAware, LanguageSelection, LanguageListener {

    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * The adapter is given this same list instance, so the checks changed in place in
     * `onClickSelectLanguage` show up after `notifyDataSetChanged`.
     */
    val availableLanguages = ArrayList<AvailableLanguage>()
    private var viewModel: NoServiceViewModel? = null
    private var binding: FragmentLanguageBinding? = null
    private lateinit var languageSelectionAdapter: LanguageAdapter
    var userData: UserData? = null
    /**
     * Holds the code of the chosen language. It starts as the stored preference and is replaced on
     * each tap, and it is what the save button stores.
     */
    var selectedLanguage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_language)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_language)
        viewModel = ViewModelProviders.of(this, factory)[NoServiceViewModel::class.java]
        binding!!.viewmodel = viewModel
        // Registers this activity as the view model's `languageListener`, the object whose
        // overridden callbacks below receive its progress and results.
        viewModel!!.languageListener = this
        binding!!.setLanguages(AppConstants.LANGUAGE_KEY_MODEL)
        init()
    }

    /**
     * Loads the stored user and language, then copies the configured languages into
     * `availableLanguages`. The list stays empty when there is no config data.
     */
    private fun init() {
        val context: Context = this@LanguageActivity
        userData = SharedPreferencesUtils.getUserLoginData(context)
        selectedLanguage = SharedPreferencesUtils.getStringUserLoginPref(
            context,
            AppConstants.SELECTED_LANGUAGE
        ).toString()
        AppConstants.SELECTED_HEADER_LANGUAGE_KEY = SharedPreferencesUtils.getStringUserLoginPref(
            context,
            AppConstants.SELECTED_LANGUAGE
        ).toString()
        if (SharedPreferencesUtils.getConfigData(context) != null) {
            availableLanguages.clear()
            // Only an item whose code equals the stored preference is checked. For example, stored
            // "fr" with codes [en, fr] gives false, true; a stored value matching no code leaves
            // nothing checked.
            for (i in 0 until SharedPreferencesUtils.getConfigData(context)!!.availableLanguages.size) {
                val language = SharedPreferencesUtils.getConfigData(context)!!.availableLanguages[i]
                language.isChecked = language.code ==
                        SharedPreferencesUtils.getStringUserLoginPref(
                            context,
                            AppConstants.SELECTED_LANGUAGE
                        )
                availableLanguages.add(language)
            }
        }
        binding!!.btnSaveLanguage.setOnClickListener {
            // Saving needs at least one checked item. With an empty or unchecked list it only
            // shows the toast.
            var isAnyLanguageSelected = false
            for (item in availableLanguages) {
                if (item.isChecked) {
                    isAnyLanguageSelected = true
                }
            }
            if (isAnyLanguageSelected) {
                // This is stored before the read-back below, so `DefaultLanguage` and the header
                // key both end up equal to `selectedLanguage`.
                viewModel!!.preferences
                    .saveStringValue(AppConstants.SELECTED_LANGUAGE, selectedLanguage)
                // Without a logged-in user the server update is skipped and the strings are
                // fetched right away.
                if (userData != null) {
                    val params: HashMap<String, Any?> = HashMap()
                    params["UserId"] = userData!!.id
                    params["DefaultLanguage"] = SharedPreferencesUtils.getStringUserLoginPref(
                        this,
                        AppConstants.SELECTED_LANGUAGE
                    )
                        .toString()
                    AppConstants.SELECTED_HEADER_LANGUAGE_KEY =
                        SharedPreferencesUtils.getStringUserLoginPref(
                            this,
                            AppConstants.SELECTED_LANGUAGE
                        )
                            .toString()
                    viewModel!!.updateDefaultLanguage(params)
                } else {
                    viewModel!!.getLanguageString(selectedLanguage)
                }
            } else {
                Common.showToast(this, "Please select at-least one language")
            }
        }
        initAdapter()
    }

    /**
     * Left empty so the back button does nothing; the user can only leave through a successful
     * save.
     */
    override fun onBackPressed() {}

    private fun initAdapter() {
        languageSelectionAdapter =
            LanguageAdapter(
                this,
                availableLanguages, this
            )
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvLanguageSelection.layoutManager = layoutManager
        binding!!.rvLanguageSelection.adapter = languageSelectionAdapter
    }

    /**
     * Keeps exactly one item checked: only the tapped index is set true. For example, tapping
     * position 1 of three items gives false, true, false.
     */
    override fun onClickSelectLanguage(position: Int, language: AvailableLanguage) {
        selectedLanguage = language.code
        for (i in availableLanguages.indices) {
            val availableLanguage = availableLanguages[i]
            availableLanguage.isChecked = position == i
            availableLanguages[i] = availableLanguage
        }
        languageSelectionAdapter.notifyDataSetChanged()
        hideProgress()
    }

    override fun onStarted() {
        showProgress(true, Gravity.CENTER)
    }

    override fun onFailure(message: String) {
        hideProgress()
    }

    override fun onFailureAPI(message: String) {
        hideProgress()
    }

    /**
     * When the `which` extra is missing it defaults to 2 and opens `HomeActivity`; any other value
     * opens `ServiceAvailabilityActivity`. `finish` runs in every case.
     */
    override fun onSuccessLanguage(data: String) {
        hideProgress()
        Common.convertResponseModelClass(data)
        if (intent != null) {
            if (intent.getIntExtra("which", 2) == 2) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            } else {
                val intent = Intent(this, ServiceAvailabilityActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
        finish()
    }

    /**
     * The update result is not checked here; the strings for `selectedLanguage` are loaded next
     * either way.
     */
    override fun onUpdateDefaultLanguage() {
        hideProgress()
        viewModel!!.getLanguageString(selectedLanguage)
    }

    /**
     * An API failure of the update still goes on to load the strings, so the chosen language
     * applies in the app even when the server was not updated.
     */
    override fun onFailureAPILanuage(message: String) {
        hideProgress()
        viewModel!!.getLanguageString(selectedLanguage)
    }
}
