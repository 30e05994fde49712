/*
 * A base fragment for an account picker: a collapsed row shows the selected account, and expanding
 * it grows a RecyclerView of accounts while the row crossfades into a label. Collapsing plays the
 * same steps in reverse. An activity-scoped AccountSelectionViewModel holds the shared state. The
 * fragment watches that view model's property changes to react to account selection and passcode
 * results, and passes the passcode dialog's callbacks back to it. Three alert panels keep their
 * open/closed flags on the view model, and opening one collapses the others. onCreate must run
 * before onViewCreated, because it creates the view model, the adapter and the callback
 * registration that the view setup uses.
 */
package com.garnorel.mobile.account

import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.View.MeasureSpec
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garnorel.mobile.BR
import com.garnorel.mobile.LKEViewModelFactory
import com.garnorel.mobile.PasscodeDisplayable
import com.garnorel.mobile.R
import com.garnorel.mobile.account.picker.AccountPickerAdapter
import com.garnorel.mobile.account.picker.AccountSelectionViewModel
import com.garnorel.mobile.account.picker.AccountSheetItemViewModel
import com.garnorel.mobile.util.ViewCollapseUtil

import kotlin.math.min

open class BaseAccountPickerFragment : Fragment, AccountPickerAdapter.AccountPickerListener,
    PasscodeDisplayable.PasscodeDeployableListener {
    /**
     * Scroll offset at which the current downward run of scroll events began; the auto-collapse
     * check measures distance from here.
     */
    private var initialScrollPosition = 0
    /**
     * True while consecutive scroll events keep moving down; any event that is not downward resets
     * it, so the next downward run records a fresh start.
     */
    private var scrollingDown = false

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so it is shared with anything
     * else in the same activity that asks for it; reading it earlier throws.
     */
    lateinit var accountSelectionViewModel: AccountSelectionViewModel
    lateinit var adapter: AccountPickerAdapter

    /**
     * Its delegate is set to this fragment in onCreate, so the passcode dialog's results arrive at
     * the passcode overrides below.
     */
    var passcodeDisplayable =
        PasscodeDisplayable()

    /**
     * Kept as a field so the same instance can be removed in onDestroy; it forwards to the open
     * onPropertyChanged so subclasses can extend the handling.
     */
    protected val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            this@BaseAccountPickerFragment.onPropertyChanged(sender, propertyId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        passcodeDisplayable.delegate = this

        accountSelectionViewModel = ViewModelProvider(
            requireActivity(),
            LKEViewModelFactory
        ).get(AccountSelectionViewModel::class.java)

        // Paired with the removal in onDestroy; the view model outlives the fragment, so without
        // that removal it would keep calling into a destroyed fragment.
        accountSelectionViewModel.addOnPropertyChangedCallback(propertyChangedCallback)

        // Built before any view exists and attached to the list in onViewCreated.
        adapter = AccountPickerAdapter(accountSelectionViewModel, this)
    }

    override fun onDestroy() {
        accountSelectionViewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data binding variable id of the account selection view model
        DataBindingUtil.bind<ViewDataBinding>(view)?.setVariable(
            BR.viewModel,
            accountSelectionViewModel
        )

        // recyclerView is looked up on each access, so this is a no-op if the layout has no view
        // with that id.
        recyclerView?.adapter = adapter

        // With exactly one account the arrow is hidden, and the expand listener below is not set,
        // so the picker cannot open; with zero accounts the arrow stays visible but tapping does
        // nothing.
        if(accountSelectionViewModel.accountListItems.size==1){
            requireView().findViewById<ImageView>(R.id.accountSelectorArrow).visibility = View.GONE
        }
        if (accountSelectionViewModel.accountListItems.size > 1) {
            accountPickerSelectedView?.setOnClickListener {
                expand()
            }
        }

        pickerLabelView?.setOnClickListener {
            collapse()
        }

        // 350 dp converted to pixels for this screen's density, as the downward scroll distance
        // that auto-collapses the open picker.
        val threshold = TypedValue.applyDimension(
            COMPLEX_UNIT_DIP,
            350f,
            resources.displayMetrics
        )

        // While the picker is open, a downward scroll of more than the threshold collapses it;
        // e.g. a run starting at oldScrollY 100 with a 700 px threshold collapses once scrollY
        // passes 800.
        nestedScrollView?.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if(isExpanded()) {
                if (oldScrollY < scrollY) {
                    if (!scrollingDown) {
                        // Only the first event of a downward run records the starting offset;
                        // later events in the same run keep it.
                        initialScrollPosition = oldScrollY
                    }

                    val delta = scrollY - initialScrollPosition

                    if (delta > threshold) {
                        collapse()
                    }

                    scrollingDown = true
                } else {
                    scrollingDown = false
                }
            }
        }

        // Restores each panel's open state from the view model after the view is recreated; only
        // the visible case is applied, otherwise the body keeps the visibility the layout gives
        // it.
        if(accountSelectionViewModel.alertExpanded){
            requireView().findViewById<TextView>(R.id.alertBody).visibility = View.VISIBLE
        }

        requireView().findViewById<ImageButton>(R.id.alertCloseButton)?.setOnClickListener {
            toggleAlert()
        }

        if(accountSelectionViewModel.outageAlertExpanded){
            requireView().findViewById<TextView>(R.id.outageAlertBody).visibility = View.VISIBLE
        }

        requireView().findViewById<ImageButton>(R.id.outageAlertCloseButton)?.setOnClickListener {
            toggleOutageAlert()
        }

        if(accountSelectionViewModel.doubleAutoPayExpanded){
            requireView().findViewById<TextView>(R.id.doubleAutoPayBody).visibility = View.VISIBLE
        }

        requireView().findViewById<ImageButton>(R.id.doubleAutoPayCloseButton)?.setOnClickListener {
            toggleDoubleAutoPayAlert()
        }

        // Widens each close button's touch area by 44 dp on every side.
        requireView().findViewById<ImageButton>(R.id.alertCloseButton).increaseHitArea(44f)

        requireView().findViewById<ImageButton>(R.id.outageAlertCloseButton).increaseHitArea(44f)

        requireView().findViewById<ImageButton>(R.id.doubleAutoPayCloseButton).increaseHitArea(44f)
    }

    /**
     * Converts dp with the system display metrics rather than the fragment's resources, and
     * requires the parent to be a View. E.g. 44 dp at density 2 gives 88 px, so the hit rectangle
     * grows by 176 px in width and in height. The parent's touchDelegate is replaced by one that
     * forwards touches in that rectangle to this view.
     */
    fun View.increaseHitArea(dp: Float) {
        val incrementSize = TypedValue.applyDimension(COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

        val parent = this.parent as View

        // Post in the parent's message queue to make sure the parent lays out its children before we call getHitRect().
        parent.post {
            val rect = Rect()
            this.getHitRect(rect)
            rect.top -= incrementSize
            rect.left -= incrementSize
            rect.bottom += incrementSize
            rect.right += incrementSize
            parent.touchDelegate = TouchDelegate(rect, this)
        }
    }

    /**
     * Flips the general alert and animates its body, then, if it is now open, collapses the outage
     * panel, or the double autopay panel when outage was closed. The early return means at most
     * one other panel is collapsed per toggle.
     */
    private fun toggleAlert() {
         accountSelectionViewModel.alertExpanded = !accountSelectionViewModel.alertExpanded

        if (accountSelectionViewModel.alertExpanded) {
            ViewCollapseUtil.expand(requireView().findViewById(R.id.alertBody))
        } else {
            ViewCollapseUtil.collapse(requireView().findViewById(R.id.alertBody))
        }

        if(accountSelectionViewModel.outageAlertExpanded){
            if(accountSelectionViewModel.alertExpanded) {
                ViewCollapseUtil.collapse(
                    requireView().findViewById(R.id.outageAlertBody)
                ) {
                    // The flag is cleared inside the lambda given to collapse, not straight after
                    // the call.
                    accountSelectionViewModel.outageAlertExpanded = false
                }
                return
            }
        }

        if(accountSelectionViewModel.doubleAutoPayExpanded){
            if(accountSelectionViewModel.alertExpanded) {
               ViewCollapseUtil.collapse(
                    requireView().findViewById(R.id.doubleAutoPayBody)
               ) {
                    accountSelectionViewModel.doubleAutoPayExpanded = false
               }
            }
        }
    }

    /**
     * Flips the outage alert and animates its body; when it opens, it collapses the general alert
     * or else the double autopay panel.
     */
    private fun toggleOutageAlert() {
        accountSelectionViewModel.outageAlertExpanded = !accountSelectionViewModel.outageAlertExpanded

        if (accountSelectionViewModel.outageAlertExpanded) {
            ViewCollapseUtil.expand(requireView().findViewById(R.id.outageAlertBody))
        } else {
            ViewCollapseUtil.collapse(requireView().findViewById(R.id.outageAlertBody))
        }

        if(accountSelectionViewModel.alertExpanded){
            if(accountSelectionViewModel.outageAlertExpanded) {
                // The second argument is -1L while the fragment is visible and 0L otherwise.
                ViewCollapseUtil.collapse(requireView().findViewById(R.id.alertBody), if (isVisible) -1L else 0L) {
                    accountSelectionViewModel.alertExpanded = false
                }
                val alertContainer = requireView().findViewById<ConstraintLayout>(R.id.alertContainer)

                // If the container is already gone, the flag is cleared here at once, without
                // waiting for the collapse lambda.
                if (alertContainer.visibility == View.GONE) {
                    accountSelectionViewModel.alertExpanded = false
                }
                return
            }
        }

        if(accountSelectionViewModel.doubleAutoPayExpanded){
            if(accountSelectionViewModel.outageAlertExpanded) {
                ViewCollapseUtil.collapse(requireView().findViewById(R.id.doubleAutoPayBody)) {
                    accountSelectionViewModel.doubleAutoPayExpanded = false
                }
                val alertContainer = requireView().findViewById<ConstraintLayout>(R.id.doubleAutoPayContainer)

                if (alertContainer.visibility == View.GONE) {
                    accountSelectionViewModel.doubleAutoPayExpanded = false
                }
            }
        }
    }

    /**
     * Flips the double autopay alert and animates its body; when it opens, it collapses the outage
     * panel or else the general alert.
     */
    private fun toggleDoubleAutoPayAlert() {
        accountSelectionViewModel.doubleAutoPayExpanded = !accountSelectionViewModel.doubleAutoPayExpanded

        if (accountSelectionViewModel.doubleAutoPayExpanded) {
            ViewCollapseUtil.expand(requireView().findViewById(R.id.doubleAutoPayBody))
        } else {
            ViewCollapseUtil.collapse(requireView().findViewById(R.id.doubleAutoPayBody))
        }

        if(accountSelectionViewModel.outageAlertExpanded){
            if(accountSelectionViewModel.doubleAutoPayExpanded) {
                ViewCollapseUtil.collapse(requireView().findViewById(R.id.outageAlertBody)) {
                    accountSelectionViewModel.outageAlertExpanded = false
                }
                return
            }
        }

        if(accountSelectionViewModel.alertExpanded){
            if(accountSelectionViewModel.doubleAutoPayExpanded) {
                ViewCollapseUtil.collapse(requireView().findViewById(R.id.alertBody)) {
                    accountSelectionViewModel.alertExpanded = false
                }
            }
        }
    }

    /**
     * Subclasses override this to supply their swipe-refresh layout; it is disabled while the
     * picker is open and enabled again only at the end of collapse.
     */
    open val refreshLayout: SwipeRefreshLayout? = null

    /**
     * Duration of the height animation; each of the two crossfade stages uses half of it.
     */
    private val toggleAnimationDuration: Long = 300
    /**
     * Blocks a second collapse from starting while one runs; cleared only in the last end action
     * of collapse.
     */
    private var collapsing = false

    private fun isExpanded(): Boolean {
        // The open state is read from the list's layout height, so a null list, a zero height or a
        // negative special value such as WRAP_CONTENT counts as collapsed.
        return recyclerView?.layoutParams?.height ?: 0 > 0
    }

    /**
     * Announces each account with an alert and the selected account for accessibility, fades the
     * selected row out and then the label in, and grows the list to fit up to three rows.
     */
    private fun expand() {
        refreshLayout?.isEnabled = false
        accountSelectionViewModel.accountListItems.forEach {
            if(it.showAlertIcon){ AccessibilityHelper.announceForAccessibility(requireContext(),"Active alert on account " + it.accountNumber) }
            if(it.selected){ AccessibilityHelper.announceForAccessibility(requireContext(), "Account " + it.accountNumber + " is currently selected") }
        }
        accountPickerSelectedView?.alpha = 1f
        accountPickerSelectedView?.visibility = View.VISIBLE
        pickerLabelView?.visibility = View.VISIBLE
        pickerLabelView?.alpha = 0f
        val animationDurationLessEnd = toggleAnimationDuration / 2
        accountPickerSelectedView?.animate()
            ?.setDuration(animationDurationLessEnd)
            ?.alpha(0f)
            ?.withEndAction {
                accountPickerSelectedView?.visibility = View.GONE
                pickerLabelView?.animate()
                    ?.setDuration(animationDurationLessEnd)
                    ?.alpha(1f)
            }

        // Caps the visible rows at three; with fewer accounts the list only grows to their count,
        // e.g. 2 accounts of 150 px each give 300 px plus 10 dp.
        val itemsToDisplayAtOneTime = 3
        val height =
            getMeasuredItemHeight() * min(itemsToDisplayAtOneTime, adapter.itemCount)

        animateRecycler(
            height + TypedValue.applyDimension(COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
                .toInt(), true
        )
    }

    /**
     * Fades the label out, then the selected row in, while the list height shrinks to zero at the
     * same time.
     */
    private fun collapse() {
        if (collapsing) {
            return
        }

        collapsing = true

        val animationDurationLessEnd = toggleAnimationDuration / 2
        accountPickerSelectedView?.alpha = 0f
        accountPickerSelectedView?.visibility = View.VISIBLE
        pickerLabelView?.alpha = 1f
        pickerLabelView?.animate()
            ?.setDuration(animationDurationLessEnd)
            ?.alpha(0f)
            ?.withEndAction {
                pickerLabelView?.visibility = View.INVISIBLE

                accountPickerSelectedView?.animate()
                    ?.setDuration(animationDurationLessEnd)
                    ?.alpha(1f)
                    ?.withEndAction {
                        // Once fully closed, the list returns to its first item so the next expand
                        // starts from the top.
                        recyclerView?.scrollToPosition(0)
                        collapsing = false
                        refreshLayout?.isEnabled = true
                    }
            }

        animateRecycler(0)
    }

    /**
     * Animates from the list's current layout height, so an interrupted animation continues from
     * its midway value. OvershootInterpolator with tension 1 makes the list briefly pass the
     * target height on expand; collapse uses the default interpolator. Throws if the view is
     * already gone.
     */
    private fun animateRecycler(newHeight: Int, overshoot: Boolean = false) {
        ValueAnimator
            .ofInt(recyclerView!!.layoutParams.height, newHeight)
            .also {
                it.duration = toggleAnimationDuration

                if (overshoot) {
                    it.interpolator =
                        OvershootInterpolator(
                            1f
                        )
                }

                it.addUpdateListener { animator ->
                    val layoutParams = recyclerView?.layoutParams ?: return@addUpdateListener
                    layoutParams.height = animator.animatedValue as Int
                    recyclerView?.layoutParams = layoutParams
                }

                it.start()
            }
    }

    /**
     * Inflates a spare row with the list as parent, so its layout params resolve, but does not
     * attach it. It measures the row at the list's declared width with unspecified height and adds
     * 10 dp of spacing to the row height.
     */
    private fun getMeasuredItemHeight(): Int {
        val itemView = LayoutInflater.from(requireContext()).inflate(
            R.layout.view_account_picker_item,
            recyclerView,
            false
        )

        itemView.measure(
            MeasureSpec.makeMeasureSpec(
                recyclerView!!.layoutParams.width,
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        return itemView.measuredHeight + TypedValue.applyDimension(
            COMPLEX_UNIT_DIP,
            10f,
            resources.displayMetrics
        ).toInt()
    }

    // Property ids come from the generated data binding ids
    open fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Reacts only to these ids: selection changes go to the subclass hook, a failed or locked
        // passcode shows its dialog and refreshes the rows, and success selects the account stored
        // by onShowPasscode. Other ids are ignored.
        if (propertyId == BR.selectedAccount) {
            onAccountChanged()
        } else if (propertyId == BR.passcodeFail) {
            passcodeDisplayable.showUnsuccessfulPasscode(requireContext())

            adapter.notifyDataSetChanged()
        } else if (propertyId == BR.passcodeLocked) {
            passcodeDisplayable.showAccountLocked(requireContext())

            adapter.notifyDataSetChanged()
        } else if (propertyId == BR.passcodeSuccess) {
            accountSelectionViewModel.currentPasscodeSheetItem?.let {
                adapter.setSelectedAccount(
                    it.serviceAccount
                )
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    open fun onAccountChanged() {}

    /**
     * Choosing a row closes the picker and announces the choice.
     */
    override fun onAccountSelected(
        adapter: AccountPickerAdapter,
        item: AccountSheetItemViewModel
    ) {
        collapse()
        AccessibilityHelper.announceForAccessibility(requireContext(), "Selected account " + item.accountNumber)
    }

    /**
     * Cancelling either passcode dialog reopens the picker so another account can be chosen.
     */
    override fun onUnsuccessfulPasscodeCancel() {
        expand()
    }

    /**
     * Retrying after a failed passcode shows the entry dialog again.
     */
    override fun onUnsuccessfulPasscodeDone() {
        passcodeDisplayable.onShowPasscode(requireContext())
    }

    override fun onSubmitPasscodeCancel() {
        expand()
    }

    /**
     * The result comes back as a passcode property change, handled in onPropertyChanged.
     */
    override fun onSubmitPasscodeDone(passcode: String) {
        accountSelectionViewModel.sendPasscode(passcode)
    }

    override fun onShowPasscode(adapter: AccountPickerAdapter, item: AccountSheetItemViewModel) {
        if (item.isLocked) {
            passcodeDisplayable.showAccountLocked(requireContext())
        } else {
            passcodeDisplayable.onShowPasscode(requireContext())
        }
        // Read when passcodeSuccess fires to select this item's account.
        accountSelectionViewModel.currentPasscodeSheetItem = item
    }

    /**
     * These getters look the view up on every access and return null when the fragment has no
     * view, before its view is created or after it is destroyed.
     */
    val recyclerView
        get() = view?.findViewById<RecyclerView>(R.id.recyclerView)

    val accountPickerSelectedView
        get() = view?.findViewById<View>(R.id.accountPickerSelectedView)

    val pickerLabelView
        get() = view?.findViewById<View>(R.id.pickerLabelView)

    val nestedScrollView
        get() = view?.findViewById<ScrollView>(R.id.nestedScrollView)

}
