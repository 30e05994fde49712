/*
 * Opens a PDF file in an external viewer or shows error dialogs. displayPdfFile first checks for a
 * reader, then exposes the file through a FileProvider content URI and starts an ACTION_VIEW
 * intent, falling back to an alert if no activity accepts it. displayFileDownloadError shows a
 * fixed alert.
 */
package com.garnorel.mobile.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import com.garnorel.mobile.R
import java.io.File
import java.util.Locale

class PdfDownloadUtils {

    companion object {

        const val PDF_CONTENT_TYPE = "application/pdf"

        fun displayPdfFile(activity: Activity, pdfFile: File) {

            val s_PackageManager = activity.packageManager
            if (!s_PackageManager.isPdfReaderAvailable()) {
                AlertDialog.Builder(activity,R.style.LKEEditDialog)
                    .setTitle(R.string.no_pdf_viewer)
                    .setMessage(R.string.install_pdf_viewer)
                    .setPositiveButton(R.string.generic_ok, null)
                    .show()
            } else {
                val s_PdfIntent = Intent(Intent.ACTION_VIEW).apply {
                    // The read grant lets the viewer open the content URI; no-history keeps the
                    // viewer out of the back stack once the user leaves it.
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // The authority must match a provider the app declares, and the file must lie
                // under that provider's configured paths, or getUriForFile throws.
                val s_PdfUri = FileProvider.getUriForFile(activity, "com.garnorel.mobile.fileprovider", pdfFile)

                s_PdfIntent.setDataAndType(s_PdfUri, PDF_CONTENT_TYPE)
                try {
                    activity.startActivity(s_PdfIntent)
                } catch (e: ActivityNotFoundException) {
                    // The URI is formatted into the pdf_view_error string using US locale rules.
                    val s_AlertMessage = String.format(Locale.US, activity.resources.getString(R.string.pdf_view_error), s_PdfUri)
                    AlertDialog.Builder(activity,R.style.LKEEditDialog)
                        .setTitle(R.string.pdf_view_error_title)
                        .setMessage(s_AlertMessage)
                        .setPositiveButton(R.string.generic_ok, null)
                        .show()
                }

            }
        }

        fun displayFileDownloadError(activity: Activity) {
            AlertDialog.Builder(activity,R.style.LKEEditDialog)
                .setTitle(R.string.bill_download_error)
                .setMessage(R.string.bill_error_not_available)
                .setPositiveButton(R.string.generic_ok, null)
                .show()
        }

    }
}
