/*
 * Declares start, failure and success callbacks, the success taking a nullable CategoryList, plus
 * a click callback that pairs a nullable CategoryData with a non-null CategoryList.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList

interface CategoryListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onCategoryListSuccess(categoryList: CategoryList?)
    fun onClickCategory(categoryList: CategoryData?, mainCategoryData: CategoryList)
}
