/*
 * Shows a screen for editing the display name stored for one account name. onCreate gets the view
 * model from the shared factory, binds the layout to it, copies the intent extras into it and then
 * wires the buttons. Because name is set after name_text, and its setter reloads name_text from
 * the repository, the saved display name (or an empty string) replaces any nickName extra.
 */
package com.garnorel.mobile.profile

import android.os.Bundle
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityUserProfileDisplayNameBinding
import com.garnorel.mobile.util.ProgressStateButton

class UserProfileDisplayNameActivity : LKEBaseActivity() {

    lateinit var viewModel: UserProfileDisplayNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // ViewModelProvider keeps this instance across configuration changes, and
        // LKEViewModelFactory supplies it with its Repository.
        viewModel = ViewModelProvider(
            this,
            LKEViewModelFactory
        ).get(UserProfileDisplayNameViewModel::class.java)

        val binding : ActivityUserProfileDisplayNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_display_name)

        binding.viewModel = viewModel

        val nickName = intent.getSerializableExtra("nickName")

        // getSerializableExtra returns a Serializable, so an extra of any other type is ignored
        // and the view model keeps its default.
        if (nickName != null && nickName is String)
            viewModel.name_text = nickName

        val name = intent.getSerializableExtra("name")

        if (name != null && name is String)
            viewModel.name = name

        configureClickListeners()
    }

    private fun configureClickListeners() {
        // Close leaves without writing anything, so edits are discarded.
        val closeButton = findViewById<ImageButton>(R.id.closeButton)
        closeButton.setOnClickListener { finish() }

        val saveButton = findViewById<ProgressStateButton>(R.id.saveButton)
        // Save writes the current name_text under name through the view model and then closes the
        // screen.
        saveButton.setOnClickListener {
            viewModel.updateNickname("")

            finish()
        }
    }
}
