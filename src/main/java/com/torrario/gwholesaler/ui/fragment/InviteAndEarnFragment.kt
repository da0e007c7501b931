/*
 * Shows the invite-and-earn screen using the same pattern as the history screen: it inflates a
 * data-bound layout, binds a fragment-scoped HomeActivityViewModel from an injected factory, and
 * then configures the toolbar. The toolbar title is chosen by a lookup in
 * AppConstants.LANGUAGE_KEY_MODEL, with a string resource as the fallback argument.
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
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class InviteAndEarnFragment : BaseFragment(), KodeinAware {

    private var viewModel: HomeActivityViewModel? = null
    override val kodein by closestKodein()
    /**
     * Injected lazily through Kodein and first used when the view model is created in
     * onCreateView.
     */
    private val factory: MainViewModelFactory by instance()
    private var binding: com.torrario.gwholesaler.databinding.FragmentInviteAndEarnBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Stored in a field because initView reads it again after onCreateView has returned.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_invite_and_earn,
            container, false
        )
        // The provider is scoped to this fragment, so each fragment instance gets its own view
        // model.
        viewModel = ViewModelProviders.of(this, factory).get(
            HomeActivityViewModel::class.java
        )
        binding!!.viewmodel = viewModel
        // Lifecycle ownership lets LiveData bound in the layout refresh the views automatically.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The title passed to the base-class helper comes from checkAndGetValueByValue, given the
        // home invite_and_earn key and the R.string.invite_and_ear text. It sits in the same
        // argument slot where HistoryFragment passes a plain resource string.
        mManageToolbar(binding!!.headerToolBarInviteAndEarn,
        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.homeKey.invite_and_earn,getString(R.string.invite_and_ear)),
        0,true,mContext,false)
    }
}
