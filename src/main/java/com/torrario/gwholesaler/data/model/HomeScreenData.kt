/*
 * Groups a list of Banner items with a list of TopOrder items; both are mutable
 * java.util.ArrayList instances.
 */
package com.torrario.gwholesaler.data.model

import java.util.ArrayList

data class HomeScreenData(
    val banners: ArrayList<Banner>,
    val topOrders: ArrayList<TopOrder>
)
