/*
 * Groups fourteen read-only text values, each defaulting to an empty string when not passed.
 */
package com.torrario.gwholesaler.data.model.language

/**
 * Because every parameter has a default, callers may build it with no arguments or name only the
 * fields they set.
 */
class LanguageSupport(
    val feedback: String= "",
    val enter_Feedback: String= "",
    val invite_your_friend_to_gwholesale: String= "",
    val invite_friend_to_gwholesale: String= "",
    val copy_your_code: String= "",
    val invite_friend: String= "",
    val notification_desc: String= "",
    val setting: String= "",
    val app_notification: String= "",
    val app_language: String= "",
    val refund_medium: String= "",
    val refund_desc: String= "",
    val select_languages: String= "",
    val search_languges: String= "",
)
