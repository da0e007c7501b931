/*
 * One selectable filter value, whose mutable isChecked flag starts false.
 */
package com.torrario.gwholesaler.data.network.responses.categoryfilter

data class FilterOptions(val id:String = "",val name:String="",var isChecked : Boolean = false)
