/*
 * Carries one user's profile, delivery locations, cart and wallet balance as a Serializable value.
 */
package com.torrario.gwholesaler.data.model

import com.torrario.gwholesaler.data.model.cart.Cart
import java.io.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments; only cart,
 * emailConfirmed and walletBalance can be reassigned after construction.
 */
data class UserData(
    val countryCode: String = "",
    val email: String = "",
    val firstName: String = "",
    val id : String = "",
    val image : String = "",
    val isActive: Boolean = false,
    val lastName : String = "",
    val mobileNo : String = "",
    val dobDesc : String = "",
    val myReferralCode : String = "",
    val appliedReferralCode : String = "",
    val anniversaryDateDesc : String = "",
    val gender : String = "",
    val userId :  Int = 0,
    val allowedNotifications : Int = 0,
    val refundMedium : Int = 0,
    val defaultLanguage : String = "",
    val deliveryLocation : List<DeliveryLocation> = arrayListOf(),
    var cart : Cart? = null,
    var emailConfirmed : Boolean = false,
    var walletBalance : Double = 0.0

    ) : Serializable {

}
