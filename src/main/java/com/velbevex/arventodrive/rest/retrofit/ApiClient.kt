/*
 * Builds and caches one Retrofit ApiInterface for the API host, and maps server error codes to
 * message string resources. getClient creates the interface on first use through createInterface.
 * createInterface can also be called directly to rebuild it for another base URL, and every later
 * getClient returns whichever interface was built last. All requests and responses pass through
 * one Gson instance that writes nulls and reads dates in SERVER_DATE_FORMAT.
 */
package com.velbevex.arventodrive.rest.retrofit

import com.velbevex.arventodrive.R
import com.google.gson.GsonBuilder
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    const val API_BASE_URL = "https://mobileapi.fleet.example"

    /**
     * Read only once, when gson below is built, so assigning a new pattern afterwards does not
     * change how dates are parsed.
     */
    var SERVER_DATE_FORMAT = "yyyyMMddHHmmss"

    private var apiInterface : ApiInterface? = null
    private var mErrorStringHash: HashMap<Int, Int>? = null

    val APP_NAME = "fleetdrive"

    val OS = "android"

    const val ERROR_USERNAME_NOT_FOUND = -1001
    const val ERROR_CONFIRMATION_CODE = -1009
    const val ERROR_CODE_REGISTERED_EMAIL = -1010

    private val gson = GsonBuilder()
        .serializeNulls()
        .setDateFormat(SERVER_DATE_FORMAT)
        .create()

    fun getClient(): ApiInterface {

         if (apiInterface == null)
             createInterface(API_BASE_URL)
        return apiInterface!!
    }


    // Builds the Retrofit interface for the given base URL.
    fun createInterface(baseUrl : String) {
        val logging = HttpLoggingInterceptor()
        // Request and response bodies and headers carry passwords and session ids, so only the request lines are logged.
        logging.level = HttpLoggingInterceptor.Level.BASIC

        // The read, connect and write timeouts are each 300000 ms, which is five minutes.
        val httpClient = OkHttpClient.Builder()
            .readTimeout(300000, TimeUnit.MILLISECONDS)
            .connectTimeout(300000, TimeUnit.MILLISECONDS)
            .writeTimeout(300000, TimeUnit.MILLISECONDS)
            .addInterceptor(logging)

        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
        apiInterface = retrofitBuilder.build().create(ApiInterface::class.java)
    }

    // Maps server error codes to their message string resources.
    private fun fillServerErrorStringHash(){
        mErrorStringHash = HashMap()
        mErrorStringHash!![-1000] = R.string.commonError1000
        mErrorStringHash!![-1002] = R.string.commonError1001
        mErrorStringHash!![-1001] = R.string.commonError1001
        mErrorStringHash!![-1007] = R.string.commonError1007
        mErrorStringHash!![-1008] = R.string.commonError1007
        mErrorStringHash!![-1010] = R.string.commonError1010
    }

    /**
     * Fills the map on the first call. A code with no entry falls back to unexpectedError, so
     * ERROR_CONFIRMATION_CODE (-1009), which has no entry, yields unexpectedError, while -1010
     * yields commonError1010.
     */
    fun getServerErrorStringResource(errorCode: Int): Int{
        if (mErrorStringHash == null) fillServerErrorStringHash()
        val errorRes = mErrorStringHash!![errorCode]
        return errorRes ?: R.string.unexpectedError
    }
}
