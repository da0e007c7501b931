package com.torrario.gwholesaler.ui.fragment

import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import org.kodein.di.TypeReference

// Kodein type token for MainViewModelFactory.
class OffersPagerFragmentFactoryType :
    TypeReference<MainViewModelFactory>()
