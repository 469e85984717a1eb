/*
 * Keeps the login session in a private SharedPreferences file. createUserLoginSession writes a
 * logged-in flag, the device id, the user JSON and the email, and the getters read them back.
 * logoutUser wipes the file and opens LoginActivity. One editor is made in init and reused by
 * every write, and each write commits synchronously.
 */
package `in`.velnebex.bpcl_autometrics.core

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import `in`.velnebex.bpcl_autometrics.ui.login.LoginActivity

class SharedPreferenceHelper(private var _context: Context?) {
    var pref: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    // Shared pref mode
    private var PRIVATE_MODE = Context.MODE_PRIVATE

    init {
        pref = _context!!.getSharedPreferences(PREFER_NAME, PRIVATE_MODE)
        editor = pref?.edit()
    }

    //Create login session
    fun createUserLoginSession(userData: String?, uuid: String?,loginEmail: String?) {
        // Storing login value as TRUE
        editor!!.putBoolean(IS_USER_LOGIN, true)

        // Storing uuid, user data and email in pref
        editor!!.putString(KEY_UUID, uuid)
        // Stored as raw text; BaseActivity later parses it as JSON containing a user object, so
        // the caller must pass the server's JSON unchanged.
        editor!!.putString(KEY_USER_DATA, userData)
        editor!!.putString(KEY_USER_EMAIL, loginEmail)

        // commit changes
        editor!!.commit()
    }



    /**
     * Check login method will check user login status
     * If false it will redirect user to login page
     * Else won't do anything
     */
    fun checkLogin(): Boolean {
        // Check login status
        if (!isUserLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            val i = Intent(_context, LoginActivity::class.java)
            // Closing all the Activities
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK lets the start succeed when _context is not an Activity, such as the
            // application context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Staring Login Activity
            _context!!.startActivity(i)
            // True means the user was not logged in and the redirect has already been started, so
            // the caller should stop its own work.
            return true
        }
        return false
    }

    /**
     * Get stored session data
     */
    fun getUserDetails(): String? {
        return pref!!.getString(KEY_USER_DATA, null)
    }

    fun getEmail(): String? {
        return pref!!.getString(KEY_USER_EMAIL, null)
    }

    fun getUniqueId(): String? {
        return pref!!.getString(KEY_UUID, null)
    }

    fun logoutUser() {
        // Clearing all user data from Shared Preferences
        editor!!.clear()
        // clear() removes every key, the device id included, so getUniqueId returns null until the
        // next login session is written.
        editor!!.commit()
        // After logout redirect user to Login Activity

        val i = Intent(_context, LoginActivity::class.java)
        // Closing all the Activities
        // Add new Flag to start new activity
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Staring Login Activity
        _context!!.startActivity(i)
    }

    /**
     * Quick check for login
     */
    // Get Login State
    fun isUserLoggedIn(): Boolean {
        return pref!!.getBoolean(IS_USER_LOGIN, false)
    }


    companion object {
        /**
         * Renaming the file or any key makes sessions saved under the old names unreadable.
         */
        private const val PREFER_NAME = "AGI_Prefs"
        private const val IS_USER_LOGIN = "IsUserLoggedIn"
        private const val KEY_UUID = "Uuid"
        private const val KEY_USER_DATA = "Data"
        private const val KEY_USER_EMAIL = "Email"

    }
}
