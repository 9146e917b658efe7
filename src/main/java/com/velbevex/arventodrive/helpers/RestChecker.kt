package com.velbevex.arventodrive.helpers

import android.content.Context
import com.velbevex.arventodrive.rest.model.ArvResponse
import retrofit2.Response

/**
 * Rest check service
 *
 * @param context Application context
 */
class RestChecker(val context: Context) {

    /**
     * Check result, and logout if needed
     *
     * @param response Server response
     * @return State of result
     */
    fun checkResult(response: Response<*>): Boolean {
        // Success needs a 2xx code and a body whose HasError is false.
        if(response.isSuccessful && response.body() != null) {
            val arvResponse = response.body() as ArvResponse
            if(!arvResponse.HasError) {
                return true
            }
        }
        // If unauthorized, logout
        if(response.code() == 401) {
            ArvUtils.logout(context)
        }
        return false
    }
}
