/*
 * Pairs two key strings, one for maps and one for places.
 */
package com.torrario.gwholesaler.data.model

data class AppKey(val googleMapKey: String, val googlePlaceKey: String)
