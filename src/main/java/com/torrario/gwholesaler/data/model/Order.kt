/*
 * Holds one order as an immutable value: address, delivery slot, cancellation, complaint, amounts
 * and line items. Because it is Serializable, Java serialization of it succeeds only if
 * OrderDetail is serializable too.
 */
package com.torrario.gwholesaler.data.model

import java.io.Serializable

/**
 * Fields without defaults, such as statusDesc, the totals and the parcel fields, must be passed on
 * construction; the amounts are stored as given, with no check that they add up.
 */
data class Order(
    val cancelledBy: String="",
    val cancelledDateDesc: String="",
    val cancelledReason: String="",
    val custAddressId: Int=0,
    val paymentMethodId: Int=0,
    val custFullAddress: String="",
    val deliveryCharges: Double=0.0,
    val deliveryEndTime: String="",
    val deliveryStartTime: String="",
    val estimatedDeliveryDate: String="",
    val cancelDateTime: String="",
    val isThisGiftOrder: Boolean=false,
    val orderDateDesc: String="",
    val orderId: Int=0,
    val orderNo: String="",
    val status: Int=0,
    val statusDesc: String,
    val orderDetails: ArrayList<OrderDetail> =arrayListOf(),
    val subTotal: Double,
    val totalAmount: Double,
    val totalItems: Int,
    val userId: String,
    val orderViewUrl: String,
    val orderShareUrl: String,
    val warehousDeliverySlotId: Int,
    val warehouseId: Int,
    val isComplaintRunning: Boolean,
    val isWalletPayment: Boolean,
    val complaintId: Int,
    val promoCodeAmount: Double=0.0,
    val walletPaymentAmount: Double=0.0,
    val finalPayableAmount: Double=0.0,
    val payableAmount: Double=0.0,
    val promoCode: String ="",
    val parcelStatus: String,
    val parcelOTP: Int,
):Serializable
