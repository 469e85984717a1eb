/*
 * Passes login, consignment and status-update calls straight through to ApiService, adding no
 * caching, retry or error handling of its own, so screens depend on this one type rather than on
 * the Retrofit interface.
 */
package `in`.velnebex.bpcl_autometrics.api

import `in`.velnebex.bpcl_autometrics.ui.home.HomeData
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class Repository(private val apiService: ApiService) {

    suspend fun login(requestBody: RequestBody): Response<ResponseBody> {
        return apiService.login(requestBody = requestBody)
    }

    suspend fun consignments(requestBody: RequestBody): Response<List<HomeData>> {
        return apiService.consignments(requestBody = requestBody)
    }

    suspend fun updateStatus(requestBody: RequestBody): Response<ResponseBody> {
        return apiService.updateStatus(requestBody = requestBody)
    }
}
