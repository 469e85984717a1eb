/*
 * Serves the app's HTTP calls from a local MockWebServer during Robolectric runs and holds the
 * helpers the tests share. Each instance starts its server at construction and publishes its
 * address as api.baseUrl; every request is answered by the handler. The companion stores a login
 * session, starts activities as the system would, runs the main looper while waiting, and reads
 * the error dialog.
 */
package `in`.velnebex.bpcl_autometrics

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import cn.pedant.SweetAlert.SweetAlertDialog
import org.robolectric.RuntimeEnvironment
import `in`.velnebex.bpcl_autometrics.core.AppController
import `in`.velnebex.bpcl_autometrics.core.SharedPreferenceHelper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A local HTTP server that answers each path with the given handler; api.baseUrl points at it. */
class TestServer(private val handler: (RecordedRequest) -> MockResponse) {
    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handler(request)
        }
        start()
        // The URL of path / ends with a slash, as a Retrofit base URL must.
        System.setProperty("api.baseUrl", url("/").toString())
    }

    companion object {
        const val USER = """{"user":{"name":"Ravi Kumar","email":"9876543210","transporter_code":"T1","plant_code":"P1","roles":["delivery"]}}"""

        val app: AppController get() = RuntimeEnvironment.getApplication() as AppController

        fun storeSession() = SharedPreferenceHelper(app).createUserLoginSession(USER, "id-1", "9876543210")

        /** Runs the main looper until [done] holds, while the HTTP calls go on in other threads. */
        fun waitUntil(done: () -> Boolean) {
            // A condition still false after ten seconds fails the test with "timed out".
            val end = System.currentTimeMillis() + 10_000
            while (!done()) {
                check(System.currentTimeMillis() < end) { "timed out" }
                // Idling runs the callbacks posted to the main thread, then the short sleep lets
                // the server and network threads move on.
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

        /** The text of the error dialog shown last, if any. */
        fun dialogText(): String? = (ShadowDialog.getLatestDialog() as SweetAlertDialog?)
            ?.findViewById<TextView>(cn.pedant.SweetAlert.R.id.content_text)?.text?.toString()

        /** Starts the launcher activity as a phone would: the one the package manager names. */
        fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        /** Starts the activity [from] asked for last, as the system would. */
        fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

        private fun start(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // setup takes the activity through create, start, post-create, resume and visible, and
            // the intent becomes its getIntent().
            return Robolectric.buildActivity(cls, intent).setup().get()
        }
    }
}
