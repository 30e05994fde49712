/*
 * Shows a thank-you screen after a payment and closes it, returning THANKS_RESULT to the caller.
 * It closes when the close button is tapped, when Back is pressed, or after 8 seconds, whichever
 * comes first.
 */
package com.garnorel.mobile.bill.pay

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import com.garnorel.mobile.R

class ThanksForPaymentActivity : AppCompatActivity() {
    companion object {
        const val THANKS_RESULT = 414
    }

    var timer = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_thanks_for_payment)

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            goToAppropriateHomeScreen()
        }

        timer.postDelayed({ goToAppropriateHomeScreen() }, 8000)
    }

    /**
     * Back does not use the default finish. It goes through the same path, so the caller still
     * receives THANKS_RESULT.
     */
    override fun onBackPressed() {
        goToAppropriateHomeScreen()
    }

    private fun goToAppropriateHomeScreen() {
        goBackToBill()
        timer.removeMessages(0)
    }

    private fun goBackToBill() {
        setResult(THANKS_RESULT)
        finish()
    }
}
