/*
 * Base activity that reads the saved login JSON when it is created. It unpacks the user's email,
 * transporter code, plant code and roles into fields that subclasses use, and it also loads the
 * stored device id.
 */
package `in`.velnebex.bpcl_autometrics.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
open class BaseActivity : AppCompatActivity() {
    var transporterCode: String?=null
    val rolesList=ArrayList<String>()
    var helper:SharedPreferenceHelper?=null
    var uniqueDeviceNo: String?=null
    var userObj: JSONObject?=null
    /**
     * Set only when saved user details exist; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rolesArr:JSONArray
    var plantCode: String?=null
    var userEmail: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = SharedPreferenceHelper(this)
        if (helper!!.getUserDetails() != null) {
            val userData = JSONObject(helper!!.getUserDetails())
            userObj = userData.optJSONObject("user")
            userEmail = userObj!!.optString("email")
            transporterCode = userObj!!.optString("transporter_code")
            // Roles are read as a string and then reparsed, so the stored user object must hold a
            // roles value whose text is a JSON array.
            rolesArr= JSONArray(userObj!!.optString("roles"))
            plantCode = userObj!!.optString("plant_code")
            for (s in 0 until rolesArr.length()){
                rolesList.add(rolesArr.get(s).toString())
            }
        }
        uniqueDeviceNo = helper!!.getUniqueId()
    }

    fun getCurrentDateTime():String{
        val c = Calendar.getInstance()
        // Day-month-year with 24-hour time, in the device's default time zone.
        val df = SimpleDateFormat("dd-MM-yyyy HH:mm")
        return df.format(c.time)
    }
}
