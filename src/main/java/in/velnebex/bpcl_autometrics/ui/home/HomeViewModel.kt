/*
 * Sends JSON request bodies to the repository in coroutines that live as long as the view model,
 * and reports the outcome through two LiveData streams. getConsignments fills res with a list of
 * HomeData, and markDeliver fills updateStatusRes with the raw response body text. Each call posts
 * loading first, then one success or one error.
 */
package `in`.velnebex.bpcl_autometrics.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import `in`.velnebex.bpcl_autometrics.api.Repository
import `in`.velnebex.bpcl_autometrics.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class HomeViewModel @Inject constructor(private val repository: Repository) : ViewModel() {

    /**
     * The UI observes only the read-only res and never this mutable holder.
     */
    private val _res = MutableLiveData<Resource<List<HomeData>>>()
    val res: LiveData<Resource<List<HomeData>>>
        get() = _res


    private val _updateStatusRes = MutableLiveData<Resource<String>>()
    val updateStatusRes: LiveData<Resource<String>>
        get() = _updateStatusRes

    fun getConsignments(jObj: JSONObject) {
        viewModelScope.launch {
            _res.postValue(Resource.loading(null))
            val body =
                RequestBody.create(MediaType.parse("application/json"), jObj.toString())
            try {
                val response = repository.consignments(body)
                if (response.isSuccessful) {
                    _res.postValue(Resource.success(response.body()))
                } else {
                    // If there is no error body, the safe call yields null and toString turns it
                    // into the text "null", so the error message is never absent.
                    _res.postValue(Resource.error(response.errorBody()?.string().toString(), null))
                }
            } catch (e: Exception) {
                // Any exception thrown by the request, such as a network failure, becomes an error
                // state that carries the exception's text.
                _res.postValue(Resource.error(e.toString(), null))
            }
        }
    }

    fun markDeliver(jObj: JSONObject) {
        viewModelScope.launch {
            _updateStatusRes.postValue(Resource.loading(null))
            val body =
                RequestBody.create(MediaType.parse("application/json"), jObj.toString())
            try {
                val response = repository.updateStatus(body)
                if (response.isSuccessful) {
                    // Success can carry null when the response has no body.
                    _updateStatusRes.postValue(Resource.success(response.body()?.string()))
                } else {
                    _updateStatusRes.postValue(Resource.error(response.errorBody()?.string().toString(), null))
                }
            } catch (e: Exception) {
                _updateStatusRes.postValue(Resource.error(e.toString(), null))
            }
        }
    }
}
