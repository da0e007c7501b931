/*
 * Groups the app configuration sections into one data-class value.
 */
package com.torrario.gwholesaler.data.model

import com.torrario.gwholesaler.data.model.payment.Method
import java.util.ArrayList

/**
 * Four sections default to null and both lists to empty, while referralTexts and
 * notificationSetting have no default and must always be passed.
 */
data class DataConfigData(
    val appKey: AppKey? = null,
    val appString: AppString? = null,
    val appSetting: AppSetting? = null,
    val customerSupport: CustomerSupport? = null,
    val paymentMethods: ArrayList<Method> = ArrayList(),
    val referralTexts: ReferralTexts,
    val availableLanguages: ArrayList<AvailableLanguage> = ArrayList(),
    val notificationSetting: NotificationSetting
)
