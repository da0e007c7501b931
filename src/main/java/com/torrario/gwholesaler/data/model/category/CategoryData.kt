/*
 * Describes one category node; categoryListData nests child categories, forming a Serializable
 * tree.
 */
package com.torrario.gwholesaler.data.model.category

import java.io.Serializable
import java.util.ArrayList

class CategoryData(
    var id: Int? = 0,

    var name: String? = "",

    var parentCategoryId: Int? = 0,

    var categoryImage: String? = "",

    var displayOrder: Int? = 0,

    var categoryListData: ArrayList<CategoryData> = arrayListOf()

) : Serializable
