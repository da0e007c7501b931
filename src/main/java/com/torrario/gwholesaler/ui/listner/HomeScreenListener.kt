/*
 * Declares one callback that receives a non-null CategoryList.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.category.CategoryList

interface HomeScreenListener {
    fun onCategoryHomeClick(categoryList: CategoryList)
}
