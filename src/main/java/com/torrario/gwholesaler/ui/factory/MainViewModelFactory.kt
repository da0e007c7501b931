/*
 * Builds every view model the app's screens request through ViewModelProvider, passing each the
 * single MainRepository given to the factory. When a screen asks for a model class, create matches
 * that Class object against 19 listed classes and constructs the matching one with the repository.
 * The shared repository is the only state. It is read-only here, so any number of models can be
 * created in any order. Adding a screen's view model means adding a branch here and giving that
 * model a constructor that takes MainRepository.
 */
package com.torrario.gwholesaler.ui.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.viewmodel.AvailableServiceAreaViewModel
import com.torrario.gwholesaler.ui.viewmodel.CartViewModel
import com.torrario.gwholesaler.ui.viewmodel.CategoryFilterViewModel
import com.torrario.gwholesaler.ui.viewmodel.CategoryViewModel
import com.torrario.gwholesaler.ui.viewmodel.ComplainDetailChatModel
import com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import com.torrario.gwholesaler.ui.viewmodel.LoginViewModel
import com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel
import com.torrario.gwholesaler.ui.viewmodel.MenuViewModel
import com.torrario.gwholesaler.ui.viewmodel.MyOrderViewModel
import com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel
import com.torrario.gwholesaler.ui.viewmodel.NotificationViewModel
import com.torrario.gwholesaler.ui.viewmodel.OffersViewModel
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import com.torrario.gwholesaler.ui.viewmodel.SettingsViewModel
import com.torrario.gwholesaler.ui.viewmodel.TestimonialViewModel
import com.torrario.gwholesaler.ui.viewmodel.WalletViewModel

/**
 * Extends NewInstanceFactory, but it never uses that class's no-argument construction. Every model
 * is built through create with the repository.
 */
class MainViewModelFactory(private val repository: MainRepository) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The when compares Class objects by equality. A subclass of a listed model therefore does not
     * match its parent's branch and needs its own. The unchecked cast to T holds in each listed
     * branch because the object built is exactly the requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            LoginViewModel::class.java -> {
                LoginViewModel(repository) as T
            }
            MenuViewModel::class.java -> {
                MenuViewModel(repository) as T
            }
            HomeActivityViewModel::class.java -> {
                HomeActivityViewModel(repository) as T
            }
            CategoryViewModel::class.java -> {
                CategoryViewModel(repository) as T
            }
            ProductListViewModel::class.java -> {
                ProductListViewModel(repository) as T
            }
            CategoryFilterViewModel::class.java -> {
                CategoryFilterViewModel(repository) as T
            }
            NoServiceViewModel::class.java -> {
                NoServiceViewModel(repository) as T
            }
            CartViewModel::class.java -> {
                CartViewModel(repository) as T
            }
            MyOrderViewModel::class.java -> {
                MyOrderViewModel(repository) as T
            }
            ExistAddressViewModel::class.java -> {
                ExistAddressViewModel(repository) as T
            }
            MapLocationViewModel::class.java -> {
                MapLocationViewModel(repository) as T
            }
            TestimonialViewModel::class.java -> {
                TestimonialViewModel(repository) as T
            }
            AvailableServiceAreaViewModel::class.java -> {
                AvailableServiceAreaViewModel(repository) as T
            }
            NotificationViewModel::class.java -> {
                NotificationViewModel(repository) as T
            }
            FeedbackViewModel::class.java -> {
                FeedbackViewModel(repository)as T
            }
            // This model is listed by its own class name, which lacks the ViewModel suffix. It
            // still matches only when the screen asks for ComplainDetailChatModel.
            ComplainDetailChatModel::class.java -> {
                ComplainDetailChatModel(repository)as T
            }
            WalletViewModel::class.java -> {
                WalletViewModel(repository)as T
            }
            SettingsViewModel::class.java -> {
                SettingsViewModel(repository)as T
            }
            OffersViewModel::class.java -> {
                OffersViewModel(repository)as T
            }
            else -> {
                LoginViewModel(repository) as T
            }
        }
    }
}
