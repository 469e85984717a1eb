/*
 * Launches the app under Robolectric and prints each screen it reaches as the texts a user would
 * see. settle follows finishing activities to the one they started. On the main screen it also
 * waits until the home list has loaded or failed. print then walks the window's views in order and
 * adds any error dialog. The login step types the given credentials and clicks only when
 * validation has enabled the button.
 */
package `in`.velnebex.bpcl_autometrics

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.dialogText
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.launch
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.next
import `in`.velnebex.bpcl_autometrics.TestServer.Companion.waitUntil
import `in`.velnebex.bpcl_autometrics.ui.MainActivity
import `in`.velnebex.bpcl_autometrics.ui.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start program, not a test (the test run leaves it out): `bash start` runs it with api.baseUrl
 * pointing at the stub server. It launches the app as a phone would, through the launcher activity
 * that the package manager names, and prints the screen that opened. Given start.mobile and
 * start.password, it logs in with them on the login screen and prints the screen that follows.
 */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class Start {

    /**
     * Hidden views and everything under them give nothing; containers give their children's texts
     * in child order, and buttons count as TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // A password field shows one bullet per character, so a five-character password prints
        // five bullets; an empty one shows its hint.
        view is TextView && view.transformationMethod is PasswordTransformationMethod ->
            listOf("•".repeat(view.length()).ifEmpty { view.hint.toString() })
        view is TextView -> listOfNotNull((view.text?.takeIf { it.isNotEmpty() } ?: view.hint)?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun print(activity: Activity) {
        println("== screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("   $it") }
        dialogText()?.let { println("   dialog: $it") }
    }

    private fun settle(activity: Activity): Activity {
        var current = activity
        // A screen that closed itself at start, such as the main screen without a session, is
        // replaced by the one it started.
        while (current.isFinishing) current = next(current)
        if (current is MainActivity) {
            val home = current.requireViewById<View>(R.id.nav_host_fragment_content_main)
            // Without this wait the screen would print before the orders answer arrives.
            waitUntil {
                dialogText() != null || home.requireViewById<View>(R.id.layout_no_records).isShown ||
                    home.requireViewById<ViewGroup>(R.id.recyclerview).childCount > 0
            }
        }
        return current
    }

    @Test
    fun start() {
        var activity = settle(launch())
        val mobile = System.getProperty("start.mobile").orEmpty()
        if (activity is LoginActivity && mobile.isNotEmpty()) {
            print(activity)
            activity.requireViewById<TextView>(R.id.et_username).text = mobile
            activity.requireViewById<TextView>(R.id.et_password).text = System.getProperty("start.password")
            val button = activity.requireViewById<View>(R.id.btn_login)
            if (button.isEnabled) {
                println("== logging in as $mobile")
                button.performClick()
                // Held in a val so the wait keeps watching this login screen.
                val login = activity
                waitUntil { login.isFinishing || dialogText() != null }
                activity = settle(activity)
            } else println("== the Login button stays off")
        }
        print(activity)
    }
}
