package com.garnorel.mobile

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnorel.data.Result
import com.garnorel.domain.ReportOutageState
import com.garnorel.mobile.account.BaseAccountPickerFragment
import com.garnorel.mobile.account.DefaultAccountActivity
import com.garnorel.mobile.authentication.AuthenticationActivity
import com.garnorel.mobile.authentication.TosActivity
import com.garnorel.mobile.bill.BillFragment
import com.garnorel.mobile.bill.BillViewModel
import com.garnorel.mobile.bill.pay.autopay.AutopaySetupActivity
import com.garnorel.mobile.guest.GuestActivity
import com.garnorel.mobile.main.MainActivity
import com.garnorel.mobile.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garnorel.mobile.util.LKETextInputControl
import com.garnorel.stubs.keystore.AndroidKeyStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Duration
import java.util.Date

/**
 * The host's part in the start and the tests: the portal stand-in in its own process (the settings that
 * point the app's hosts at it are in the build), the device's keystore, starting the activities the app
 * asks for, letting the main looper run while the network answers, and reading what a screen shows.
 */
object AppHost {
    const val PAT = "pat.morgan@mail.example"
    const val PASSWORD = "Garnet#2024"
    private var portal: Process? = null
    val maintenanceFlag = File(System.getProperty("java.io.tmpdir"), "portal-maintenance-" + ProcessHandle.current().pid())

    /** Starts a fresh portal stand-in (its data as the data file gives it) and the device's keystore. */
    fun start(tokenSeconds: Long = 3600) {
        stop()
        maintenanceFlag.delete()
        AndroidKeyStoreProvider.install()
        // A new app process starts with a new report; the tests share one JVM.
        ReportOutageState.shared = ReportOutageState()
        val java = File(System.getProperty("java.home"), "bin/java").path
        val process = ProcessBuilder(java, "-Dportal.tokenSeconds=$tokenSeconds", "-cp", System.getProperty("java.class.path"),
            "com.garnorel.portal.PortalServer", "443", System.getProperty("portal.keystore"),
            System.getProperty("portal.password"), System.getProperty("portal.data"), maintenanceFlag.path)
            .redirectErrorStream(true).start()
        portal = process
        val output = process.inputStream.bufferedReader()
        val ready = output.readLine()
        check(ready != null && ready.contains("ready")) { "portal stand-in did not start: $ready" }
        Thread { output.forEachLine { println("portal: $it") } }.apply { isDaemon = true }.start()
    }

    fun stop() {
        portal?.let { it.destroy(); it.waitFor() }
        portal = null
    }

    /**
     * Runs the main looper, its clock moving on (layout passes, animations, delayed posts), until [condition]
     * holds, while the app's calls to the portal answer.
     */
    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) =
        check(runUntil(timeoutMs, condition)) { "timed out waiting" }

    /** Like [waitUntil], for [timeoutMs] at most; says whether [condition] held. */
    fun runUntil(timeoutMs: Long, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle(50)
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Lets the main looper's clock run [ms]. */
    fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the activity that [from] (or the application) asked for last, as the system would. */
    fun <T : Activity> follow(expected: Class<T>, from: Activity? = null): ActivityController<T> {
        var intent: Intent? = null
        waitUntil {
            intent = (if (from != null) shadowOf(from).nextStartedActivity
            else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) ?: intent
            intent?.component?.className == expected.name
        }
        return Robolectric.buildActivity(expected, intent).setup().also { idle(50) }
    }

    /** Starts the activity that [from] (or the application) asks for next, whichever it is. */
    fun next(from: Activity? = null): Activity = build(startedBy(from))

    /** Starts the app from its launcher; without a stored credential it goes on to the sign-in screen. */
    fun launch(): Activity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** From the launcher to the sign-in screen's "Guest Access" and the guest home screen. */
    fun guest(): GuestActivity {
        val auth = launch()
        tap(auth.findViewById<View>(R.id.guestAccessButton))
        return follow(GuestActivity::class.java, auth).get()
    }

    /** Types the credential on the sign-in screen and taps Sign In. */
    fun submit(auth: AuthenticationActivity, user: String = PAT, password: String = PASSWORD) {
        type(auth, R.id.userNameText, user)
        type(auth, R.id.passwordText, password)
        tap(auth.findViewById<View>(R.id.signinButton))
    }

    /** Signs in from the launcher as a user would and returns the screen the app goes to next. */
    fun signIn(username: String, password: String, auth: AuthenticationActivity = launch() as AuthenticationActivity): Activity {
        submit(auth, username, password)
        var started: Intent? = null
        waitUntil {
            if (visibleText(auth).contains("Use Biometric Sign In?")) click(auth, "Not Now")
            started = shadowOf(auth).nextStartedActivity
            started != null
        }
        return build(started!!)
    }

    /**
     * Signs [user] in from the launcher (past the biometric offer and new terms), chooses [account] on the
     * default-account screen when it is asked for, and returns the main screen once the bill shows.
     */
    fun signInTo(account: String? = null, user: String = PAT, password: String = PASSWORD): MainActivity {
        val auth = launch() as AuthenticationActivity
        var next = signIn(user, password, auth)
        if (next is TosActivity) {
            val tos = next
            waitUntil { tos.findViewById<View>(R.id.checkboxLayout).isShown }
            tap(tos.findViewById<View>(R.id.checkboxLayout))
            tap(tos.findViewById<View>(R.id.continueButton))
            waitUntil { tos.isFinishing }
            shadowOf(auth).receiveResult(tos.intent, Activity.RESULT_OK, null)
            next = next(auth)
        }
        if (next is DefaultAccountActivity) {
            if (account != null) choose(next, account)
            tap(next.findViewById<View>(R.id.continueButton))
            next = follow(MainActivity::class.java, next).get()
        }
        val main = next as MainActivity
        waitUntil { visibleText(main).contains("$") }
        return main
    }

    /** Taps the row of [account] on the default-account screen. */
    fun choose(screen: DefaultAccountActivity, account: String) {
        val index = screen.viewModel.accountListItems.indexOfFirst { it.serviceAccount.eAccount == account }
        val list = screen.findViewById<RecyclerView>(R.id.accountsList)
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    /** Enters [passcode] in the passcode dialog over [activity] and taps DONE. */
    fun enterPasscode(activity: Activity, passcode: String) {
        waitUntil { dialog()?.findViewById<EditText>(R.id.inputPasscode) != null }
        dialog()!!.findViewById<EditText>(R.id.inputPasscode).setText(passcode)
        click(activity, "DONE")
    }

    /** Selects the bottom-bar [item] of [main] and returns its fragment, found by [tag], once shown. */
    fun <T : Fragment> tab(main: Activity, item: Int, tag: String): T {
        tap(main.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(item))
        val fragments = (main as MainActivity).supportFragmentManager
        waitUntil { fragments.findFragmentByTag(tag)?.view?.isShown == true }
        @Suppress("UNCHECKED_CAST")
        return fragments.findFragmentByTag(tag) as T
    }

    /** Opens the More tab of [main]. */
    fun more(main: MainActivity): MainActivity = main.also { tab<Fragment>(it, R.id.navBar_moreButton, "MORE_FRAGMENT") }

    /** Opens the account picker of [tab] (unless its list is still open), taps [account] and, when asked, enters [passcode]. */
    fun pick(tab: BaseAccountPickerFragment, account: String, passcode: String? = null) {
        val selected = tab.requireView().findViewById<View>(R.id.accountPickerSelectedView)
        if (selected.isShown) tap(selected)
        idle()
        val index = tab.accountSelectionViewModel.accountListItems.indexOfFirst { it.accountNumber == account }
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(index)
        waitUntil { !list.isAnimating && list.findViewHolderForAdapterPosition(index) != null }
        tap(list.findViewHolderForAdapterPosition(index)!!.itemView)
        idle()
        if (passcode != null) enterPasscode(tab.requireActivity(), passcode)
    }

    /** Picks [account] (entering [passcode] when asked) on the Bill tab of [main] and returns the tab once it shows that account. */
    fun billFor(main: MainActivity, account: String, passcode: String? = null): BillFragment {
        val bill = tab<BillFragment>(main, R.id.navBar_billButton, "BILL_FRAGMENT")
        pick(bill, account, passcode)
        waitUntil { bill.viewModel.accountState?.account?.eAccount == account }
        return bill
    }

    /** Logs out from the More tab of [main] and returns the sign-in screen the start goes on to. */
    fun logOut(main: Activity): AuthenticationActivity {
        more(main as MainActivity)
        tap(main.findViewById<View>(R.id.logoutButton))
        // The prompt's title and its button both read "Log Out".
        tap(dialog()!!.findViewById<View>(R.id.verticalLayoutBtnOne))
        return next(follow(SplashActivity::class.java, main).get()) as AuthenticationActivity
    }

    /** Taps the view [id] of [from] and returns the screen it opens. */
    fun open(from: Activity, id: Int): Activity {
        tap(from.findViewById<View>(id))
        return next(from)
    }

    /** Opens the bank account sheet of the Auto Pay [setup] screen and picks the account [name]. */
    fun pickBankAccount(setup: AutopaySetupActivity, name: String) {
        tap(setup.findViewById<View>(R.id.bankAccountDropDownButton))
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog()!!.findViewById<RecyclerView>(R.id.bankAccountList)
        check(runUntil(5000) { row(list, name) != null }) {
            "rows ${list.adapter?.itemCount} shown ${list.childCount} ${list.isShown} ${list.height}: ${visibleText(setup)}"
        }
        tap(row(list, name)!!)
        waitUntil { setup.viewModel.bankAccountName == name }
    }

    /** Clicks the program card (Auto Pay, Paperless Billing, Payment Arrangement) whose text holds [title]. */
    fun clickProgram(main: Activity, title: String) {
        val programs = main.findViewById<RecyclerView>(R.id.programsRecyclerView)
        tap(waitRow(programs, title))
        idle()
    }

    /** Pays [amount] on [account] from the first saved bank account through the app's repository, as a payment made elsewhere. */
    fun payFromFirstBank(account: String, amount: Double) {
        val accounts = LKEViewModelFactory.dependencies.accountRepository
        runBlocking {
            val bank = (accounts.fetchBankAccountList() as Result.Success).value.first()
            check(accounts.makeBankPayment(bank, "", account, amount, Date(), false) is Result.Success)
        }
    }

    /** Pulls the Bill tab down to refresh it, as a user does to see changes made elsewhere. */
    fun pullToRefresh(main: Activity) {
        val layout = main.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val bill = ViewModelProvider(main as ComponentActivity, LKEViewModelFactory)[BillViewModel::class.java]
        waitUntil { !bill.loading && bill.accountState != null }
    }

    /** The intent [from] (or the application) starts next (waits for it). */
    fun startedBy(from: Activity? = null): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = (if (from != null) shadowOf(from).nextStartedActivity
            else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            intent != null
        }
        return intent!!
    }

    @Suppress("UNCHECKED_CAST")
    fun build(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle(50) }

    /** Clicks the shown view (in a dialog over the activity first) whose text is [text]. */
    fun click(activity: Activity, text: String) {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString().equals(text, ignoreCase = true)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val view = dialog()?.window?.decorView?.let { find(it) } ?: find(activity.window.decorView)
        tap(checkNotNull(view) { "no \"$text\" shown" })
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<LKETextInputControl>(id).setText(text)

    /** Touches a field as a finger would, once it is reached (see [tap]; screens note which field is being edited on touch), then types into it. */
    fun touchAndType(activity: Activity, id: Int, text: String) {
        val field = activity.findViewById<LKETextInputControl>(id).findViewById<View>(R.id.textInputEditText)
        reach(field)
        val now = SystemClock.uptimeMillis()
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        type(activity, id, text)
    }

    fun control(activity: Activity, id: Int): LKETextInputControl = activity.findViewById(id)

    fun error(activity: Activity, id: Int): String? = control(activity, id).error

    /**
     * Taps [view] as a finger does: it is first scrolled into view as a user would scroll to it (its
     * scrolling parents), then, after a layout pass, must lie whole, with a size, inside its own window
     * (an activity's or a dialog's), else the check fails.
     */
    fun tap(view: View) {
        reach(view)
        view.performClick()
    }

    /** Scrolls [view] into view as a user would and checks that it then lies whole inside its window (see [tap]). */
    fun reach(view: View) {
        idle(50)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(50)
        val window = view.rootView
        val rect = Rect()
        val inside = view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width() >= view.width && rect.height() >= view.height &&
            rect.left >= 0 && rect.top >= 0 && rect.right <= window.width && rect.bottom <= window.height
        check(inside) {
            val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else textOf(view)
            "$name (${view.width}x${view.height}, seen $rect) is not inside its window (${window.width}x${window.height})"
        }
    }

    /** Clicks the view [id] of [activity] and lets the looper run. */
    fun tap(activity: Activity, id: Int) {
        tap(activity.findViewById<View>(id))
        idle()
    }

    /** The texts inside [view], joined by " | ". */
    fun textOf(view: View): String = when {
        view is TextView -> view.text.toString()
        view is ViewGroup -> (0 until view.childCount).map { textOf(view.getChildAt(it)) }.filter { it.isNotBlank() }.joinToString(" | ")
        else -> ""
    }

    /** The rows of [list] that are laid out, each scrolled into view in turn. */
    private fun laidOutRows(list: RecyclerView): Sequence<View> = (0 until (list.adapter?.itemCount ?: 0)).asSequence()
        .mapNotNull { list.scrollToPosition(it); idle(50); list.findViewHolderForAdapterPosition(it)?.itemView }

    /** The texts of every row of the list [listId], in order. */
    fun rows(activity: Activity, listId: Int): List<String> = laidOutRows(activity.findViewById(listId)).map { textOf(it) }.toList()

    /** The row of [list] that shows [text], scrolled into view, or null. */
    fun row(list: RecyclerView, text: String): View? = laidOutRows(list).firstOrNull { textOf(it).contains(text) }

    /** Waits until [list] shows a row with [text] and returns it. */
    fun waitRow(list: RecyclerView, text: String): View {
        var found: View? = null
        waitUntil { found = row(list, text); found != null }
        return found!!
    }

    /** The text of the last toast shown (the app's toasts use the toast_layout view). */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastMsg)?.text?.toString()

    /** The texts a person sees: the activity's window and any dialog shown over it. */
    fun visibleText(activity: Activity): String {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        dialog()?.window?.decorView?.let { walk(it) }
        return texts.joinToString("\n")
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Whether the dialog shown last holds [text]. */
    fun dialogShows(text: String) = dialog()?.window?.decorView?.let { textOf(it).contains(text) } ?: false

    /** Clicks the nearest clickable view (a list row) around the shown text that contains [text]; a dialog first. */
    fun clickRowWith(activity: Activity, text: String) {
        fun find(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.contains(text)) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view: View? = checkNotNull(dialog()?.window?.decorView?.let { find(it) } ?: find(activity.window.decorView)) { "no \"$text\" shown" }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        tap(checkNotNull(view) { "\"$text\" is in nothing clickable" })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the view with [id] in the shown dialog, else in the activity. */
    fun clickId(activity: Activity, id: Int) {
        val view = dialog()?.findViewById<View>(id) ?: activity.findViewById(id)
        tap(checkNotNull(view) { "no view ${activity.resources.getResourceEntryName(id)}" })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Writes what the activity (and a dialog over it) shows as a PNG. */
    fun screenshot(activity: Activity, file: File) {
        file.parentFile.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
