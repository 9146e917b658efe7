/*
 * Declares the server's HTTP endpoints for Retrofit, which ApiClient turns into an implementation
 * bound to its base URL and Gson converter. Each method returns a Call that does nothing until the
 * caller executes or enqueues it. Endpoints that act for a signed-in user take the session id as
 * the Authorization header, and most of them send a Gson-serialized JSON body. The login and
 * password-recovery calls send form fields and no header instead. Only the settings call takes its
 * whole URL from the caller.
 */
package com.velbevex.arventodrive.rest.retrofit

import com.velbevex.arventodrive.data.Filters
import com.velbevex.arventodrive.rest.model.ArvResponse
import com.velbevex.arventodrive.rest.model.ChangePasswordRequest
import com.velbevex.arventodrive.rest.model.ConfigApiResponse
import com.velbevex.arventodrive.rest.model.DashboardResponse
import com.velbevex.arventodrive.rest.model.DriverErrorResponse
import com.velbevex.arventodrive.rest.model.EcoRankingResponse
import com.velbevex.arventodrive.rest.model.FeedbackRequest
import com.velbevex.arventodrive.rest.model.GetTravelDetailRequest
import com.velbevex.arventodrive.rest.model.GetTravelDetailResponse
import com.velbevex.arventodrive.rest.model.GetTrendSummaryResponse
import com.velbevex.arventodrive.rest.model.GetTrendsSummaryRequest
import com.velbevex.arventodrive.rest.model.GetTripListRequest
import com.velbevex.arventodrive.rest.model.GetTripListResponse
import com.velbevex.arventodrive.rest.model.GetTripPointsRequest
import com.velbevex.arventodrive.rest.model.GetTripPointsResponse
import com.velbevex.arventodrive.rest.model.LoginResponse
import com.velbevex.arventodrive.rest.model.ProfileInfoResponse
import com.velbevex.arventodrive.rest.model.SafeRankingResponse
import com.velbevex.arventodrive.rest.model.UpdateProfilePhotoRequest
import com.velbevex.arventodrive.rest.model.UpdateProfilePhotoResponse
import com.velbevex.arventodrive.rest.model.UserInformationResponse
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionRequest
import com.velbevex.arventodrive.rest.model.violationdistribution.ViolationDistributionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiInterface {

    /**
     * The dashboard, usage, eco ranking, safe ranking and violation calls all post the same
     * Filters body and differ only in path and response type.
     */
    @POST("drive/data/dashboard")
    fun getDashboard(@Header(KEY_AUTHORIZATION_HEADER) auth: String,
                     @Body filter: Filters) : Call<DashboardResponse>

    @POST("drive/data/ed_usage_info")
    fun getUsageInformation(@Header(KEY_AUTHORIZATION_HEADER) auth: String,
                            @Body filter: Filters) : Call<UserInformationResponse>

    @POST("drive/data/ed_ordering")
    fun getEcoDriveRank(@Header(KEY_AUTHORIZATION_HEADER) auth: String,
                        @Body filter: Filters) : Call<EcoRankingResponse>

    @POST("drive/data/sd_ordering")
    fun getSafeDriveRank(@Header(KEY_AUTHORIZATION_HEADER) auth: String,
                         @Body filter: Filters) : Call<SafeRankingResponse>

    @POST("drive/data/sd_driver_violations")
    fun getDriverViolations(@Header(KEY_AUTHORIZATION_HEADER) auth: String,
                            @Body filter: Filters) : Call<DriverErrorResponse>

    @POST("drive/data/driverTrends")
    fun getTrendSummary(@Header(KEY_AUTHORIZATION_HEADER) auth: String,
                        @Body request: GetTrendsSummaryRequest): Call<GetTrendSummaryResponse>

    /**
     * Signs in again using only a stored session id, sent in the header with no body.
     */
    @GET("drive/user/auth/session")
    fun loginWithSession(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String) : Call<LoginResponse>

    @POST("drive/user/auth/changecurrentpassword")
    fun changePassword(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String,
                       @Body changePasswordRequest: ChangePasswordRequest) : Call<ArvResponse>

    @FormUrlEncoded
    @POST("drive/user/auth/changepassword")
    fun changePasswordWithCode(@Field("code") code: String,
                               @Field("password") password: String) : Call<ArvResponse>

    /**
     * This path is not under drive/ like the others, but it resolves against the same base URL.
     */
    @POST("redmine/report")
    fun sendFeedback(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String,
                     @Body request: FeedbackRequest
    ): Call<ArvResponse>

    /**
     * Posts with no body; only the session header is sent.
     */
    @POST("drive/data/profileInfo")
    fun getProfileStatistics(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String
    ): Call<ProfileInfoResponse>


    @POST("drive/data/setProfileInfo")
    fun updateProfilePhoto(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String,
                           @Body request: UpdateProfilePhotoRequest
    ): Call<UpdateProfilePhotoResponse>

    @FormUrlEncoded
    @POST("drive/user/auth/login")
    fun login(@Field("username") username: String,
              @Field("password") password: String,
              @Field("appName") appName: String,
              @Field("timeZone") timeZone: String,
              @Field("clientLang") clientLang: String,
              @Field("token") token: String,
              @Field("OS") OS: String
    ): Call<LoginResponse>

    /**
     * The field names here are userName, userEmail and language, not the username spelling that
     * login uses.
     */
    @FormUrlEncoded
    @POST("drive/user/auth/forgotpassword")
    fun forgotPassword(@Field("userName") username: String,
                       @Field("userEmail") userEmail: String,
                       @Field("language") language: String
    ): Call<ArvResponse>

    @POST("drive/user/auth/logout")
    fun logout(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String
    ): Call<ArvResponse>

    @GET
    fun getServerSettings(@Url configApiUrl: String, @Query("date") cachedDate: Long): Call<ConfigApiResponse>

    @POST("drive/data/travel")
    fun getTravelDetail(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String,
                        @Body request: GetTravelDetailRequest): Call<GetTravelDetailResponse>

    @POST("drive/data/tripList")
    fun getTripList(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String,
                    @Body request: GetTripListRequest): Call<GetTripListResponse>

    @POST("drive/data/tripDetail")
    fun getTripPoints(@Header(KEY_AUTHORIZATION_HEADER) sessionId: String,
                      @Body request: GetTripPointsRequest): Call<GetTripPointsResponse>

    /**
     * Posts a ViolationDistributionRequest to getPackages and returns a
     * ViolationDistributionResponse.
     */
    @POST("drive/data/getPackages")
    fun getDriverDistributionViolations(
        @Header(KEY_AUTHORIZATION_HEADER) sessionId: String,
        @Body violationDistributionRequest: ViolationDistributionRequest
    ): Call<ViolationDistributionResponse>

    companion object{
        const val KEY_AUTHORIZATION_HEADER = "Authorization"
    }




}
