package com.torrario.gwholesaler.data.network

import com.torrario.gwholesaler.utils.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * Base of the repositories: apiRequest runs one Retrofit call and hands back the parsed body of a
 * successful response. Anything else (an error status, or a response without a body) is thrown as
 * an ApiException carrying the server's message, which the view-models pass to their listeners.
 * A NoInternetException from NetworkConnectionInterceptor passes through unchanged.
 */
abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>?): T {
        val response = call.invoke()
        val body = response?.body()
        // A successful code with a null body also ends in ApiException. This includes an empty
        // body that NullOnEmptyConverterFactory turned into null.
        if (response != null && response.isSuccessful && body != null) {
            return body
        }
        throw ApiException(errorMessage(response))
    }

    /**
     * The "message" (or "Message") field of a JSON error body; otherwise the body text itself;
     * otherwise the HTTP code.
     */
    private fun errorMessage(response: Response<*>?): String {
        if (response == null) {
            return "Empty response"
        }
        // string() consumes the error body, so it can be read only this once.
        val error = response.errorBody()?.string()
        if (!error.isNullOrBlank()) {
            try {
                val json = JSONObject(error)
                // Lower-case "message" is tried first and "Message" second. A JSON body with
                // neither falls through to the HTTP code.
                val message = json.optString("message", json.optString("Message"))
                if (message.isNotBlank()) {
                    return message
                }
            } catch (e: JSONException) {
                return error
            }
        }
        return "Error Code: ${response.code()}"
    }
}
