/*
 * Formats date strings in the device's default zone and locale, and maps raw network error text to
 * short messages.
 */
package `in`.velnebex.bpcl_autometrics.util

import java.text.SimpleDateFormat
import java.util.Calendar

object Util {

    fun formatDateTime(date: String): String {
        // The quoted 'Z' is matched as a plain letter, so the time is read in the local zone, and
        // input that doesn't fit the pattern makes parse throw.
        val dt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return SimpleDateFormat("dd-MM-yyyy").format(dt.parse(date))
    }

    fun getCurrentDate(): String{
        val dt = SimpleDateFormat("dd-MM-yyyy")
        return dt.format(Calendar.getInstance().time)
    }

    fun  getTomorrowDate():String{
        val dt = SimpleDateFormat("dd-MM-yyyy")
        val tomorrow = Calendar.getInstance()
        // add() rolls over month and year ends.
        tomorrow.add(Calendar.DATE, 1)
        return dt.format(tomorrow.time)

    }

    /**
     * Matching is by substring, so a text such as "java.net.SocketTimeoutException: timeout" maps
     * to the timeout message. Any other text is returned unchanged.
     */
    fun getErrorMessage(message: String):String{
        var result = message
        if (message.contains("UnknownHostException"))
            result = "OOPS! No Internet Connection."
        else if (message.contains("SocketTimeoutException"))
            result = "OOPS! Socket Timeout Connection."

        return result
    }
}
