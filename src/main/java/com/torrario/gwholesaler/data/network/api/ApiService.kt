package com.torrario.gwholesaler.data.network.api

import com.torrario.gwholesaler.data.network.NetworkConnectionInterceptor
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Calls outside the app's own backend. createTinyURL requests the full URL it is given (as
 * OrderDetailFragment.getTinyURL does) and the plain-text reply is the short link, so the body is
 * kept raw rather than parsed as JSON. Because the URL is absolute, the base URL only satisfies
 * Retrofit.
 */
interface ApiService {

    @GET
    suspend fun createTinyURL(@Url url: String): Response<ResponseBody>

    companion object {
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor,
            baseUrl: String
        ): ApiService {
            // Only the connectivity interceptor is added and no converter factory, so methods here
            // must return ResponseBody or Response<ResponseBody>.
            val okkHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .build()

            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(baseUrl)
                .build()
                .create(ApiService::class.java)
        }
    }
}
