/*
 * Holds the text strings for address and location screens as read-only String properties, each
 * defaulting to an empty string so a missing value leaves it empty. The two helpers let callers
 * swap a blank string for a fallback, and checkAndGetValueByValue relies on isEmptyString for the
 * blank test.
 */
package com.torrario.gwholesaler.data.model.language

/**
 * Every constructor parameter is optional, so an instance can be built with any subset of
 * properties; the helpers never read these properties and only act on the value passed in.
 */
class LanguageAddressKey(
    val change_Location: String = "",
    val pin_Code_Not_Valid: String = "",
    val sorry: String = "",
    val no_Service_Region: String = "",
    val select_Area: String = "",
    val select_Available_Location: String = "",
    val dragmaptoselectlocation: String = "",
    val select_Location: String = "",
    val parmanetdeniedpermissionmessage: String = "",
    val passwordinfo: String = "",
    val pleaseselectlocation: String = "",
    val pleaseacceptourpermission: String = "",
    val title: String = "",
    val house: String = "",
    val apartment: String = "",
    val street: String = "",
    val area: String = "",
    val city: String = "",
    val pin: String = "",
    val state: String = "",
    val make_Add_Default: String = "",
    val add_Address: String = "",
    val desc: String = "",
    val enter_Reply: String = "",
    val enter_Apt_Error: String = "",
    val enter_Area_Error: String = "",
    val enter_City_Error: String = "",
    val enter_House_Error: String = "",
    val enter_Pin_Error: String = "",
    val enter_State_Error: String = "",
    val enter_Street_Error: String = "",
    val enter_Title_Error: String = "",
    val enter_Apt: String = "",
    val enter_Area: String = "",
    val enter_City: String = "",
    val enter_House: String = "",
    val enter_Pin: String = "",
    val enter_State: String = "",
    val enter_Street: String = "",
    val enter_Title: String = "",
    val address_Not_Valid: String = "",
    val lat_Long_address_not_valid: String = "",
    val error_valid_pincode: String = "",
    val select_Order_Loc: String = "",
    val update_address_message_in_alert_dialog: String = "",
    val add_Delivery_Loc: String = ""
) {

    // Trims surrounding whitespace before checking length, so a whitespace-only value such as
    // three spaces counts as empty.
    fun isEmptyString(value: String): Boolean {
        return value.trim().isEmpty()
    }

    // Returns value untrimmed when it is not blank, so surrounding spaces are kept; for example,
    // two spaces with default "Area" yields "Area".
    fun checkAndGetValueByValue(value: String, defaultValue: String): String {
        return if (isEmptyString(value)) {
            defaultValue
        } else {
            value
        }
    }
}
