/*
 * Requests the product filters through the repository and reports the outcome to the screen's
 * CategoryFilterListener. The screen sets authListener before calling. onStarted fires at once,
 * the request runs inside Coroutines.main, and then onSuccess or onFailure follows.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.CategoryFilterListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

class CategoryFilterViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * While this is null, every callback is dropped, including the result.
     */
    var authListener: CategoryFilterListener? = null

    /**
     * Loads the filters available for the given pin code and categories. CategoryFilterListener
     * has no onFailureAPI, so a response with status false goes to onFailure.
     */
    fun mGetCategoryFilterData(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.mGetAvailableProductFilter(data)
                // Compared with == true, so only an explicit true counts as success.
                if (response.status == true) {
                    authListener?.onSuccess(response.data)
                } else {
                    authListener?.onFailure(response.message.toString())
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // An error without a message falls back to its toString.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
