/*
 * A filter group with its name, key, mutable checked flag and list of options.
 */
package com.torrario.gwholesaler.data.network.responses.categoryfilter

data class FiltersData(val name:String = "",val key:String = "",
                       var isChecked:Boolean = false, val options:ArrayList<FilterOptions> = arrayListOf())
