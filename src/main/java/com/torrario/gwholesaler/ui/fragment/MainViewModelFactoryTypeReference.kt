package com.torrario.gwholesaler.ui.fragment

import com.torrario.gwholesaler.ui.factory.MainViewModelFactory

import org.kodein.di.TypeReference

/**
 * This reified subclass keeps the generic type for Kodein lookups of MainViewModelFactory.
 * Subclassing captures MainViewModelFactory as a concrete type argument, so Kodein can look it up
 * without it being erased at runtime.
 */
class MainViewModelFactoryTypeReference : TypeReference<MainViewModelFactory>()
