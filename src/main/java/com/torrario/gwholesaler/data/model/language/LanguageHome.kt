/*
 * Holds the text for the home screen, menu, account options, filters, video upload, language
 * choice, payment errors and wallet as one object of read-only string properties. Values are fixed
 * once the object is built, and nothing here loads or changes them.
 */
package com.torrario.gwholesaler.data.model.language

/**
 * Every property has a default, so callers may pass any subset by name and leave the rest unset.
 * The blank lines only group the parameters; the class treats them all alike. It is not a data
 * class, so it has no generated equals, copy or component functions, and comparing two instances
 * checks identity only.
 */
class LanguageHome(

    val next_Delivery_Slot: String = "",
    val top_Orders: String = "",
    val all_offers: String = "",
    val categories: String = "",
    val search: String = "",
    val home: String = "",
    val offers: String = "",
    val voucher: String = "",
    val notifications: String = "",
    val notification: String = "",
    val my_Account: String = "",
    val my_Addresses: String = "",
    val my_Order_History: String = "",
    val testimonials: String = "",
    val share_With_Friend: String = "",
    val customer_Care: String = "",
    val logout: String = "",
    val logout_Confirmation: String = "",
    val something_Went_Wrong: String = "",
    val today_s_Deals: String = "",
    val language: String = "",
    val menu: String = "",
    val clear_All: String = "",
    val apply: String = "",
    val filter: String = "",

    val invite_and_earn: String = "",
    val my_complaints: String = "",
    val promocodes: String = "",
    val enter_Feedback_Error: String = "",
    val feedback_Sent: String = "",
    val record_video: String = "",
    val select_from_video: String = "",
    val upload_Video_Success: String = "",
    val enter_promocode: String = "",
    val select_language: String = "",
    val keep_Old: String = "",
    val remove_Old: String = "",
    val merge: String = "",
    val want_close: String = "",
    val quantity_Managed: String = "",
    val payment_Network_Error: String = "",
    val order_placed_payment_error: String = "",
    val service_Not_Available_Try_Again: String = "",
    val payment_Error: String = "",

    val my_wallet: String = "",
    val wallet_Amount: String = "",
    val all_categories: String = ""
)
