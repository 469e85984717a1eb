/*
 * Backs the login screen: loginDataChanged turns the typed mobile number and password into a
 * LoginFormState, and login sends the credentials through Repository and reports progress on res.
 * Validation sets its result synchronously on the caller's thread. Login runs in viewModelScope
 * and posts Loading, then exactly one Success or Error.
 */
package `in`.velnebex.bpcl_autometrics.ui.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import `in`.velnebex.bpcl_autometrics.R
import `in`.velnebex.bpcl_autometrics.api.Repository
import `in`.velnebex.bpcl_autometrics.util.Resource
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class LoginViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _loginResult = MutableLiveData<LoginResult>()
    val loginResult: LiveData<LoginResult> = _loginResult

    private val _res = MutableLiveData<Resource<String>>()
    val res: LiveData<Resource<String>>
        get() = _res

    /**
     * Checks stop at the first failure, so a bad number hides any password error. Empty fields
     * pass both validators and reach the last branch, so a valid number with an empty password
     * gives isDataValid false and no error message.
     */
    fun loginDataChanged(username: String, password: String) {
        if (!isMobileValid(username)) {
            _loginForm.value = LoginFormState(usernameError = R.string.invalid_username)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(passwordError = R.string.invalid_password)
        } else if (!(isNullOrEmpty(username) || isNullOrEmpty(password))) {
            _loginForm.value = LoginFormState(isDataValid = true)
        } else {
            _loginForm.value = LoginFormState(isDataValid = false)
        }
    }

    fun login(email: String, password: String){
        viewModelScope.launch {

            // Loading is posted before the request so observers can show progress while
            // repository.login suspends.
            _res.postValue(Resource.loading(null))
            val jObj = JSONObject()
            jObj.put("email", email)
            jObj.put("password", password)
            val body = RequestBody.create(
                MediaType.parse("application/json"),
                jObj.toString()
            )
            try {
                val response = repository.login(
                    body
                )
                if (response.isSuccessful) {
                    _res.postValue(Resource.success(response.body()?.string()))
                } else {
                    _res.postValue(Resource.error(response.errorBody()?.string().toString(), null))
                }
            } catch (e: Exception) {
                // Non-2xx replies and thrown exceptions both end as Error. Resource.error passes
                // the text through Util.getErrorMessage, so an UnknownHostException named in
                // e.toString() becomes the no-internet message.
                _res.postValue(Resource.error(e.toString(), null))
            }
        }
    }

    private fun isUserNameValid(username: String): Boolean {
        return if (username.isEmpty()) {
            true
        } else {
            Patterns.PHONE.matcher(username).matches()
        }
    }

    /**
     * Empty input counts as valid so an untouched field shows no error. Otherwise the pattern
     * takes an optional +91 with an optional dash or space, an optional 0, an optional 91, then
     * ten digits starting 6-9. "9876543210" and "+91 9876543210" match, and "5876543210" does not.
     */
    private fun isMobileValid(number: String): Boolean {
        return if (number.isEmpty()) {
            true
        } else {
            val expression = "^(\\+91[\\-\\s]?)?[0]?(91)?[6-9]\\d{9}$"
            val pattern: Pattern = Pattern.compile(expression)
            pattern.matcher(number).matches()
        }

    }

    // Empty passwords pass; otherwise at least six characters are required
    private fun isPasswordValid(password: String): Boolean {
        return if (password.isEmpty()) {
            true
        } else {
            password.length > 5
        }
    }

    private fun isNullOrEmpty(field: String): Boolean {
        return field.isEmpty() || field == ""
    }

}
