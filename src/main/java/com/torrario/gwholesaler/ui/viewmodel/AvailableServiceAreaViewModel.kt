package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository

/**
 * Bound as the viewmodel variable of the available-language and available-location dialogs;
 * those dialogs get their data from their callers, so nothing here is called yet.
 */
class AvailableServiceAreaViewModel(private val repository: MainRepository) : ViewModel()
