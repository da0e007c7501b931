/*
 * Shows the history screen: it inflates a data-bound layout, attaches a HomeActivityViewModel
 * built by an injected factory, and then sets up the header toolbar. onCreateView creates the
 * binding and the view model, and onViewCreated uses that binding, so the toolbar step relies on
 * the fragment lifecycle calling them in that order.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class HistoryFragment : BaseFragment(), KodeinAware {


    /**
     * Set in onCreateView and handed to the layout binding, so expressions in the layout read this
     * instance.
     */
    private var viewModel: HomeActivityViewModel? = null
    override val kodein by closestKodein()
    /**
     * Resolved lazily from the nearest Kodein container found through closestKodein, so it is
     * first read inside onCreateView.
     */
    private val factory: MainViewModelFactory by instance()
    private var binding: com.torrario.gwholesaler.databinding.FragmentHistoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before initView runs; onViewCreated comes after onCreateView, so
        // the non-null assertions there hold.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_history, container, false
        )

        // The provider is scoped to this fragment, so the view model is tied to this fragment
        // rather than to the activity.
        viewModel = ViewModelProviders.of(this, factory).get(
            HomeActivityViewModel::class.java)

        binding!!.viewmodel = viewModel
        // Making the fragment the lifecycle owner lets LiveData used in the layout update the
        // views while the fragment is active.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
        // Passes the header toolbar from the binding and the localized history title to the
        // base-class helper, along with fixed flag values.
        mManageToolbar(binding!!.headerToolBarHistory, getString(R.string.history),0,true,mContext,false)
    }

}
