/*
 * Shows the today's-deals screen. onCreateView inflates the data-bound layout and attaches a
 * HomeActivityViewModel from the injected factory. onViewCreated then sets up the header toolbar
 * with the localized title through the base fragment's mManageToolbar.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.databinding.FragmentTodayDealsBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class TodayDealsFragment : BaseFragment(), KodeinAware {
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    private var binding: FragmentTodayDealsBinding? = null
    private var viewModel: HomeActivityViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_today_deals, container, false
        )
        // The provider is scoped to this fragment, so each fragment instance gets its own
        // HomeActivityViewModel rather than sharing the activity's.
        viewModel = ViewModelProvider(this, factory)[HomeActivityViewModel::class.java]
        binding!!.viewmodel = viewModel
        // Makes LiveData used in layout expressions follow this fragment's lifecycle.
        binding!!.lifecycleOwner = this

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup runs here, after the binding root has been returned and attached as the
        // fragment's view.
        initView()
    }

    private fun initView() {
        mManageToolbar(
            binding!!.headerToolBarTodayDeals,
            getString(R.string.today_s_deals),
            0, true,
            mContext,
            false
        )
    }


}
