/*
 * Shows a three-choice alert asking whether to enroll biometrics and stores the user's answer in
 * the AuthenticationViewModel shared with the hosting activity. onCreate fetches that view model
 * from the activity's scope before onCreateDialog builds the alert, so the button handlers write
 * into the same instance the activity reads. Each of the three buttons and a cancel sets
 * biometricSelection, and a cancel records SKIP.
 */
package com.garnorel.mobile.biometric

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.authentication.AuthenticationViewModel

class BiometricEnrollmentDialogFragment : DialogFragment() {

    lateinit var viewModel: AuthenticationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity rather than the fragment means the chosen value survives this
        // dialog's dismissal. Creation fails with an exception if the fragment has no activity.
        val vm = activity?.let {
            ViewModelProvider(it, LKEViewModelFactory).get(AuthenticationViewModel::class.java)

        } ?: throw Exception("Invalid Activity")
        viewModel = vm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            return AlertDialog.Builder(requireActivity())
                .setTitle(R.string.biometrics_enrollment_prompt_title)
                .setMessage(R.string.biometrics_enrollment_prompt_message)
                .setIcon(R.drawable.ic_biometric_touchid)
                .setPositiveButton(R.string.biometrics_enrollment_prompt_enroll_action) { dlg, _ ->
                    viewModel.biometricSelection = BiometricSelection.ENROLL
                }
                .setNegativeButton(R.string.biometrics_enrollment_prompt_disable_action) { dlg, _ ->
                    viewModel.biometricSelection = BiometricSelection.DISABLE
                }
                .setNeutralButton(R.string.biometrics_enrollment_prompt_skip_action) { dlg, _ ->
                    viewModel.biometricSelection = BiometricSelection.SKIP
                }.setOnCancelListener { dialog ->
                    viewModel.biometricSelection = BiometricSelection.SKIP
                }
                .create()

    }

    /**
     * Back press or an outside tap cancels without pressing a button, so SKIP is recorded as the
     * default answer here too.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.biometricSelection = BiometricSelection.SKIP
    }
}
