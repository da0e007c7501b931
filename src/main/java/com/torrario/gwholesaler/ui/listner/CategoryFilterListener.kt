/*
 * Declares start, success and failure callbacks; onSuccess receives a nullable FilterListData, so
 * implementers must handle null.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.network.responses.categoryfilter.FilterListData

interface CategoryFilterListener{
    fun onStarted()
    fun onSuccess(cartData: FilterListData?)
    fun onFailure(message: String)
}
