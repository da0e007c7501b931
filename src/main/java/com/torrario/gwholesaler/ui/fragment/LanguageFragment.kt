/*
 * Inflates the language screen through data binding, gets a NoServiceViewModel from the injected
 * factory and attaches it to the binding so the layout's expressions read from it. Kodein supplies
 * the factory lazily, so it is resolved the first time onCreateView uses it. onCreateView must run
 * before onViewCreated, which then calls the initView hook.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.databinding.FragmentLanguageBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class LanguageFragment : BaseFragment(), KodeinAware {
    /* ------------------------------------------------------
   *
   * Kodein dependency binding
   * ----------------------------------------------------- */
    override val kodein by kodein()
    /**
     * Resolved from the Kodein container on first access, which makes the container from kodein()
     * a precondition of onCreateView.
     */
    private val factory: MainViewModelFactory by instance()

    /* ------------------------------------------------------
*
*Instance variables
* ----------------------------------------------------- */
    private var viewModel: NoServiceViewModel? = null
    /**
     * Stays null until onCreateView sets it, so the non-null assertions below depend on that call
     * having already run.
     */
    private var binding: FragmentLanguageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Initialise binding and view model
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_language, container, false
        )
        // Scoping to this fragment makes a recreated view get the same view model instance back
        // while the fragment lives.
        viewModel = ViewModelProviders.of(this, factory)
            .get(NoServiceViewModel::class.java)
        binding!!.viewmodel = viewModel
        // Without a lifecycle owner, LiveData used in the layout would not push updates into the
        // bound views.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Empty, so setup after view creation currently does nothing.
     */
    private fun initView() {}
}
