/*
 * Shows the outage map web page in a WebView and connects the page's location requests to the
 * Android fine-location permission. When the page asks for location, the Chrome client answers at
 * once if the permission is already granted. Otherwise it stores the origin and callback and asks
 * the system, sometimes after an explanatory dialog. onRequestPermissionsResult then answers the
 * stored callback with the user's choice. The action bar's up arrow acts as back.
 */
package com.garnorel.mobile.outage

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.garnorel.mobile.R

import kotlinx.android.synthetic.main.activity_outage_map.*

class OutageMapActivity : AppCompatActivity(R.layout.activity_outage_map) {

    // Origin of the page whose location prompt is waiting for a permission result; it is set just
    // before requestPermissions and read in onRequestPermissionsResult.
    var geolocationRequestOrigin: String? = null
    // WebView callback still waiting to be answered; while it is null, a permission result answers
    // nothing.
    var geolocationCallback: GeolocationPermissions.Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        configureWebView()
    }

    private fun configureWebView() {
        // Geolocation is a JavaScript API, so without script the page could never reach
        // onGeolocationPermissionsShowPrompt.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Any earlier pending request is dropped first, so a later permission result can
                // never answer a stale prompt's callback.
                geolocationRequestOrigin = null
                geolocationCallback = null

                if (ActivityCompat.checkSelfPermission(this@OutageMapActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Allowed with retain true, so the WebView remembers the grant for this
                    // origin.
                    callback?.invoke(origin, true, true)
                } else {
                    // The dialog appears only when the system asks for a rationale; cancelling it
                    // denies the page without retaining, while OK stores the pending state and
                    // asks the system.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@OutageMapActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        AlertDialog.Builder(this@OutageMapActivity)
                            .setMessage("Allow LKE to access your location.")
                            .setOnCancelListener { callback?.invoke(origin, false, false) }
                            .setNeutralButton("OK") { _, _ ->
                                geolocationRequestOrigin = origin
                                geolocationCallback = callback
                                val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                                ActivityCompat.requestPermissions(this@OutageMapActivity, permissions, GEOLOCATION_PERMISSION_REQUEST_CODE)
                            }
                            .show()
                    } else {
                        // Origin and callback are stored before the request so the result handler
                        // can find them.
                        geolocationRequestOrigin = origin
                        geolocationCallback = callback
                        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                        ActivityCompat.requestPermissions(this@OutageMapActivity, permissions, GEOLOCATION_PERMISSION_REQUEST_CODE)
                    }
                }
            }
        }
        // Loading starts only after both clients are set, so the page's first location prompt
        // reaches the handler above.
        webView.loadUrl("https://urldefense.proofpoint.com/v2/url?u=https-3A__kubra.io_stormcenter_views_VIEW-2DID&d=DwMFaQ&c=CUSTOMER-ID&r=RECIPIENT-ID&m=MESSAGE-ID&s=SIGNATURE&e=")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            GEOLOCATION_PERMISSION_REQUEST_CODE -> {
                // An empty result array, which Android delivers when the request is interrupted,
                // counts as a denial; denial is sent with retain false so the page can ask again
                // later.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    geolocationCallback?.invoke(geolocationRequestOrigin, true, true)
                } else {
                    geolocationCallback?.invoke(geolocationRequestOrigin, false, false)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes back.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Marks the location request; results with any other request code are ignored.
         */
        private const val GEOLOCATION_PERMISSION_REQUEST_CODE = 99
    }

}
