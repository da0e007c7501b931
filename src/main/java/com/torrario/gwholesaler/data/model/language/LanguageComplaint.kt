/*
 * Holds the labels, prompts and error messages for the complaint screens as one object of
 * read-only string properties.
 */
package com.torrario.gwholesaler.data.model.language

/**
 * Every parameter has a default, so the class can be built with no arguments, or with only some
 * labels passed by name. It is a plain class rather than a data class, so two instances holding
 * the same text are not equal.
 */
class LanguageComplaint(
    val please_enter_reply: String = "",
    val complaint_Desc_Error: String = "",
    val complaint_Desc_Length_Error: String = "",
    val complaint_Details: String = "",
    val complaint_Register: String = "",
    val complaint_Resolved: String = "",
    val complaint_Title_Error: String = "",
    val complaint_Title_Length_Error: String = "",
    val enter_Complaint_Desc: String = "",
    val enter_Reply_Error: String = "",
    val new_Complaint: String = "",
    val resolved: String = "",
    val complaint_is_running_for_this_order: String = "",
    val call_Support: String = "",
    val view_Complaint: String = "",
    val reise_Complaint: String = "",
    val title: String = "",
    val desc: String = "",
    val enter_Title: String = "",
    val enter_complaint_description: String = "",
    val running_Complaint: String = "",
    val complaint_has_been_resolved: String = "",
    val enter_Reply: String = ""
)
