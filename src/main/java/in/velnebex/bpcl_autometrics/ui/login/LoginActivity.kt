/*
 * Shows the login form and signs the user in. Each edit of either field sends both texts to
 * LoginViewModel for checking, and the form state it posts enables the button and sets the field
 * errors. The button sends the credentials. On success, the answer is stored as the login session
 * with this install's id and the typed username, MainActivity is opened and this screen closes. An
 * error hides the progress and shows the message in a dialog.
 */
package `in`.velnebex.bpcl_autometrics.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import `in`.velnebex.bpcl_autometrics.R
import `in`.velnebex.bpcl_autometrics.core.AppController
import `in`.velnebex.bpcl_autometrics.core.BaseActivity
import `in`.velnebex.bpcl_autometrics.ui.MainActivity
import `in`.velnebex.bpcl_autometrics.util.Status
import `in`.velnebex.bpcl_autometrics.util.SweetAlerts
import java.util.UUID

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        val tilUsername = findViewById<TextInputLayout>(R.id.til_username)!!
        val tilPassword = findViewById<TextInputLayout>(R.id.til_password)!!
        val etUsername = findViewById<TextInputEditText>(R.id.et_username)!!
        val etPassword = findViewById<TextInputEditText>(R.id.et_password)!!
        val btnLogin = findViewById<Button>(R.id.btn_login)!!
        val loading = findViewById<ProgressBar>(R.id.loading)!!
        val viewModel = ViewModelProvider(this, (application as AppController).viewModelFactory)
            .get(LoginViewModel::class.java)

        viewModel.loginFormState.observe(this) { state ->
            btnLogin.isEnabled = state.isDataValid
            // The errors are string resource ids, turned into text here; null clears an error.
            tilUsername.error = state.usernameError?.let { getString(it) }
            tilPassword.error = state.passwordError?.let { getString(it) }
        }
        viewModel.res.observe(this) { res ->
            when (res.status) {
                Status.LOADING -> loading.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    // The progress stays visible here, as the screen is closing.
                    helper!!.createUserLoginSession(res.data, installId(), etUsername.text.toString())
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                Status.ERROR -> {
                    loading.visibility = View.GONE
                    SweetAlerts.errorMessage(this, res.message.toString())
                }
            }
        }

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only the finished text matters, so the other two callbacks do nothing.
            override fun afterTextChanged(s: Editable?) =
                viewModel.loginDataChanged(etUsername.text.toString(), etPassword.text.toString())
        }
        etUsername.addTextChangedListener(watcher)
        etPassword.addTextChangedListener(watcher)
        btnLogin.setOnClickListener {
            viewModel.login(etUsername.text.toString(), etPassword.text.toString())
        }
    }

    /** This install's id: made at the first login and kept, logouts included. */
    private fun installId(): String {
        val prefs = getSharedPreferences("install", MODE_PRIVATE)
        // The first call finds no id and saves a new random UUID with apply, which updates the
        // in-memory preferences at once, so later calls return the same id.
        return prefs.getString("id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}
