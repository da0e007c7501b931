/*
 * Holds the list of filter groups from a filter response; the list is empty by default.
 */
package com.torrario.gwholesaler.data.network.responses.categoryfilter

import com.torrario.gwholesaler.data.network.responses.baseresponse.BaseResponse

data class FilterListData(val filters:ArrayList<FiltersData> = arrayListOf()):BaseResponse<FilterListData>()
