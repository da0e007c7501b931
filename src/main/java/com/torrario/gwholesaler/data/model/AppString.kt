/*
 * Wraps one string, named for password validation, with no default.
 */
package com.torrario.gwholesaler.data.model

data class AppString(val passwordValidation: String)
