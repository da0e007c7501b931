/*
 * Shows a two-tab screen, offers and voucher, whose pages come from OffersPagerAdapter inside a
 * ViewPager. onCreateView inflates the data-bound layout and binds a HomeActivityViewModel
 * obtained through the Kodein-injected factory. onViewCreated then runs init, which depends on
 * that binding already being set. Two listeners keep the tab strip and the pager in step: a swipe
 * updates the tabs, and picking a tab moves the pager. Each label is looked up through
 * AppConstants.LANGUAGE_KEY_MODEL with a string resource passed alongside the key.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.databinding.FragmentOffersPagerBinding
import com.torrario.gwholesaler.ui.adapter.OffersPagerAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import com.google.android.material.tabs.TabLayout
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class OffersPagerFragment : BaseFragment(), KodeinAware {
    /**
     * This is null until onCreateView runs, and every later use force-unwraps it, so init must not
     * run before inflation.
     */
    private var binding: FragmentOffersPagerBinding? = null
    private lateinit var viewModel: HomeActivityViewModel
    override val kodein: Kodein by closestKodein()
    private val factory: MainViewModelFactory by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_offers_pager, container, false)
        // The ViewModel is scoped to this fragment, so it lives as long as the fragment rather
        // than being shared with the host activity.
        viewModel = ViewModelProviders.of(this, factory).get(
            HomeActivityViewModel::class.java)
        binding!!.viewmodel = viewModel
        // Lets LiveData-backed expressions in the layout update while this fragment's lifecycle is
        // active.
        binding!!.lifecycleOwner = this

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Sets the toolbar title to offers and passes flags that hide the filter and keep the cart
        // button visible.
        mManageToolbar(binding!!.headerToolBarOffered, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.homeKey.offers,getString(R.string.offers)), 0, iFilterHide = true, mContext = mContext, isCartButtonHide = false)
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.homeKey.offers,getString(R.string.offers))))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.homeKey.voucher,getString(R.string.voucher))))
        // The page count is read from tabCount, so both addTab calls above must run first; here
        // the count is 2.
        val adapter = OffersPagerAdapter(mContext!!, childFragmentManager,
            binding!!.tabLayout.tabCount)

        binding!!.viewPager.adapter = adapter

        // Syncs pager to tabs, so a swipe selects the matching tab.
        binding!!.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout)
        )
        
        binding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Syncs tabs to pager; tab positions 0 and 1 line up with adapter pages because the
            // page count came from the tabs.
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding!!.viewPager.currentItem = tab.position

            }
        })

    }
}
