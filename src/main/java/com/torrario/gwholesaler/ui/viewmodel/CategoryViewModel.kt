/*
 * Loads the category list through the repository and passes it to the screen's CategoryListener.
 * onStarted fires before the request is launched in Coroutines.main. A true status delivers the
 * list to onCategoryListSuccess; anything else ends in onFailure.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.CategoryListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

class CategoryViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Set by the screen before onGetCategoryList; while it is null, results are dropped.
     */
    var authListener: CategoryListener? = null

    /**
     * CategoryListener has no onFailureAPI, so a response with status false goes to onFailure
     * with the server's message, like a thrown error.
     */
    fun onGetCategoryList(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getCategoryDataList(data)
                // Only an explicit true counts as success.
                if (response.status == true) {
                    authListener?.onCategoryListSuccess(response.data)
                } else {
                    authListener?.onFailure(response.message.toString())
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // Falls back to toString when the error has no message.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
