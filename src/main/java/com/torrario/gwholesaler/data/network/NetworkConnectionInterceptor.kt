/*
 * Checks connectivity before every call that goes through it and adds JSON Accept and Content-Type
 * headers, an Android Request-Type header and a Cache-Control header to each request.
 */
package com.torrario.gwholesaler.data.network

import android.content.Context

import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.utils.NoInternetException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context
    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing here ends the call before it reaches the logger or the network.
        if(!Common.isInternetAvailable1(applicationContext)){
            throw NoInternetException("Make sure you have an active internet connection")
        }
        val requestBuilder  : Request.Builder = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .addHeader("Request-Type", "Android")
            .addHeader("Content-Type", "application/json")
        val CACHE_CONTROL = "Cache-Control"
        val CACHE_CONTROL_MAX_AGE = 50000
        val cacheControl  = String.format("max-age=%d", CACHE_CONTROL_MAX_AGE);

        // .header replaces any existing Cache-Control value, so every request goes out with
        // max-age=50000.
        return chain.proceed(
            requestBuilder
                .header(CACHE_CONTROL, cacheControl)
                .build()
        )

    }
}
