/*
 * Shows ready-made SweetAlertDialog popups on a given context. Each function builds one dialog,
 * sets its type, title and text, and calls show() at once. Nothing is returned, so a caller cannot
 * dismiss or change the dialog afterwards. Only errorMessage and warningMessage take caller text
 * and the rest use fixed wording. Where a confirm or cancel listener is set, it decides what a tap
 * does.
 */
package `in`.velnebex.bpcl_autometrics.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import cn.pedant.SweetAlert.SweetAlertDialog

object SweetAlerts {

    /**
     * Uses the default dialog type with a title only and no confirm text.
     */
    fun BasicMessage(context: Context){
            SweetAlertDialog(
            context
        ).setTitleText("Here's a message!")
            .show()
    }

    fun titleWithText(context: Context){
        SweetAlertDialog(context)
            .setTitleText("Here's a message!")
            .setContentText("It's pretty, isn't it?")
            .show()
    }

    /**
     * The message gets "!" appended, so "Login failed" shows as "Login failed!".
     */
    fun errorMessage(context: Context, message: String){
        SweetAlertDialog(
            context,
            SweetAlertDialog.ERROR_TYPE
        )

            .setTitleText("Oops...")
            .setContentText("$message!")
            .setConfirmText("OK")
            .show()
    }

    fun warningMessage(context: Context, message: String){
        SweetAlertDialog(
            context,
            SweetAlertDialog.WARNING_TYPE
        )
            .setTitleText("Warning!")
            .setContentText(message)
            .setConfirmText("OK")
            .show()
    }
    fun successMessage(context: Context){
        SweetAlertDialog(
            context,
            SweetAlertDialog.SUCCESS_TYPE
        )
            .setTitleText("Good job!")
            .setContentText("You clicked the button!")
            .show()
    }
    /**
     * The context must be an Activity. Tapping OK casts it and finishes that Activity, so any
     * other Context type throws ClassCastException on tap.
     */
    fun apiSuccess(context: Context){
        SweetAlertDialog(
            context,
            SweetAlertDialog.SUCCESS_TYPE
        )
            .setTitleText("Good job!")
            .setContentText("Success!")
            .setConfirmText("OK")
            .setConfirmClickListener{ sDialog ->
                (context as Activity).finish()
                // The dialog still closes with its animation after finish() has been requested on
                // the host Activity.
                sDialog .dismissWithAnimation()
            }
            .show()
    }
    fun withConfirmButton(context: Context){
        SweetAlertDialog(
            context,
            SweetAlertDialog.WARNING_TYPE
        )
            .setTitleText("Are you sure?")
            .setContentText("Won't be able to recover this file!")
            .setConfirmText("Yes,delete it!")
            .setConfirmClickListener { sDialog ->
                Toast.makeText(context, " You Clicked me ", Toast.LENGTH_SHORT).show()
                // The listener runs in place of the default close, so it has to dismiss the dialog
                // itself.
                sDialog.dismissWithAnimation()
            }

            .show()
    }
    fun withCancelButtonListener(context: Context){
        SweetAlertDialog(
            context,
            SweetAlertDialog.WARNING_TYPE
        )
            .setTitleText("Are you sure?")
            .setContentText("Won't be able to recover this file!")
            .setCancelText("No,cancel plx!")
            .setConfirmText("Yes,delete it!")
            .showCancelButton(true)
            .setCancelClickListener { sDialog ->
                Toast.makeText(context, " You clicked Cancel ", Toast.LENGTH_SHORT).show()
                // Only the cancel button gets a listener here, and the confirm button keeps the
                // library's default action.
                sDialog.cancel()
            }
            .show()
    }
    /**
     * Tapping confirm turns the same dialog into a success message instead of closing it. Passing
     * null to setConfirmClickListener removes this block, so the next tap falls back to the
     * default action.
     */
    fun changeOnConfirm(context: Context){
        SweetAlertDialog(
            context,
            SweetAlertDialog.WARNING_TYPE
        )

            .setTitleText("Are you sure?")
            .setContentText("Won't be able to recover this file!")
            .setConfirmText("Yes,delete it!")
            .setConfirmClickListener { sDialog ->
                sDialog.setTitleText("Deleted!")
                    .setContentText("Your imaginary file has been deleted!")
                    .setConfirmText("OK")
                    .setConfirmClickListener(null)
                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE)
            }

            .show()
    }
}
