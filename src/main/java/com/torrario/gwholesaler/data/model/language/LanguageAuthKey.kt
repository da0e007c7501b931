/*
 * Holds the text labels, prompts and error messages for sign-in, password and profile screens, one
 * constructor parameter per message. Only the three update-prompt values have built-in English
 * text and every other value defaults to an empty string, so callers pair a field with
 * checkAndGetValueByValue to fall back to their own text when a value is blank.
 */
package com.torrario.gwholesaler.data.model.language

/**
 * Each value is a read-only property fixed at construction, so any non-default text must be passed
 * to the constructor.
 */
class LanguageAuthKey(
    val update_App: String = "Update Application",
    val update_App_Desc: String = "Please update your current application with latest version to enjoy new features.\n\nYou can update your application by clicking below 'Update Now' button.",
    val update_Now: String = "Update Now",


    val enter_Mobile: String = "",
    val secure_Account: String = "",
    val forgot_Password: String = "",
    val password: String = "",
    val verification_Code: String = "",
    val pleaseenterverificationcodebelow: String = "",
    val dontgetcode: String = "",
    val resendcode: String = "",
    val newconfirmpasserror: String = "",
    val new_Pass: String = "",
    val confirm_Pass: String = "",
    val enter_New_Pass: String = "",
    val enter_New_Pass_Error: String = "",
    val enter_Anniversary: String = "",
    val enter_Confirm_Pass: String = "",
    val change_Pass: String = "",
    val enter_Current_Pass: String = "",
    val current_Password: String = "",
    val password_Info: String = "",
    val pass_Validation: String = "",
    val enter_Current_Pass_Error: String = "",
    val enter_Confirm_Pass_Error: String = "",
    val new_Confirm_Pass_Error: String = "",
    val pass_Change_Success: String = "",
    val enter_Email: String = "",
    val enter_Fname_Error: String = "",
    val validation_enter_first_name: String = "",
    val enter_Lname_Error: String = "",
    val validation_enter_last_name: String = "",
    val enter_Email_Error: String = "",
    val enter_Birthdate: String = "",
    val enter_Valid_Email_Error: String = "",
    val enter_Birth_Error: String = "",
    val enter_Gender_Error: String = "",
    val profile_Updated: String = "",
    val alert_valid_referral_code: String = "",
    val enter_Referral_Code: String = "",
    val verification_Mail_Sent: String = "",
    val email_Verify_Error: String = "",
    val send_Mail: String = "",
    val failure_enter_valid_OTP: String = "",


    val anniversary_Date: String = "",
    val birthdate: String = "",
    val email: String = "",
    val female: String = "",
    val fname: String = "",
    val lname: String = "",
    val enter_Fname: String = "",
    val enter_Lname: String = "",
    val male: String = "",
    val my_Referral: String = "",
    val next: String = "",
    val other: String = "",
    val phone: String = "",
    val select_Gender: String = "",
    val current_pass: String = ""
)
{
    // A value counts as empty when nothing remains after trimming, so whitespace-only input such
    // as "   " returns true.
    fun isEmptyString(value: String): Boolean {
        return "${value}".trim().length == 0;
    }

    // Reads no property of this instance and uses only its two arguments. For example, value " "
    // with default "Next" returns "Next", while value "Weiter" returns "Weiter" unchanged.
    fun checkAndGetValueByValue(value:String, defaultValue:String): String {
        if( isEmptyString(value) ) {
            return defaultValue;
        }
        // A non-blank value is returned as given, keeping any leading or trailing spaces, because
        // the trim only drives the emptiness check.
        return value;
    }
}
