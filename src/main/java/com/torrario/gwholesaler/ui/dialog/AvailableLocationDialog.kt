/*
 * Shows a searchable list of service areas handed to newInstance, labelled with the address keys
 * of a LanguageKey, and passes the chosen area, pin code and address to a listener before closing.
 * newInstance stores the context, view model, labels, list, a `which` value and the listener in
 * companion fields shared by every instance. onViewCreated then uses those fields to bind the
 * labels, build the adapter and connect the search field to the adapter's filter. Callbacks arrive
 * through AvailableServicesAreaListener: onSuccess replaces the adapter's list, onFailure shows a
 * toast and closes, and onAddressSelection forwards the choice. onDestroy clears the stored
 * listener only once the host activity is gone or finishing.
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
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.data.model.language.LanguageKey
import com.torrario.gwholesaler.databinding.DialogAvailableLocationBinding
import com.torrario.gwholesaler.ui.adapter.AvailableServiceAreaAdapter
import com.torrario.gwholesaler.ui.listner.AvailableServicesAreaDialog
import com.torrario.gwholesaler.ui.listner.AvailableServicesAreaListener
import com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel

/**
 * AvailableLocationDialog
 */
class AvailableLocationDialog : DialogFragment(), AvailableServicesAreaListener {
    private var mAvailableServiceAreaAdapter: AvailableServiceAreaAdapter? = null
    private lateinit var binding: DialogAvailableLocationBinding

    init {
        this.isCancelable = true
    }

    override fun onStart() {
        super.onStart()

        try {
            // Sets the layout here because the window exists by onStart: full width, with wrapped
            // height. A missing dialog or window is caught and printed.
            dialog!!.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_available_location, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels come from the LanguageKey stored by newInstance; without it the dialog closes.
        val key = languageKey
        if (key == null) {
            dismiss()
            return
        }
        // The layout's labels bind to the address part of the stored LanguageKey.
        binding.languages = key.addressKey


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
                // The `!!` holds because mInitRecyclerView creates the adapter before this watcher
                // is attached.
                mAvailableServiceAreaAdapter!!.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun mInitRecyclerView() {
        // The adapter receives the same list object that newInstance stored. No copy is made here.
        mAvailableServiceAreaAdapter = AvailableServiceAreaAdapter(availableArrayList, this)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvSelectArea.layoutManager = layoutManager
        binding.rvSelectArea.adapter = mAvailableServiceAreaAdapter
    }

    override fun onSuccess(availableArea: ArrayList<AvailableServicesAreaData>) {
        // onSuccess can arrive before the view exists. In that case the update is skipped and the
        // new list is not kept anywhere.
        if (mAvailableServiceAreaAdapter != null)
            mAvailableServiceAreaAdapter!!.mUpdateList(availableArea)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity means the fragment is detached. isFinishing is false during a
        // configuration change, so a rotation keeps the listener, while a host that is really
        // ending no longer stays referenced from the companion.
        val host = activity
        if (host == null || host.isFinishing) {
            listener = null
        }
    }

    override fun onFailure(message: String) {
        // Uses the application context stored by newInstance, so the toast does not need the
        // dialog to be attached.
        Common.mShowToast(mContext, message)
        dismiss()

    }

    override fun onAddressSelection(
        mSelectedAddress: String,
        mUserPinCode: Int,
        mAvailableServiceArea: AvailableServicesAreaData
    ) {
        if (which == 2) {
            // The safe call skips forwarding if onDestroy has already cleared the listener. The
            // dialog is dismissed either way.
            listener?.onSelectAreal(mAvailableServiceArea, mUserPinCode, mSelectedAddress)
        } else {
            listener?.onSelectAreal(mAvailableServiceArea, mUserPinCode, mSelectedAddress)
        }
        dismiss()
    }

    companion object {
        const val TAG = "SimpleDialog"
        private const val KEY_TITLE = "availableArrayList"
        private lateinit var mContext: Context
        private var languageKey: LanguageKey? = null
        private var availableArrayList = ArrayList<AvailableServicesAreaData>()
        private var listener: AvailableServicesAreaDialog? = null
        var viewModel: MapLocationViewModel? = null
        private var which = 0

        /**
         * Static factory method for dialog creation.
         */
        fun newInstance(
            arrayList: ArrayList<AvailableServicesAreaData>,
            context: Context,
            viewModel: MapLocationViewModel?,
            which: Int,
            listener: AvailableServicesAreaDialog,
            languageKey: LanguageKey
        ): AvailableLocationDialog {

            // Only putSerializable writes to the bundle. The other assignments inside apply just
            // fill the companion fields.
            val bundle = Bundle().apply {

                // Keeps the application context rather than the passed one, so the static field
                // does not hold an activity.
                mContext = context.applicationContext
                this@Companion.viewModel = viewModel
                this@Companion.languageKey = languageKey
                // The list is also placed in the arguments under KEY_TITLE, while the views read
                // the companion copy assigned on the next line.
                putSerializable(KEY_TITLE, arrayList)
                availableArrayList = arrayList
                this@Companion.which = which
                this@Companion.listener = listener
            }

            val fragment = AvailableLocationDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
