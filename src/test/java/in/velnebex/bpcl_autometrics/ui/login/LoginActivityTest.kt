/*
 * Robolectric tests drive LoginActivity against a local mock server that accepts exactly one
 * mobile and password pair and answers anything else with a 401 and a plain-text reason. Each test
 * fills both fields through type, clicks the login button, then polls with waitUntil until the
 * activity finishes or a dialog appears. Properties initialise in declaration order, so the server
 * handler exists before the activity is built.
 */
package `in`.velnebex.bpcl_autometrics.ui.login

import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import `in`.velnebex.bpcl_autometrics.R
import `in`.velnebex.bpcl_autometrics.TestServer
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.dialogText
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.waitUntil
import `in`.velnebex.bpcl_autometrics.core.SharedPreferenceHelper
import `in`.velnebex.bpcl_autometrics.ui.MainActivity
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * The request body is parsed as JSON, and the mobile number travels under the "email" key.
     * Only 9876543210 with secret1 gets TestServer.USER; any other pair gets a 401.
     */
    private val server = TestServer { request ->
        val body = JSONObject(request.body.readUtf8())
        if (body.getString("email") == "9876543210" && body.getString("password") == "secret1")
            MockResponse().setBody(TestServer.USER)
        else MockResponse().setResponseCode(401).setBody("Wrong mobile number or password")
    }
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    private val mobile = activity.requireViewById<TextView>(R.id.et_username)
    private val password = activity.requireViewById<TextView>(R.id.et_password)
    private val button = activity.requireViewById<TextView>(R.id.btn_login)

    private fun type(m: String, p: String) {
        mobile.text = m
        password.text = p
    }

    /**
     * Returns null when the TextInputLayout shows no error, which the form tests treat as valid
     * input.
     */
    private fun error(id: Int) = activity.requireViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun rightMobileAndPasswordStoreTheSessionAndOpenHome() {
        type("9876543210", "secret1")
        button.performClick()
        waitUntil { activity.isFinishing }
        // The login success is checked by the next started activity being MainActivity, after the
        // login screen has begun finishing.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val helper = SharedPreferenceHelper(activity)
        assertTrue(helper.isUserLoggedIn())
        // The mobile number is stored and read back as the session email.
        assertEquals("9876543210", helper.getEmail())
        assertEquals("Ravi Kumar", JSONObject(helper.getUserDetails()!!).getJSONObject("user").getString("name"))
        assertTrue(helper.getUniqueId()!!.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheServersReasonAndStays() {
        type("9876543210", "secret2")
        button.performClick()
        waitUntil { dialogText() != null }
        // The dialog shows the server's 401 body with a "!" appended.
        assertEquals("Wrong mobile number or password!", dialogText())
        assertFalse(activity.isFinishing)
        assertFalse(SharedPreferenceHelper(activity).isUserLoggedIn())
    }

    @Test
    fun aServerThatCannotBeReachedShowsTheErrorAndStays() {
        // With the server shut down, the request fails to connect, and the dialog text begins with
        // the exception's class name.
        server.server.shutdown()
        type("9876543210", "secret1")
        button.performClick()
        waitUntil { dialogText() != null }
        assertTrue(dialogText()!!.startsWith("java.net.ConnectException"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun formRules() {
        type("", "")
        assertFalse(button.isEnabled)
        assertNull(error(R.id.til_username))

        // Too short, starting with 5, and eleven digits are each rejected.
        for (bad in listOf("12345", "5876543210", "98765432101")) {
            type(bad, "secret1")
            assertEquals(activity.getString(R.string.invalid_username), error(R.id.til_username))
            assertFalse(button.isEnabled)
        }
        // A five-character password fails, while six characters pass below.
        type("9876543210", "abcde")
        assertNull(error(R.id.til_username))
        assertEquals(activity.getString(R.string.invalid_password), error(R.id.til_password))
        assertFalse(button.isEnabled)

        // A "+91 " or leading "0" prefix before ten digits is accepted.
        for (good in listOf("9876543210", "+91 9876543210", "09876543210")) {
            type(good, "abcdef")
            assertNull(error(R.id.til_password))
            assertTrue(good, button.isEnabled)
        }
        type("9876543210", "")
        assertFalse(button.isEnabled)
    }
}
