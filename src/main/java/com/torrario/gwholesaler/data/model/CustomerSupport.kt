/*
 * Groups the cin, email, gst, two office entries and phone support details.
 */
package com.torrario.gwholesaler.data.model

data class CustomerSupport(
    val cin: Cin,
    val email: Email,
    val gst: Gst,
    val office1: Office1,
    val office2: Office2,
    val phone: Phone
)
