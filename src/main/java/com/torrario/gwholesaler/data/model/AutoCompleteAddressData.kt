/*
 * A mutable pair of a full address text and a place id.
 */
package com.torrario.gwholesaler.data.model

data class AutoCompleteAddressData(var mFullAddress: String = "", var mPlaceId: String = "")
