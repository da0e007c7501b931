package com.torrario.gwholesaler.data.network.responses.baseresponse

/**
 * Common parent of the response models; T names the subclass itself (as in
 * FilterListData : BaseResponse<FilterListData>()). It declares no fields, so Gson maps only the
 * subclass's own.
 */
open class BaseResponse<T>
