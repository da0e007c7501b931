package com.torrario.gwholesaler.ui.fragment

import com.torrario.gwholesaler.ui.factory.MainViewModelFactory

import org.kodein.di.TypeReference

/**
 * This reified subclass keeps the generic type for Kodein lookups of MainViewModelFactory.
 */
class MainViewModelFactoryTypeReference : TypeReference<MainViewModelFactory>()
