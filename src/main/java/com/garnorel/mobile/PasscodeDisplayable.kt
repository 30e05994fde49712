/*
 * Shows three passcode alert dialogs and passes the user's button choices to an optional delegate.
 * onShowPasscode asks for a passcode, showUnsuccessfulPasscode reports a wrong one, and
 * showAccountLocked reports a disabled account; only the first two report back. delegate starts as
 * null, so every callback is skipped until a listener is set.
 */
package com.garnorel.mobile

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

class PasscodeDisplayable {

    fun showUnsuccessfulPasscode(context: Context) {
        AlertDialog.Builder(context, R.style.LKEEditDialog)
            .setTitle("Incorrect Passcode")
            .setMessage("The passcode you entered is incorrect. Please try again.")
            .setNegativeButton("CANCEL") { dialogInterface, _ ->
                dialogInterface.cancel()
                // Cancel closes the dialog before it notifies the delegate, while Done notifies
                // the delegate first and dismisses afterwards.
                delegate?.onUnsuccessfulPasscodeCancel()
            }
            .setPositiveButton(R.string.generic_done) { dialogInterface, _ ->
                delegate?.onUnsuccessfulPasscodeDone()
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * With setCancelable(false), neither the back button nor a tap outside closes this dialog;
     * only OK closes it, and the delegate is not called.
     */
    fun showAccountLocked(context: Context) {
        AlertDialog.Builder(context, R.style.LKEEditDialog)
            .setTitle("Account Locked")
            .setMessage("This account has been disabled for security reasons. Please try again later.")
            .setCancelable(false)
            .setPositiveButton(R.string.generic_ok) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    fun onShowPasscode(context: Context) {
        val layout = LayoutInflater.from(context).inflate(R.layout.dialog_enter_passcode, null)
        // The passcode field is looked up once, and its text is read only when DONE is pressed.
        val passcode: EditText = layout.findViewById(R.id.inputPasscode)

        // DONE passes the raw entered text, so empty input arrives as an empty string, and
        // AlertDialog closes the dialog itself after the click.
        AlertDialog.Builder(context)
            .setTitle("Enter Passcode")
            .setView(layout)
            .setNegativeButton("CANCEL") { dialogInterface, _ ->
                delegate?.onSubmitPasscodeCancel()
                dialogInterface.cancel()
            }
            .setPositiveButton("DONE") { _, _ ->
                delegate?.onSubmitPasscodeDone(passcode.text.toString())
            }
            .show()
    }

    /**
     * The delegate is held with a plain strong reference and stays set until it is replaced or
     * cleared.
     */
    var delegate: PasscodeDeployableListener? = null

    interface PasscodeDeployableListener {
        fun onSubmitPasscodeCancel()
        fun onSubmitPasscodeDone(passcode: String)
        fun onUnsuccessfulPasscodeCancel()
        fun onUnsuccessfulPasscodeDone()
    }
}
