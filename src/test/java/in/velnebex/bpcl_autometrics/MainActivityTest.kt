/*
 * Checks MainActivity's session handling against a local server that answers every request with an
 * empty JSON array. Without a stored session, launching the app must close the main screen and
 * open the login screen. With one, the drawer header must show the stored user, and logout must
 * close the screen, open login and clear the session.
 */
package `in`.velnebex.bpcl_autometrics

import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.launch
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.next
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.storeSession
import `in`.velnebex.bpcl_autometrics.core.SharedPreferenceHelper
import `in`.velnebex.bpcl_autometrics.ui.MainActivity
import `in`.velnebex.bpcl_autometrics.ui.login.LoginActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = TestServer { MockResponse().setBody("[]") }

    @Test
    fun withoutSessionTheLauncherOpensTheLoginScreen() {
        val main = launch()
        // launch starts the launcher activity, so this also checks that MainActivity is the
        // launcher.
        assertTrue(main is MainActivity && main.isFinishing)
        val login = next(main)
        assertTrue(login is LoginActivity)
        assertTrue(login.requireViewById<TextView>(R.id.btn_login).isShown)
    }

    @Test
    fun headerShowsTheUserAndLogoutEndsTheSession() {
        storeSession()
        val main = launch() as MainActivity
        assertFalse(main.isFinishing)
        main.requireViewById<DrawerLayout>(R.id.drawer_layout)
        val nav = main.requireViewById<NavigationView>(R.id.nav_view)
        val header = nav.getHeaderView(0)
        // Both values come from TestServer.USER; its email field holds a mobile number.
        assertEquals("Ravi Kumar", header.requireViewById<TextView>(R.id.name).text.toString())
        assertEquals("9876543210", header.requireViewById<TextView>(R.id.email).text.toString())

        // The menu item is passed in directly, so no drawer click is needed.
        main.onNavigationItemSelected(nav.menu.findItem(R.id.nav_logout))
        assertTrue(main.isFinishing)
        assertTrue(next(main) is LoginActivity)
        assertFalse(SharedPreferenceHelper(main).isUserLoggedIn())
    }
}
