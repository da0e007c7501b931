/*
 * Banner record whose start and end dates are held as description strings rather than date types.
 */
package com.torrario.gwholesaler.data.model

data class Banner(
    val bannerImage: String,
    val description: String,
    val endDateDesc: String,
    val id: Int,
    val isActive: Boolean,
    val name: String,
    val startDateDesc: String,
    val type: String,
    val typeId: Int,
    val warehousId: Int
)
