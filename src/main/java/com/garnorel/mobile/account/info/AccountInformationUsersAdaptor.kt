package com.garnorel.mobile.account.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garnorel.mobile.R
import com.garnorel.mobile.databinding.ItemAccountInformationUserListBinding

/**
 * Lists the users in rows. Until viewMore is set, only the first five users are shown.
 */
class AccountInformationUsersAdaptor(
    var users: List<AccountInformationUsersItemViewModel>
) : RecyclerView.Adapter<AccountInformationUsersAdaptor.AccountInformationUserViewHolder>() {

    /**
     * Changing viewMore changes the row count in one step, so the whole list is redrawn rather
     * than updated row by row.
     */
    var viewMore = false
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (viewMore) {
            users.size
        } else {
            // For example, 3 users show 3 rows and 12 users show 5 rows. Setting viewMore shows
            // all 12.
            minOf(5, users.size)
        }
    }

    class AccountInformationUserViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null unless the item layout is a data-binding layout, so
         * this fails when the holder is created.
         */
        val binding: ItemAccountInformationUserListBinding = DataBindingUtil.bind(itemView)!!
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountInformationUserViewHolder {
        // Passing parent lets the layout params from the XML apply. Passing false leaves the
        // attaching to RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_account_information_user_list, parent, false)
        return AccountInformationUserViewHolder(view)
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the [ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bounds.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: AccountInformationUserViewHolder, position: Int) {
        // position stays below getItemCount, which never exceeds users.size. If users is replaced,
        // notify the adapter so positions match the new list.
        val user = users[position]
        holder.binding.viewModel = user
    }

}
