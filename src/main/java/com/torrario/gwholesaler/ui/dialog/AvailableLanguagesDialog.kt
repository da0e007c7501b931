/*
 * Shows a searchable list of languages taken from the stored config data, marks the one whose code
 * matches the saved selected-language preference, and passes a tapped language to the listener
 * given to newInstance before closing. newInstance keeps the context and listener in companion
 * fields that every instance shares, so it has to run before the dialog's view is created.
 * onViewCreated reads the login data, wires the close button and the search field, and calls
 * mInitRecyclerView, which refills the shared list and attaches the adapter. Each change to the
 * search text goes to the adapter's filter, and the adapter reports a choice back through
 * onSelectLanguage.
 */
package com.torrario.gwholesaler.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.databinding.DialogAvailableLanguagesBinding
import com.torrario.gwholesaler.ui.adapter.AvailableLanguagesAdapter
import com.torrario.gwholesaler.ui.listner.SettingsListener
import com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel

/**
 * AvailableLanguagesDialog
 */
class AvailableLanguagesDialog : DialogFragment(), SettingsListener {
    private var mAvailableServiceAreaAdapter: AvailableLanguagesAdapter? = null
    var userData: UserData? = null
    private var mAvailabelLanguages: AvailableLanguage? = null
    private lateinit var binding: DialogAvailableLanguagesBinding

    init {
        this.isCancelable = true
    }

    override fun onStart() {
        super.onStart()

        try {
            // The window exists only once the dialog has been created, so the layout is set here:
            // full width, with height wrapping the content. A null dialog or window throws, and
            // the exception is caught and printed so the dialog still opens.
            dialog!!.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with no parent and without attaching, and returns the root for DialogFragment
        // to place in its window.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_available_languages, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The labels come from the fixed AppConstants model, not from anything passed to
        // newInstance.
        binding.languages = AppConstants.LANGUAGE_KEY_MODEL
        // Reads the login data through the context stored by newInstance; a dialog restored without
        // it, with no listener either, closes.
        if (listener == null) {
            dismiss()
            return
        }
        userData = SharedPreferencesUtils.getUserLoginData(mContext)

        binding.ivCloseLocationDialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog!!.dismiss()
            }
        })
        mInitRecyclerView()
        binding.etSearchArea.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke. The `!!` holds because mInitRecyclerView runs before
                // this watcher is added.
                mAvailableServiceAreaAdapter!!.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.btnSelectLanguages.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
            }
        })
    }

    override fun onStarted() {
    }

    private fun mInitRecyclerView() {
        // The config is read again on each loop pass. The shared list is cleared first so that
        // reopening the dialog does not duplicate its entries.
        if (SharedPreferencesUtils.getConfigData(mContext) != null) {
            availableArrayList.clear()
            for (i in 0 until SharedPreferencesUtils.getConfigData(mContext)!!.availableLanguages.size) {
                val availabelLanguages: AvailableLanguage =
                    SharedPreferencesUtils.getConfigData(mContext)!!.availableLanguages[i]
                // If the saved preference equals one entry's code, only that entry is checked. If
                // nothing is saved or no code matches, none is checked.
                availabelLanguages.isChecked =
                        SharedPreferencesUtils.getStringUserLoginPref(mContext, AppConstants.SELECTED_LANGUAGE) ==
                        availabelLanguages.code
                availableArrayList.add(availabelLanguages)
            }
        }

        // When the config is null, the adapter gets the shared list as it stood: empty on first
        // use, or still holding the entries from an earlier opening.
        mAvailableServiceAreaAdapter = AvailableLanguagesAdapter(availableArrayList, this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvSelectLanguages.layoutManager = layoutManager
        binding.rvSelectLanguages.adapter = mAvailableServiceAreaAdapter
    }

    override fun onFailure(message: String) {
    }

    override fun onFailureAPI(message: String) {
    }

    /**
     * Records the choice, forwards it to the listener stored by newInstance and closes. The `!!`
     * depends on the null check in onViewCreated.
     */
    override fun onSelectLanguage(mAvailabelLanguages: AvailableLanguage) {
        this.mAvailabelLanguages = mAvailabelLanguages
        listener!!.onSelectLanguage(mAvailabelLanguages)
        dismiss()
    }

    override fun onUpdateSetting(user: UserData) {

    }

    companion object {
        /**
         * Companion fields are shared by all instances, so the most recent newInstance call
         * decides the context and listener for every open dialog.
         */
        private var availableArrayList = ArrayList<AvailableLanguage>()
        private lateinit var mContext: Context
        private var listener: SettingsListener? = null
        var viewModel: MapLocationViewModel? = null

        /**
         * Static factory method for dialog creation.
         */
        fun newInstance(
            context: Context,
            listener: SettingsListener
        ): AvailableLanguagesDialog {

            // The arguments stay empty. All state lives in the companion fields.
            val args = Bundle()
            mContext = context
            this.listener = listener
            val fragment = AvailableLanguagesDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
