/*
 * Holds the app-wide Kodein container that the screens read through KodeinAware. Each binding is a
 * singleton, made on first request and then reused. Each instance() argument is filled by its
 * parameter type, from another binding here or from the AndroidX module.
 */
package com.torrario.gwholesaler

import android.app.Application
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.network.APIInterface
import com.torrario.gwholesaler.data.network.NetworkConnectionInterceptor
import com.torrario.gwholesaler.data.network.api.ApiService
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Joins the app's classes: every screen takes its Kodein from here and asks it for the
 * MainViewModelFactory, which is built on the repository and the network clients.
 */
class GWholesalerApplication : Application(), KodeinAware {

    /**
     * Kodein.lazy builds the container on the first read of kodein, when the Application object
     * exists and can be handed to androidXModule.
     */
    override val kodein = Kodein.lazy {
        import(androidXModule(this@GWholesalerApplication))

        bind() from singleton { NetworkConnectionInterceptor(instance()) }
        bind() from singleton { APIInterface(instance()) }
        bind() from singleton { SharedPreferencesNameRepository.create(instance()) }
        // This gets the same interceptor singleton as the other bindings. BASE_URL is read only
        // once, when the service is first made, so a later change to the system property does not
        // reach this client.
        bind() from singleton { ApiService(instance(), AppConstants.BASE_URL) }
        bind() from singleton { MainRepository(instance(), instance(), instance(), instance()) }
        // Being a singleton, one factory and so one repository serve every screen that asks for
        // it.
        bind() from singleton { MainViewModelFactory(instance()) }
    }
}
