/*
 * Describes one payment method; all five fields have defaults, giving a no-argument constructor.
 */
package com.torrario.gwholesaler.data.model.payment

data class Method(
    val image: String="",
    val keyJson: String="",
    val methodId: Int = 0,
    val name: String = "",
    val isForLive: Boolean = false
)
