/*
 * Shows a dead-end screen with three exits: the close button finishes the activity, the
 * additional-info button finishes it with result code RESULT_MORE_INFO, and the contact button
 * opens ContactActivity with MoreFragment.AUTHORIZED_USER set to true.
 */
package com.garnorel.mobile.outage

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garnorel.mobile.R
import com.garnorel.mobile.contact.ContactActivity
import com.garnorel.mobile.more.MoreFragment
import com.garnorel.mobile.util.ProgressStateButton

/**
 * The layout is passed to the constructor, so super.onCreate inflates it and the findViewById
 * calls in configureClickListers find their views.
 */
class ReportOutageUnavailableActivity : AppCompatActivity(R.layout.activity_report_outage_unavailable) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureClickListers()
    }

    private fun configureClickListers() {
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }

        findViewById<ProgressStateButton>(R.id.additionalInfoButton).setOnClickListener {
            // Closing through closeButton leaves the default RESULT_CANCELED, which lets a caller
            // tell the two exits apart.
            setResult(RESULT_MORE_INFO)
            finish()
        }

        findViewById<TextView>(R.id.contactUsButton).setOnClickListener {
            val intent = Intent(this, ContactActivity::class.java)
            intent.putExtra(MoreFragment.AUTHORIZED_USER, true)
            // This screen is not finished here, so back returns to it from the contact screen.
            startActivity(intent)
        }
    }

    companion object {
        const val RESULT_MORE_INFO = 2
    }
}
