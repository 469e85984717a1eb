/*
 * Wraps Android runtime-permission requests made from a fragment. A request goes through
 * askPermissionWithRationale, which stops if the permission is already granted. Otherwise it
 * either shows an AlertDialog explaining the need first or launches the caller's
 * ActivityResultLauncher directly. The launcher must already be registered by the caller, and the
 * grant result arrives in its callback, not as a return value here. The CALL_PHONE helpers only
 * fix the permission and the rationale string.
 */
package `in`.velnebex.bpcl_autometrics.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import `in`.velnebex.bpcl_autometrics.R

/**
 * Log tag used only by showRationale.
 */
private  const val TAG = "PermissionUtil"
/**
 * A definition of Android runtime permission utils that wrap the complex (but standard) permission logic.
 * make permission requests easier
 */

/**
 * Check validity of CALL_PHONE
 *
 * @param context The context to use
 * @return Boolean. True if the specified permission is granted, false otherwise.
 */
fun isCallPhonePermissionGranted(context: Context): Boolean {
    return arePermissionsGranted(context, arrayOf(Manifest.permission.CALL_PHONE))
}

/*
 * Request the CALL_PHONE permission, showing a rationale first when needed
 */
fun askCallPhonePermissionWithRationale(fragment: Fragment, callPermissionResult: ActivityResultLauncher<String>) {
    askPermissionWithRationale(fragment, callPermissionResult, Manifest.permission.CALL_PHONE, R.string.rationale_desc)
}

/**
 * Ask for permission, and Rationale message if there is
 */
fun askPermissionWithRationale(
    fragment: Fragment,
    permissionResult: ActivityResultLauncher<String>,
    permission: String,
    @StringRes rationaleMessageId: Int,
    allowRationaleListener: () -> Unit = {
        permissionResult.launch(permission)
    },
    noThanksRationaleListener: () -> Unit = {},
) {
    // A detached fragment has no context, so the whole call does nothing.
    val context = fragment.context ?: return
    //check if all permissions have been granted
    if (arePermissionsGranted(context, arrayOf(permission))) return
    // Android reports true only after the user has already denied the permission without blocking
    // further prompts, so a first request goes straight to the system dialog.
    val needsRationale = shouldShowRequestPermissionsRationale(fragment, arrayOf(permission))
    if (needsRationale) {
        // With the default listeners, OK launches the permission request and the negative button
        // does nothing, leaving the permission ungranted.
        showRationale(
            context,
            rationaleMessageId,
            allowRationaleListener, noThanksRationaleListener
        )
    } else
        permissionResult.launch(permission)
}

/**
 * Check validity of permissions
 *
 * @param context The context to use
 * @param permissions   The necessary permissions
 * @return Boolean. True if all of the specified permissions are granted, false otherwise.
 */
private fun arePermissionsGranted(context: Context, permissions: Array<String>): Boolean {
    // An empty list counts as all granted.
    if (permissions.isEmpty()) return true
    return permissions.all { permissionToCheck ->
        ActivityCompat.checkSelfPermission(context, permissionToCheck) == PackageManager.PERMISSION_GRANTED
    }

}

/**
 * Check if permissions need prompt interpretation
 * When allowed the app can make rationale prompt. In this case we should allow those

 * @param fragment      The fragment to use
 * @param permissions   The necessary permissions
 * @return Boolean. True if the app should show rationale prompt about permissions
 */
private fun shouldShowRequestPermissionsRationale(fragment: Fragment, permissions: Array<String>): Boolean {
    if (permissions.isEmpty()) return false
    // One permission needing a rationale is enough to show the dialog for the whole set.
    return permissions.any { fragment.shouldShowRequestPermissionRationale(it) }
}

/**
 * Show the permission rules messages
 *
 * @param context              The context to use
 * @param messageId            The message to show in the rationale dialog. It should explain to the user
 *                             what is the function she/he could be losing we the permission exits.
 * @param okListener           Listener call when a positive button is tapped
 * @param noThanksRationaleListener    Listener call when a negative button is tapped
 */
private fun showRationale(
    context: Context,
    @StringRes messageId: Int,
    okListener: () -> Unit,
    noThanksRationaleListener: () -> Unit
) {
    Log.i(TAG, "Show Rationale dialog: ${context.getString(messageId)}")
    // Button labels reuse the SweetAlert library's string resources. The dialog is shown at once
    // and returns immediately, and the listeners run later when a button is tapped.
    AlertDialog.Builder(context)
        .setMessage(messageId)
        .setPositiveButton(cn.pedant.SweetAlert.R.string.dialog_ok) { _, _ -> okListener() }
        .setNegativeButton(cn.pedant.SweetAlert.R.string.dialog_cancel) { _, _ -> noThanksRationaleListener() }
        .show()
}
