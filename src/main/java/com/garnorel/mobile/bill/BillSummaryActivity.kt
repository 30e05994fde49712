/*
 * Displays a bill summary bound to BillSummaryViewModel through data binding, loads it by the
 * documentId intent extra, and lets the user download the bill as a PDF. The activity registers a
 * property-changed callback on the view model. After fetchPDF runs, changes to pdfFile or pdfError
 * arrive in onPropertyChanged, which passes the file or the error to PdfDownloadUtils. Below API
 * 29 the download first asks for write-external-storage permission through TedPermission.
 * onDestroy removes the callback.
 */
package com.garnorel.mobile.bill

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityBillSummaryBinding
import com.garnorel.mobile.util.PdfDownloadUtils
import java.io.File

class BillSummaryActivity : LKEBaseActivity() {
    lateinit var viewModel : BillSummaryViewModel
    /**
     * Kept in a field so onDestroy can remove the same instance it added; it forwards only the
     * property id.
     */
    private val propertyChangedCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = onPropertyChanged(propertyId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel = getViewModel(BillSummaryViewModel::class.java)

        // The view model is set on the binding before the callback is registered, so layout
        // expressions read it from the first bind.
        val bindings = DataBindingUtil.setContentView<ActivityBillSummaryBinding>(this,
            R.layout.activity_bill_summary
        ).also {
            it.viewModel = viewModel
            it.viewModel!!.addOnPropertyChangedCallback(propertyChangedCallback)
        }

        // documentId must be set before fetchData, and it is null when the extra is absent.
        viewModel.documentId =  intent.getStringExtra("documentId")
        viewModel.fetchData()
        // The retry button re-runs the same fetch with the same documentId.
        findViewById<Button>(R.id.errorLoadingTryAgainButton).setOnClickListener { viewModel.fetchData()}

        findViewById<ImageButton>(R.id.closeButton).setOnClickListener { finish() }
        increaseHitArea(findViewById<ImageButton>(R.id.closeButton), 44f)

        findViewById<LinearLayout>(R.id.btnViewPdf).setOnClickListener { onPdfSelected() }
    }

    override fun onDestroy() {
        // Removing the callback stops the view model from reaching this activity through it after
        // destruction.
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    private fun onPropertyChanged(propertyId: Int) {
        // Data binding ids of the view model's pdfError and pdfFile properties
        when (propertyId) {
            // Only a non-null error is reported, so resetting pdfError to null triggers nothing.
            BR.pdfError -> {
                if (viewModel.pdfError != null) {
                    onPdfFileDownloadError()
                }
            }
            BR.pdfFile -> {
                viewModel.pdfFile?.let { onPdfFileDownloadSuccess(it) }
            }
        }
    }

    private fun onPdfSelected() {
        // From API 29 the fetch starts at once, and below it the fetch waits for the storage
        // permission grant.
        if (Build.VERSION.SDK_INT < 29) {
            val permissionListener = object : PermissionListener {
                override fun onPermissionGranted() {
                    // The fetch starts only after the grant, and its result comes back through the
                    // property callback, not through a return value.
                    viewModel.fetchPDF(this@BillSummaryActivity, viewModel)
                }
                override fun onPermissionDenied(deniedPermissions: List<String>) {
                    // On denial no fetch runs, and a short toast lists the denied permissions.
                    Toast.makeText(this@BillSummaryActivity, "Permission Denied\n" + deniedPermissions, Toast.LENGTH_SHORT).show()
                }
            }
            TedPermission.with(this)
                    .setPermissionListener(permissionListener)
                    .setRationaleMessage(R.string.external_storage_permission_request)
                    .setDeniedMessage(R.string.external_storage_denied_message)
                    .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .check()
        } else {
            viewModel.fetchPDF(this, viewModel)
        }
    }

    fun onPdfFileDownloadSuccess(pdfFile: File) {
        PdfDownloadUtils.displayPdfFile(this, pdfFile)
    }

    fun onPdfFileDownloadError() {
        PdfDownloadUtils.displayFileDownloadError(this)
    }
}
