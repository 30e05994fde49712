/*
 * Activity-scoped view model for the FAQ sheet; adds nothing to LKEViewModel.
 */
package com.garnorel.mobile.bill.pay.paperless

import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository

class PaperlessFAQViewModel(repository: Repository) : LKEViewModel(repository)
{

}
