/*
 * The main signed-in screen, with a bottom tab bar and a drawer menu on the end side. Switching
 * between fragments is left to MainFragmentHandler, and drawer item state is left to
 * MainSideMenuHandler. When the view is created, the screen subscribes to its view models and then
 * either builds the main content at once (user data already in SessionHolder) or fetches that data
 * first. A failed user load removes stored keys and returns to the start destination. A static
 * instance in the companion lets other screens switch tabs, reload data or refresh balances; these
 * calls do nothing while no instance is held.
 */
package com.torrerix.android.presentation.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.local.AnalyticsHelper
import com.torrerix.android.databinding.MainFragmentBinding
import com.torrerix.android.databinding.NavHeaderBinding
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.domain.worker.MyCountDownTimer
import com.torrerix.android.presentation.ui.adapter.NavigationAdapter
import com.torrerix.android.presentation.ui.handler.MainFragmentHandler
import com.torrerix.android.presentation.ui.handler.MainSideMenuHandler
import com.torrerix.android.presentation.ui.fragment.home.HomeFragment
import com.torrerix.android.presentation.ui.fragment.home.HomeOperationsFragment
import com.torrerix.android.presentation.ui.fragment.sendrequest.SendRequestMainFragment
import com.torrerix.android.presentation.ui.fragment.settings.SettingsFragment
import com.torrerix.android.presentation.ui.fragment.settings.SettingsMainFragment
import com.torrerix.android.presentation.viewmodel.UniversalViewModel
import com.torrerix.android.presentation.viewmodel.auth.MainViewModel
import com.torrerix.android.presentation.viewmodel.auth.RootViewModel
import com.torrerix.android.presentation.viewmodel.chat.ChatViewModel
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.utils.VerificationNavigator
import com.torrerix.android.utils.clearActivitiesBackStack
import com.torrerix.android.util.errors.ErrorMessageMapper
import com.torrerix.android.utils.isIgnorableError
import com.torrerix.android.utils.localization.LocalizedStrings
import com.torrerix.android.utils.logDebug
import com.torrerix.android.utils.navigateSafe
import com.torrerix.android.utils.view.fitHeader
import com.torrerix.android.utils.view.hideKeyboard
import com.torrerix.android.utils.view.runDelayed
import com.torrerix.android.utils.view.show
import com.torrerix.android.utils.view.showSnackbar
import com.torrerix.android.utils.view.showVerificationEmailDialog
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.leanplum.Leanplum
import com.scottyab.rootbeer.RootBeer
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists. Observers and
     * delayed callbacks all read it.
     */
    private lateinit var binding: MainFragmentBinding
    /**
     * Set back to null in onCreateView, so each new view binds its own header instead of reusing
     * one from a destroyed view.
     */
    private var navHeaderBinding: NavHeaderBinding? = null

    /**
     * Both handlers are created again for every view in onCreateView. The side-menu handler is
     * created first because the fragment handler takes it as a constructor argument.
     */
    private lateinit var mainFragmentHandler: MainFragmentHandler
    private lateinit var mainSideMenuHandler: MainSideMenuHandler

    /**
     * Stays true for 2000 ms after the first back press. A second press inside that window
     * finishes the activity.
     */
    private var backPressedOnce = false
    /**
     * Restored from saved state in onCreate. handleDeepLink uses it as the fallback tab, and
     * setupMainContent clears it afterwards, so later runs fall back to home.
     */
    private var lastSelectedTab: Int? = null
    /**
     * True only when onCreate received no saved state. This limits
     * mainFragmentHandler.initialize() to the first setupMainContent call.
     */
    private var firstCreate: Boolean = false

    /**
     * One adapter serves both the drawer header's balance list and the currency-balances observer,
     * so balances can arrive before or after the header is bound.
     */
    private val navAdapter by lazy {
        NavigationAdapter()
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this); it runs the root check after each
     * successful user load.
     */
    private val rootViewModel: RootViewModel by lazy {
        ViewModelProvider(this)[RootViewModel::class.java]
    }

    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Activity-scoped, unlike the two fragment-scoped models around it, so other fragments in the
     * same activity share meQuery, chatNotifications and currencyBalances.
     */
    private val universalViewModel by activityViewModels<UniversalViewModel>()
    private val chatViewModel by viewModels<ChatViewModel>()

    /**
     * Runs at construction, before onCreate, so the newest MainFragment replaces any older
     * reference.
     */
    init {
        instance = this
    }

    /**
     * Passes 5000 and 1000 to MyCountDownTimer and ties it to this fragment's lifecycle. onResume
     * starts it, onPause cancels it, and the finish listener set in onCreateView restarts it.
     */
    private val countDownTimer by lazy {
        MyCountDownTimer(5000, 1000).apply {
            this.lifecycle = this@MainFragment.lifecycle
        }
    }

    /**
     * Kept as a field so the same listener instance is attached again each time setupMainContent
     * runs.
     */
    private val bottomNavListener =
        NavigationBarView.OnItemSelectedListener { item ->
            onBottomNavItemSelected(item = item)
        }

    private val sideMenuListener = NavigationView.OnNavigationItemSelectedListener { item ->
        onSideMenuItemSelected(item = item)
    }

    /**
     * The side-menu handler records the item, the drawer closes, and then the destination opens.
     * Returning true tells NavigationView to show the item as selected.
     */
    private fun onSideMenuItemSelected(item: MenuItem): Boolean {

        mainSideMenuHandler.onItemSelected(item)
        binding.drawerLayout.closeDrawers()
        mainFragmentHandler.navigateTo(item.itemId)

        return true
    }

    private fun subscribeChatNotifications() {
        chatViewModel.dataGetChatNotifications.observe(viewLifecycleOwner) {

            // Every resource, including Loading and Error, is copied to the shared view model
            // before it is handled here.
            universalViewModel.chatNotifications.value = it

            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    val bottomNavigationView = binding.bottomNavigation
                    // With, for example, three notifications, the home-tab badge is created if
                    // needed and shown. Null data or an empty list counts as 0 and only hides a
                    // badge that already exists.
                    if ((it.data?.chatNotifications?.size ?: 0) > 0)
                        bottomNavigationView.getOrCreateBadge(R.id.home_fragment).isVisible =
                            true
                    else
                        bottomNavigationView.getBadge(R.id.home_fragment)?.isVisible = false
                }
                is Resource.Error -> {
                    // A snackbar appears unless the message is marked ignorable. In either case
                    // the home badge is hidden below.
                    if (it.error.message?.isIgnorableError() != true)
                        binding.root.showSnackbar(it.error.message)
                    binding.bottomNavigation.getBadge(R.id.home_fragment)?.isVisible = false
                }
            }
        }
    }

    private fun subscribeVerificationEmail() {
        // On success both flags are stored before the dialog opens. checkPartialVerificationStatus
        // reads these flags to decide whether to request the e-mail again or show the dialog.
        mainViewModel.requestVerificationEmail.observe(viewLifecycleOwner) {
            ResponseHandler.handle(
                it,
                binding.root,
                binding.layoutProgress.progressLayout
            ) { emailVerifiedState ->
                AnalyticsHelper.getInstance()
                    .putBoolean("verification_email_sent", emailVerifiedState.isVerified)
                AnalyticsHelper.getInstance().putBoolean("dialog_verification_mail_shown", true)
                requestVerificationDialog()
            }
        }
    }

    private fun subscribeMe() {
        // The raw resource is copied into meQuery first, so listeners on the shared model see
        // Loading and Error states as well.
        mainViewModel.dataMe.observe(viewLifecycleOwner) {
            universalViewModel.meQuery.value = it

            // On success the user is stored in SessionHolder, the root check starts, the analytics
            // user id is set and the main content is built. On error, the JWT and both
            // verification flags are removed, and resetToHome clears the session and navigates to
            // the start destination.
            ResponseHandler.handleWithError(
                resource = it,
                progressIndicator = binding.layoutProgress.progressLayout,
                onSuccess = { data ->
                    SessionHolder.meData = data
                    rootViewModel.getRootResults(RootBeer(requireContext()))
                    Leanplum.setUserId(SessionHolder.meData?.me?.id)
                    Leanplum.forceContentUpdate()
                    setupMainContent()
                },
                onError = { error ->
                    binding.root.showSnackbar(
                        ErrorMessageMapper.toMessage(
                            error,
                            requireContext()
                        )
                    )
                    AnalyticsHelper.getInstance().remove(
                        "JWT",
                        "verification_email_sent",
                        "dialog_verification_mail_shown"
                    )
                    resetToHome()
                }
            )
        }
    }

    /**
     * Same flow as subscribeMe, for getMePair. The pair's second element is an optional callback
     * that runs only after setupMainContent; fetchMeWithProgress supplies it. Only the first
     * element goes into meQuery.
     */
    private fun subscribeMePair() {
        mainViewModel.dataMePair.observe(viewLifecycleOwner) {

            ResponseHandler.handleWithError(
                resource = it,
                progressIndicator = binding.layoutProgress.progressLayout,
                onSuccess = { data ->
                    universalViewModel.meQuery.value = Resource.Success(data.first)
                    SessionHolder.meData = data.first
                    rootViewModel.getRootResults(RootBeer(requireContext()))
                    Leanplum.setUserId(SessionHolder.meData?.me?.id)
                    Leanplum.forceContentUpdate()
                    setupMainContent()
                    data.second?.invoke()
                },
                onError = { error ->
                    universalViewModel.meQuery.value = Resource.Error(error)
                    binding.root.showSnackbar(
                        ErrorMessageMapper.toMessage(
                            error,
                            requireContext()
                        )
                    )

                    AnalyticsHelper.getInstance().remove(
                        "JWT",
                        "verification_email_sent",
                        "dialog_verification_mail_shown"
                    )
                    resetToHome()
                }
            )

        }
    }

    private fun subscribeVirtualCards() {
        mainViewModel.dataVirtualCards.observe(viewLifecycleOwner) {

            ResponseHandler.handle(
                it,
                binding.root,
                binding.layoutProgress.progressLayout
            ) { data ->
                val hasVirtualCards = data?.myVirtualCards?.isNotEmpty() ?: false
                if (this::mainSideMenuHandler.isInitialized)
                    mainSideMenuHandler.setVirtualCardsVisible(hasVirtualCards)
            }
        }
    }

    private fun subscribeCurrencyBalances() {
        // Balances from the activity-scoped model fill the adapter shown in the drawer header.
        universalViewModel.currencyBalances.observe(viewLifecycleOwner) {
            ResponseHandler.handle(
                it,
                binding.root,
                binding.layoutProgress.progressLayout
            ) { data ->
                navAdapter.setItems(data)
            }
        }
    }

    private fun subscribeVerificationCode() {
        mainViewModel.dataVerificationCode.observe(viewLifecycleOwner) {
            // Passing null as the progress indicator keeps this request from showing the progress
            // layout.
            ResponseHandler.handle(
                it,
                binding.root,
                null
            ) { data ->
                if (data?.getVerificationCode?.verified == true) {
                    // verified == true opens the verification flow with the returned metadata.
                    // verified == false triggers verifySocialEmail only when a logged_in_using
                    // value is stored. A null verified value does nothing.
                    VerificationNavigator.navigate(
                        fragment = this,
                        verificationProps = data.getVerificationCode.metadata
                    )
                } else if (AnalyticsHelper.getInstance()
                        .getString("logged_in_using") != null &&
                    data?.getVerificationCode?.verified == false
                ) {
                    mainViewModel.verifySocialEmail()
                }

            }
        }
    }

    private fun subscribeTokenValidation() {
        // Runs after every onResume. Success needs no action. Errors show a mapped snackbar unless
        // their message is marked ignorable.
        mainViewModel.dataTokenValidation.observe(viewLifecycleOwner) {
            ResponseHandler.handleWithError(
                resource = it,
                progressIndicator = binding.layoutProgress.progressLayout,
                onSuccess = {},
                onError = { messageHandler ->
                    if (messageHandler.message?.isIgnorableError() != true)
                        binding.root.showSnackbar(
                            ErrorMessageMapper.toMessage(messageHandler, requireContext())
                        )
                }
            )
        }
    }

    /**
     * MAIN CONTENT
     */
    private fun setupMainContent() {

        // Initialization runs only on a fresh creation; after a restore the handler keeps its
        // restored state.
        if (firstCreate) {
            mainFragmentHandler.initialize()
            firstCreate = false
        }

        trackNavSource()

        // The tab listener is attached only here, so taps before the user data loads are not
        // handled. The bar is made visible again after fetchMeWithProgress hid it.
        with(binding.bottomNavigation) {
            setOnItemSelectedListener(bottomNavListener)
            visibility = View.VISIBLE
        }

        // Order matters: side menu, titles and header come first, then the verification prompts,
        // and handleDeepLink last, so its tab choice is the final selection.
        mainSideMenuHandler.setup()

        binding.updateBottomNavTitles()
        setupSideMenuHeader()

        requestVerificationCodeIfPartial()

        checkPartialVerificationStatus()

        handleDeepLink()

        // Cleared so a restored tab is used only by the first setup after a restore.
        lastSelectedTab = null
    }

    /**
     * Each menu item gets a localized title chosen by its id. Any other id, such as the menu tab,
     * gets the menu title.
     */
    private fun MainFragmentBinding.updateBottomNavTitles() {
        bottomNavigation.menu.run {
            for (index in 0 until size()) {
                with(getItem(index)) {
                    title = LocalizedStrings.get(
                        when (itemId) {
                            R.id.home_fragment -> "LAYOUT:NAVBAR_HOME"
                            R.id.add_withdraw_fragment -> "LAYOUT:NAVBAR_ADD"
                            R.id.send_request_fragment -> "SEND_OR_REQUEST:COMMON_LINK_SEND"
                            R.id.activity_fragment -> "LAYOUT:NAVBAR_ACTIVITY"
                            else -> "LAYOUT:ANDROID.MENU"
                        }
                    )
                }
            }
        }
    }

    private fun setupSideMenuHeader() {

        // A missing session or first name inserts the text "null" for {firstName}, because
        // toString is called on a nullable value.
        val text = LocalizedStrings.get("LAYOUT:ANDROID.SIDE_MENU_GREETING")
            .replace(
                "{firstName}",
                SessionHolder.meData?.me?.firstName.toString()
            )

        // The header view binding is created once per view and reused, because setupMainContent can run
        // several times.
        if (navHeaderBinding == null)
            navHeaderBinding = NavHeaderBinding.bind(binding.navView.getHeaderView(0))

        navHeaderBinding?.headerContainer?.fitHeader()

        navHeaderBinding?.let { bindingData ->
            // binding variables: 45 holds the session data, 35 the greeting text
            bindingData.setVariable(45, SessionHolder.meData)
            bindingData.setVariable(35, text)
            bindingData.balancesList.adapter = navAdapter
        }

        // Each setup also asks for the ledger account again, so the header balances are refreshed.
        universalViewModel.getLedgerAccountAndImages()
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        hideKeyboard()

        // navigateTo returns whether the tab was already selected and whether a refresh is due. A
        // refresh reloads the ledger even when the tab is reselected.
        val (alreadySelected, shouldRefresh) = mainFragmentHandler.navigateTo(
            item.itemId
        )
        if (shouldRefresh)
            universalViewModel.getLedgerAccountAndImages()

        // Reselecting a tab without a refresh stops here, so the verification dialog and code
        // request below do not fire again.
        if (alreadySelected && !shouldRefresh)
            return true

        when (item.itemId) {
            // The activity tab shows the verification e-mail dialog. The home tab requests a
            // verification code only for partial users without a logged_in_using value.
            R.id.activity_fragment -> requestVerificationDialog()
            R.id.home_fragment -> requestVerificationCodeIfPartial()
            // opens the side menu drawer
            R.id.action_menu -> binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        return true
    }

    private fun requestVerificationCode(): Job? {
        // Returns null when there is no session e-mail; otherwise returns the view model's Job.
        // getVerificationCodeJob in the companion exposes it.
        return SessionHolder.meData?.me?.email?.let {
            mainViewModel.getVerificationCode(it)
        }
    }

    private fun openSettingsScreen() {
        with(binding.bottomNavigation) {
            // Selecting the menu tab first, and then the side-menu item, keeps selectedItem()
            // non-null, so onDrawerClosed leaves the bar on the menu tab.
            setSelectedItemId(R.id.action_menu)
        }
        binding.drawerLayout.closeDrawers()
        val id = R.id.settings_fragment
        mainFragmentHandler.navigateTo(id)
        mainSideMenuHandler.selectItem(id)
        SettingsMainFragment.popAllBackStack()
    }

    /** The side menu's help page, as the home's help button opens it (the same steps as the settings screen). */
    private fun openHelpScreen() {
        with(binding.bottomNavigation) {
            setSelectedItemId(R.id.action_menu)
        }
        binding.drawerLayout.closeDrawers()
        val id = R.id.help_fragment
        mainFragmentHandler.navigateTo(id)
        mainSideMenuHandler.selectItem(id)
    }

    private fun openSettings() {
        openSettingsScreen()
        SettingsMainFragment.popAllBackStack()
        // Waits 200 ms after the navigation before asking the settings screen to refresh, because
        // that refresh acts only when the screen is visible.
        binding.root.runDelayed(200L) {
            SettingsFragment.refreshIfVisible()
        }
    }

    private fun openSendRequestInternal(email: String) {
        // Selecting the tab fires bottomNavListener, which opens the send/request screen. The
        // e-mail is then passed to it.
        binding.bottomNavigation.setSelectedItemId(R.id.send_request_fragment)
        SendRequestMainFragment.forwardEmail(email)
    }

    private fun requestVerificationCodeIfPartial() {
        // Only partial users without a logged_in_using value get a code requested here.
        if (SessionHolder.meData?.me?.status == "PARTIAL" &&
            AnalyticsHelper.getInstance().getString("logged_in_using") == null
        ) {
            requestVerificationCode()
        }
    }

    private fun handleDeepLink() {
        val activityIntent = this.activity?.intent
        val deepLinkUri = activityIntent?.data
        val deepLinkPath = deepLinkUri?.path
        var tabIdToOpen: Int

        // Exact path matches come first: send/request, either funds path, or operations. After
        // that, prefix and substring checks run in order, and the first match wins. For example, a
        // path that extends the operations path opens the activity tab, and one containing the
        // virtual-card segment opens the virtual-card screen. No path and no match use
        // lastSelectedTab, or home if that is null.
        when (deepLinkPath) {
            getString(R.string.deep_link_send_or_request) ->
                tabIdToOpen = R.id.send_request_fragment
            getString(R.string.deep_link_funds_add),
            getString(R.string.deep_link_funds_withdraw) ->
                tabIdToOpen = R.id.add_withdraw_fragment
            getString(R.string.deep_link_operations) ->
                tabIdToOpen = R.id.activity_fragment
            else -> {
                when {
                    deepLinkPath?.startsWith(getString(R.string.deep_link_operations)) == true ->
                        R.id.activity_fragment
                    deepLinkPath?.contains(getString(R.string.deep_link_virtual_card)) == true ->
                        R.id.virtual_card_fragment
                    deepLinkPath?.contains(getString(R.string.deep_link_crypto)) == true ->
                        R.id.crypto_fragment
                    deepLinkPath?.contains(getString(R.string.deep_link_invite_friends)) == true ->
                        R.id.invite_friends_fragment
                    deepLinkPath?.contains(getString(R.string.deep_link_settings_profile)) == true ->
                        R.id.settings_fragment
                    deepLinkPath?.contains(getString(R.string.deep_link_help)) == true ->
                        R.id.help_fragment
                    else -> lastSelectedTab ?: R.id.home_fragment
                }.let {
                    tabIdToOpen = it
                }
            }
        }

        // Only the four bottom tabs open directly. Every other target is a side-menu destination,
        // so the bar shows the menu tab and the drawer item is marked instead.
        val shouldOpenTabWithBackStack = when (tabIdToOpen) {
            R.id.home_fragment, R.id.activity_fragment,
            R.id.add_withdraw_fragment, R.id.send_request_fragment -> false
            else -> true
        }

        if (shouldOpenTabWithBackStack) {
            with(binding.bottomNavigation) {
                setSelectedItemId(R.id.action_menu)
            }
            mainSideMenuHandler.selectItem(tabIdToOpen)
        } else {
            with(binding.bottomNavigation) {
                setSelectedItemId(tabIdToOpen)
            }
        }

        // Posted to the view's queue, so the drawer closes after the selection changes above have
        // been processed.
        binding.drawerLayout.post {
            binding.drawerLayout.closeDrawers()
        }
        // navigateTo is called for both branches, since in the side-menu branch the bar selection
        // only marks the menu tab.
        mainFragmentHandler.navigateTo(tabIdToOpen)
    }

    private fun selectActivityTab() {
        with(binding.bottomNavigation) {
            setSelectedItemId(R.id.activity_fragment)
        }
    }

    private fun selectAddWithdrawTab() {
        // Skipped once the activity's state is saved, because fragment transactions are not
        // allowed then.
        if (activity?.supportFragmentManager?.isStateSaved != true)
            with(binding.bottomNavigation) {
                setSelectedItemId(R.id.add_withdraw_fragment)
            }
    }

    private fun requestVerificationDialog() {
        // The dialog is attached to the fragment currently shown by the handler. Confirming goes
        // to home without a refresh; cancelling requests a verification code again.
        mainFragmentHandler.currentFragment().showVerificationEmailDialog(
            email = SessionHolder.meData?.me?.email,
            confirmAction = {
                selectHomeTab(false)
            },
            cancelAction = {
                requestVerificationCode()
            }
        )
    }

    private fun selectHomeTab(reset: Boolean) {
        with(binding.bottomNavigation) {
            setSelectedItemId(R.id.home_fragment)
        }
        // With reset true, the home screens also refresh themselves through their own static
        // helpers.
        if (reset) {
            HomeFragment.refreshIfVisible()
            HomeOperationsFragment.refreshHomeOperations()
        }
    }

    private fun trackNavSource() {
        // The navigation source argument decides the event: login tracks a regular login, and
        // signup tracks a partial signup only while the status is PARTIAL. Any other value, or
        // none, tracks nothing.
        with(
            arguments?.get("mainFragmentNavSource")
        ) {
            when (this) {
                MainFragmentNavSource.LOG_IN -> trackRegularLogin()
                MainFragmentNavSource.SIGN_UP -> trackPartialSignup()
                else -> {}
            }
        }
    }

    private fun trackRegularLogin() {
        Leanplum.track("regular_login_lp")
    }

    private fun trackPartialSignup() {
        if (SessionHolder.meData?.me?.status == "PARTIAL") {
            Leanplum.track("user_partial_signup_lp")
        }
    }

    private fun trackActiveSignupEvent() {
        // Called 1000 ms after a successful activity result, when the status should be ACTIVE if
        // the refetch has finished.
        if (SessionHolder.meData?.me?.status == "ACTIVE") {
            Leanplum.track("user_active_signup_lp")
        }
    }

    private fun fetchMe() {
        mainViewModel.getMe()
    }

    private fun fetchMeWithProgress(onAfterFetch: () -> Unit) {
        // The bar stays hidden and progress shows until subscribeMePair's success rebuilds the
        // content, which shows the bar again and then runs onAfterFetch.
        binding.bottomNavigation.visibility = View.GONE
        binding.layoutProgress.progressLayout.show()
        mainViewModel.getMePair(onAfterFetch)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle leaves lastSelectedTab null and firstCreate true. A restored bundle
        // without the key would give 0.
        lastSelectedTab = savedInstanceState?.getInt("last_selected_tab_state")
        firstCreate = savedInstanceState == null

        // The callback is tied to this fragment's lifecycle, so the double-press exit applies only
        // while this fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (backPressedOnce) {
                requireActivity().finish()
            } else {
                backPressedOnce = true
                Toast.makeText(
                    requireContext(),
                    LocalizedStrings.get("STATIC:ANDROID.DOUBLE_BACK_TO_EXIT"),
                    Toast.LENGTH_SHORT
                ).show()
                binding.root.runDelayed(2000L) {
                    backPressedOnce = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity_main layout is inflated into MainFragmentBinding, and binding must be set
        // before any handler or listener below uses it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_main, container, false
        )
        navHeaderBinding = null

        // Receives the saved bundle so the drawer's selection can be restored; onSaveInstanceState
        // writes it back through saveState.
        mainSideMenuHandler = MainSideMenuHandler(
            navigationView = binding.navView,
            savedInstanceState = savedInstanceState
        )

        mainFragmentHandler = MainFragmentHandler(
            fragment = this,
            sideMenuHandler = mainSideMenuHandler
        )

        binding.navView.setNavigationItemSelectedListener(sideMenuListener)

        binding.drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                // Opening the drawer marks the menu tab in the bar.
                override fun onDrawerOpened(drawerView: View) {
                    with(binding.bottomNavigation) {
                        setSelectedItemId(R.id.action_menu)
                    }
                }

                override fun onDrawerClosed(drawerView: View) {
                    // If the drawer closes without a side-menu item selected, the bar returns to
                    // the handler's current tab. For example, opening the drawer from home and
                    // closing it selects home again.
                    if (mainSideMenuHandler.selectedItem() == null)
                        with(binding.bottomNavigation) {
                            setSelectedItemId(mainFragmentHandler.currentTabId())
                        }
                }

                override fun onDrawerStateChanged(newState: Int) {}
            }
        )

        // Each finish fetches chat notifications and restarts the timer, so polling continues
        // until onPause cancels it.
        countDownTimer.whenFinishedListener = {
            chatViewModel.getChatNotifications()
            countDownTimer.start()
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result refetches the user with progress and then selects the add/withdraw tab. A
        // cancelled result removes the JWT and resets to the start. Other codes and results do
        // nothing here.
        if (requestCode == 293 && resultCode == Activity.RESULT_OK) {
            fetchMeWithProgress {
                with(binding.bottomNavigation) {
                    setSelectedItemId(R.id.add_withdraw_fragment)
                }
            }
            binding.root.runDelayed(1000L) {
                trackActiveSignupEvent()
            }
        } else if (requestCode == 293 && resultCode == Activity.RESULT_CANCELED) {
            AnalyticsHelper.getInstance().remove("JWT")
            resetToHome()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("localContext", "onDestroy")
        // Clearing the static reference means the companion helpers become no-ops once this
        // fragment is destroyed, unless a newer MainFragment already holds it.
        if (instance === this) instance = null
    }

    override fun onResume() {
        super.onResume()
        // The token is checked on every resume, and polling resumes alongside it.
        mainViewModel.validateToken()
        countDownTimer.start()
    }

    override fun onPause() {
        super.onPause()
        countDownTimer.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mainSideMenuHandler.saveState(outState)
        // The handler's last tab id is saved here and read back into lastSelectedTab in onCreate.
        outState.putInt("last_selected_tab_state", mainFragmentHandler.lastTabId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before any request below, so its results are delivered here.
        subscribeAll()

        // With a cached user, setup runs at once. Otherwise subscribeMe calls setupMainContent
        // when getMe succeeds.
        if (SessionHolder.meData != null)
            setupMainContent()
        else
            mainViewModel.getMe()

        // Virtual cards and currencies are requested on every view creation, whether or not a user
        // is cached.
        mainViewModel.getVirtualCards()
        loadCurrenciesAndLedger()
    }

    private fun subscribeAll() {
        subscribeMe()
        subscribeMePair()
        subscribeVerificationEmail()
        subscribeChatNotifications()
        subscribeCurrencyBalances()
        subscribeVerificationCode()
        subscribeTokenValidation()
        subscribeVirtualCards()
    }

    private fun loadCurrenciesAndLedger() {
        universalViewModel.getAvailableCurrencies()
        universalViewModel.getLedgerAccountAndImages()
    }

    private fun loadLedgerAccountAndImages() {
        universalViewModel.getLedgerAccountAndImages()
    }

    private fun checkPartialVerificationStatus() {
        // For a partial user, no e-mail sent yet means one is requested. If it was sent but the
        // dialog was never shown, the dialog is marked shown and opened. Active users, or partial
        // users with both flags set, get nothing.
        if (SessionHolder.meData?.me?.status == "PARTIAL"
            && !AnalyticsHelper.getInstance()
                .getBoolean("verification_email_sent")
        ) {
            mainViewModel.requestVerificationEmail(
                SessionHolder.meData?.me?.email.toString(),
                "http://redirect.example/api/redirector/home"
            )
        } else if (SessionHolder.meData?.me?.status == "PARTIAL"
            && AnalyticsHelper.getInstance()
                .getBoolean("verification_email_sent")
            && !AnalyticsHelper.getInstance()
                .getBoolean("dialog_verification_mail_shown")
        ) {
            AnalyticsHelper.getInstance()
                .putBoolean("dialog_verification_mail_shown", true)
            requestVerificationDialog()
        }
    }

    companion object {

        /**
         * Written by init and cleared in onDestroy. Every companion helper except
         * requestAddWithdrawTab goes through it.
         */
        private var instance: MainFragment? = null

        /**
         * Looks in the activity's primary navigation fragment for the last child that is a
         * MainFragment, without using the static instance. Any null along the way gives null.
         */
        private fun findMainFragment(fragment: Fragment): MainFragment? {
            val activity = fragment.activity
            val navHost = activity?.supportFragmentManager?.primaryNavigationFragment
            val fragments = navHost?.childFragmentManager?.fragments
            val mainFragment = fragments?.lastOrNull {
                it is MainFragment
            } as? MainFragment
            return mainFragment
        }

        fun resetToHome() {
            // Does nothing without an instance. Otherwise it clears the session, navigates to the
            // start destination, clears the activity back stack and empties the shared chat
            // notifications.
            val mainFragment = getInstance() ?: return

            SessionHolder.meData = null

            val navController = NavHostFragment.findNavController(mainFragment)
            navController.navigateSafe(MainFragmentDirections.actionToStart())

            mainFragment.requireActivity().clearActivitiesBackStack()

            mainFragment.universalViewModel.chatNotifications.value = null
        }

        fun getInstance() = instance

        /**
         * Like the other one-line helpers below, this returns null and does nothing while no
         * instance is held.
         */
        fun reloadMe() = getInstance()?.fetchMe()

        fun getVerificationCodeJob(): Job? {
            return getInstance()?.requestVerificationCode()
        }

        fun refreshLedgerAccount() = getInstance()?.loadLedgerAccountAndImages()

        /**
         * After a finished withdraw (the add/withdraw tab's success page): the main screen reads its balances again. It
         * stays resumed under the tab's pages, so the read starts at once.
         */
        fun setRefreshRequired(required: Boolean) {
            // Passing false does nothing.
            if (required) refreshLedgerAccount()
        }

        fun selectActivityTab() = getInstance()?.selectActivityTab()

        /**
         * Uses the fragment lookup instead of the static instance, so it finds the MainFragment
         * hosted in the caller's activity.
         */
        fun requestAddWithdrawTab(fragment: Fragment) =
            findMainFragment(fragment)?.selectAddWithdrawTab()

        fun requestVerificationDialogInternal() = getInstance()?.requestVerificationDialog()

        fun selectHomeTab(reset: Boolean) = getInstance()?.selectHomeTab(reset)

        fun requestSettingsTab() = getInstance()?.openSettings()

        fun openHelp() = getInstance()?.openHelpScreen()

        fun requestSendRequestTab(email: String) =
            getInstance()?.openSendRequestInternal(email)

        fun requestSendRequestTabAlt(email: String) =
            getInstance()?.openSendRequestInternal(email)

        /** Shows or hides the tab bar (the legacy amount step hides it while its e-mail verification dialog shows). */
        fun setBottomNavigationVisible(visible: Boolean) {
            // Also returns when the instance has no view, because binding belongs to the view.
            val main = getInstance()?.takeIf { it.view != null } ?: return
            main.binding.bottomNavigation.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        }

        fun showBottomNavigation() = setBottomNavigationVisible(true)
    }
}
