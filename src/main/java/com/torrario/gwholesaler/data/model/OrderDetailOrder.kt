/*
 * Holds the full detail of one order. Dates and times are kept as strings, money as doubles, and
 * the cancellation fields, address and payment ids and slot ids sit alongside a list of
 * OrderDetail line items.
 */
package com.torrario.gwholesaler.data.model

/**
 * As a data class, it gets value-based equals, hashCode, toString and copy over every property.
 * orderDetails is a val, but its ArrayList can still be changed in place.
 */
data class OrderDetailOrder(
    val cancelledBy: String,
    val cancelledDateDesc: String,
    val cancelledReason: String,
    val custAddressId: Int,
    val paymentMethodId: Int,
    val custFullAddress:String,
    val deliveryCharges: Double,
    val deliveryEndTime: String,
    val deliveryStartTime: String,
    val estimatedDeliveryDate: String,
    val isThisGiftOrder: Boolean,
    val orderDateDesc: String,
    val orderDetails: ArrayList<OrderDetail>,
    val orderId: Int,
    val orderNo: String,
    val status: Int,
    val statusDesc: String,
    val subTotal: Double,
    val totalAmount: Double,
    val totalItems: Int,
    val userId: String,
    val orderViewUrl:String,
    val warehousDeliverySlotId: Int,
    val warehouseId: Int,
    val isComplaintRunning:Boolean
)
