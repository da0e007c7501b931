/*
 * Holds a nullable, package-level UserData value that any code can replace.
 */
@file:JvmName("MyOrderHistoryAdapterKt")

package com.torrario.gwholesaler.ui.adapter

import com.torrario.gwholesaler.data.model.UserData

var userData: UserData? =null
