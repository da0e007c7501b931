/*
 * Converts between JSON text and lists of strings or ProductVariant objects with Gson, one pair of
 * static functions per element type. The anonymous TypeToken subclass keeps the generic list type
 * that Gson needs to rebuild each element.
 */
package com.torrario.gwholesaler.db

import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlin.jvm.JvmStatic

object Converters {
    @JvmStatic
    fun fromString(value: String?): ArrayList<String> {
        val gson = Gson()
        val type = object : TypeToken<List<String>>() {

        }.type
        // A null or empty input makes Gson return null, so an empty list is returned in that
        // case.
        return gson.fromJson(value, type) ?: ArrayList()
    }

    @JvmStatic
    fun fromArrayList(list: ArrayList<String>?): String {
        val gson = Gson()
        // Gson writes a null list as the text null.
        return gson.toJson(list)

    }


    @JvmStatic
    fun productVariant(value: String?): List<ProductVariant> {
        val gson = Gson()
        val type = object : TypeToken<List<ProductVariant>>() {

        }.type
        // As with fromString, null or empty input yields an empty list rather than null.
        return gson.fromJson(value, type) ?: ArrayList()
    }

    @JvmStatic
    fun stringFromprodctVarint(list: List<ProductVariant>?): String {
        val gson = Gson()

        return gson.toJson(list)

    }

}
