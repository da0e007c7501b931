package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository

/**
 * Built by MainViewModelFactory; the cart screen does its requests through ProductListViewModel,
 * so nothing here is called yet.
 */
class CartViewModel(private val repository: MainRepository) : ViewModel()
