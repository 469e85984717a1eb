/*
 * Declares the server's POST endpoints for Retrofit. Each suspend function sends a caller-built
 * RequestBody to a path under the base URL and returns the raw Response, so callers check the
 * status and body themselves.
 */
package `in`.velnebex.bpcl_autometrics.api

import `in`.velnebex.bpcl_autometrics.ui.home.HomeData
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    @POST("foxtrot/deliverylogin")
    suspend fun login(
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    @POST("dashboard/apnlogin")
    suspend fun apnlogin(
        @Body requestBody: RequestBody
    ): Response<ResponseBody>

    /**
     * Only this call has its JSON body parsed by Gson, here into a list of HomeData.
     */
    @POST("consignments/getDeliveryBoyOrderDetails")
    suspend fun consignments(
        @Body requestBody: RequestBody
    ): Response<List<HomeData>>

    @POST("consignments/updateOrderDeliveryStatus")
    suspend fun updateStatus(
        @Body requestBody: RequestBody
    ): Response<ResponseBody>
}
