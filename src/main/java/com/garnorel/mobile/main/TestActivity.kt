/*
 * Shows the activity_test layout via the constructor, adding no behaviour.
 */
package com.garnorel.mobile.main

import androidx.appcompat.app.AppCompatActivity
import com.garnorel.mobile.R

class TestActivity : AppCompatActivity(R.layout.activity_test)
