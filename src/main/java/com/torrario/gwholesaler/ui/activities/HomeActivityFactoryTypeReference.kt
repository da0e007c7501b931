/*
 * Kodein type token that carries MainViewModelFactory as its generic type for binding lookups.
 */
package com.torrario.gwholesaler.ui.activities

import com.torrario.gwholesaler.ui.factory.MainViewModelFactory

import org.kodein.di.TypeReference

private class HomeActivityFactoryTypeReference : TypeReference<MainViewModelFactory>()
