/*
 * Paperless email list view model that only passes the repository to LKEViewModel.
 */
package com.garnorel.mobile.bill.pay.paperless

import com.garnorel.mobile.LKEViewModel
import com.garnorel.mobile.Repository

class PaperlessEmailListViewModel(repository: Repository) : LKEViewModel(repository) {
}
