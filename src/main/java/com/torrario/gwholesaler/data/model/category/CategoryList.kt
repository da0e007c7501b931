/*
 * Groups CategoryData items under a name and serializes them with it.
 */
package com.torrario.gwholesaler.data.model.category

import java.io.Serializable
import java.util.ArrayList

class CategoryList(
    var category: ArrayList<CategoryData> = arrayListOf(),

    var categoryName: String = ""

) : Serializable
