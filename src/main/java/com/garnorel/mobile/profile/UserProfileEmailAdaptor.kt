/*
 * Lists a user's email addresses in a RecyclerView, with one UserProfileEmailListItemViewModel per
 * row. onBindViewHolder sets each row's edit and delete flags from userID and the list size. It
 * then sends taps on the row button to the optional EmailListListener as either a delete or an
 * edit request.
 */
package com.garnorel.mobile.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemUserProfileEmailListBinding
import java.util.ArrayList

class UserProfileEmailAdaptor(
    var emails: ArrayList<UserProfileEmailListItemViewModel>,
    var userID: String,
    var listener: EmailListListener?
) : RecyclerView.Adapter<UserProfileEmailAdaptor.UserProfileEmailItemViewHolder>() {
    /**
     * Callbacks receive this adaptor so the listener can update emails and refresh the list.
     */
    interface EmailListListener {
        fun deleteEmail(adapter: UserProfileEmailAdaptor, item: UserProfileEmailListItemViewModel)
        fun editEmail(adapter: UserProfileEmailAdaptor, item: UserProfileEmailListItemViewModel)
    }

    override fun getItemCount(): Int {
        return emails.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserProfileEmailItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_profile_email_list,
            parent, false
        )
        return UserProfileEmailItemViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: UserProfileEmailItemViewHolder, position: Int) {
        val item = emails[position]
        holder.binding.viewModel = item

        holder.binding.viewModel?.showEdit = holder.binding.viewModel?.userProfileEmail?.emailAddress?.toLowerCase() != userID.toLowerCase()
        // Delete mode depends only on the list size: 2 emails gives false on every row and 3 gives
        // true.
        holder.binding.viewModel?.showDelete = emails.size > 2
        holder.binding.editUserIdButton.setOnClickListener {
            // One button serves both actions, and showDelete picks which one. With a null listener
            // a tap does nothing.
            if (holder.binding.viewModel!!.showDelete)
                listener?.deleteEmail(this, item)
            else
                listener?.editEmail(this, item)
        }
    }

    class UserProfileEmailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! requires item_user_profile_email_list to be a data-binding layout.
         */
        val binding: ItemUserProfileEmailListBinding = DataBindingUtil.bind(itemView)!!
    }
}
