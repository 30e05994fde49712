/*
 * Edits an account nickname. The caller's nickName extra prefills the view model's name_text,
 * which is bound to the layout, and Save passes the field's current text to the view model and
 * closes the screen.
 */
package com.garnorel.mobile.account.info

import android.os.Bundle
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.LKEBaseActivity
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ActivityAccountNicknameBinding
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.mobile.util.ProgressStateButton

class AccountInformationNicknameActivity : LKEBaseActivity() {
    lateinit var viewModel: AccountInformationNicknameViewModel
    var state: ReportOutageState = ReportOutageState.shared
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(this, LKEViewModelFactory!!).get(AccountInformationNicknameViewModel::class.java)

        val binding =
            DataBindingUtil.setContentView<ActivityAccountNicknameBinding>(
                this,
                R.layout.activity_account_nickname
            )


        binding.viewModel = viewModel
        val nickName = intent.getSerializableExtra("nickName")
        if(nickName is String) {
            // An empty nickname, or one containing "Account En", is not copied in, so the field
            // keeps its default empty value.
            if(nickName.length != 0 && !nickName.contains("Account En")) {
                viewModel.name_text = nickName
            }
        }

        configureClickListeners()
    }

    private fun configureClickListeners(){

        // Closing discards the text without saving.
        findViewById<ImageButton>(R.id.closeButton).setOnClickListener {
            finish()
        }
        findViewById<ProgressStateButton>(R.id.saveButton).setOnClickListener {
            viewModel.updateNickname(findViewById<LKETextInputControl>(R.id.nickname).text)
            // finish runs as soon as updateNickname returns, so the screen never waits on any
            // further result.
            finish()
        }
    }
}
