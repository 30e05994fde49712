/*
 * Screen shown when a guest cannot report an outage in the app. Both close buttons simply finish
 * it. Three handler methods each pass one fixed phone number to callPhone.
 */
package com.garnorel.mobile.outage.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.util.callPhone

class GuestUnableToReportOutageScreenActivity : LKEBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unable_to_report_outage_activity)

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.bottomCloseButton).setOnClickListener {
            finish()
        }
    }

    /**
     * The single View parameter gives these methods the signature Android needs for an onClick
     * attribute in a layout. The view itself is ignored.
     */
    fun callLGE(view: View) {
        callPhone(this, "5555550100")
    }

    fun callLGEOutside(view: View) {
        callPhone(this, "5555550101")
    }

    fun callKUODP(view: View) {
        callPhone(this, "5555550102")
    }

    companion object {

        public const val EXTRA_STATE = "EXTRA_STATE"

        /**
         * Builds a plain launch intent with no extras attached.
         */
        public fun intent(packageContext: Context): Intent {
            return Intent(packageContext, GuestUnableToReportOutageScreenActivity::class.java)
        }
    }
}
