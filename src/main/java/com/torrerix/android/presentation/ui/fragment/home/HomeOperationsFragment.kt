/*
 * Drives the home screen: a list of operations plus buttons for help, QR scanning, add and
 * withdraw, sharing, navigation and mobile-PIN setup. Loading starts in onActivityCreated and
 * again on swipe or companion refresh. It goes through HomeViewModel and comes back through
 * LiveData observers that fill the adapter and drive the swipe spinner. Chat-notification and
 * inbox counts are kept in fields and combined into one badge. Scanning and PIN setup open
 * GenericActivity for a result, and onActivityResult tells the two apart by their request codes.
 */
package com.torrerix.android.presentation.ui.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.data.model.chat.ChatNotificationsData
import com.torrerix.android.databinding.FragmentHomeOperationsBinding
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.adapter.OperationsAdapter
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawFragment
import com.torrerix.android.presentation.viewmodel.UniversalViewModel
import com.torrerix.android.presentation.viewmodel.home.HomeViewModel
import com.torrerix.android.util.extensions.hasPermissions
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.show
import com.torrerix.android.util.extensions.showSnackbar
import com.torrerix.android.util.handle
import com.torrerix.android.util.localization.tSafely
import com.torrerix.android.util.logEvent
import com.torrerix.android.util.navigate
import com.leanplum.Leanplum
import com.leanplum.callbacks.InboxChangedCallback
import dagger.hilt.android.AndroidEntryPoint
import app.graphql.operations.MeQuery

@AndroidEntryPoint
class HomeOperationsFragment :
    Hilt_HomeOperationsFragment<FragmentHomeOperationsBinding>(R.layout.fragment_home_operations),
    OperationsAdapter.OperationsAdapterListener {

    /**
     * Passed to AddWithdrawFragment to pick which option it opens after the tab switch.
     */
    enum class OperationType { ADD, WITHDRAW }

    companion object {
        private var instance: HomeOperationsFragment? = null

        /**
         * Does nothing when no fragment is held, and refreshData itself returns early if the held
         * fragment has no view.
         */
        fun refreshHomeOperations() {
            instance?.refreshData()
        }
    }

    /**
     * Lazy, so the adapter, which takes this fragment as its click listener, is built on first use
     * in onViewCreated or in an observer.
     */
    private val adapter by lazy { OperationsAdapter(this) }
    /**
     * Scoped to the activity, so chat notifications and the me query come from the same instance
     * as other fragments of that activity.
     */
    private val universalViewModel: UniversalViewModel by activityViewModels()

    /**
     * These two codes tell the QR scanner result apart from the PIN setup result in
     * onActivityResult.
     */
    private val qrRequestCode = 132
    private val pinRequestCode = 283

    /**
     * Both counts feed refreshNotifyBadge: the inbox count is written by the Leanplum inbox
     * callback, the chat count by the chat notifications observer.
     */
    private var unreadInboxCount = 0
    private var chatNotificationCount = 0

    /**
     * Registered as a property initializer, because the result API needs registration before the
     * fragment starts; the callback gets each requested permission mapped to whether it was
     * granted.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onPermissionsResult(permissions)
        }

    private fun showError(message: String) {
        binding.root.showSnackbar(message)
    }

    // region Definition of Lazy ViewModels
    private val mainViewModel: HomeViewModel by viewModels()
    // endregion

    // The most recently created fragment is the one refreshed through the companion
    init {
        instance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the companion reference only if no newer fragment has replaced it, so destroying
        // an old fragment does not drop the current one.
        if (instance === this) instance = null
    }

    // region Interface Overrides
    override fun onOperationClick(
        title: String,
        transactionId: String,
        url: String,
        withQr: Boolean
    ) {
        // Passes the clicked row's QR flag, title, transaction id and URL as arguments to the
        // transaction detail destination.
        val action = HomeDirections.toTransactionDetail(withQr, title, transactionId, url)
        val navController = findNavController()
        navigate(navController, action)
    }
    // endregion

    // region UI Interactions and Callbacks
    private fun onHelpClick(view: View) {
        MainFragment.openHelp()
    }

    private fun onScanButtonClick(view: View) {
        checkPermissionsAndScan()
    }

    private fun onRefresh() {
        refreshData()
    }

    private fun onAddClick(view: View) {
        navigateToAddWithdraw(OperationType.ADD)
    }

    private fun onWithdrawClick(view: View) {
        navigateToAddWithdraw(OperationType.WITHDRAW)
    }

    private fun navigateToAddWithdraw(optionType: OperationType) {
        // The tab is requested first, and the option is dispatched only after that request.
        MainFragment.requestAddWithdrawTab(this)
        AddWithdrawFragment.dispatchOptionIfPresent(optionType)
    }

    private fun onShareClick(view: View) {
        // An empty string opens the send-request tab without scanned content, unlike the QR result
        // path.
        MainFragment.requestSendRequestTab("")
    }

    private fun onNavigateClick(view: View) {
        val action = HomeDirections.toNavigate()
        val navController = findNavController()
        navigate(navController, action)
    }

    private fun onPinToggled(view: CompoundButton, isChecked: Boolean) {
        // Only turning the toggle on starts PIN setup; turning it off, including the reset in
        // onActivityResult, launches nothing.
        if (isChecked) {
            val intent = Intent(requireActivity(), GenericActivity::class.java)
            intent.putExtra("fragment", "fragment_new_mobile_pin")
            startActivityForResult(intent, pinRequestCode)
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
        }
    }
    // endregion

    private fun checkPermissionsAndScan() {
        // All three permissions must already be held to scan at once; if any is missing, all three
        // are requested and onPermissionsResult decides.
        if (!hasPermissions(
                requireContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA"
            )
        ) {
            permissionLauncher.launch(
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA"
                )
            )
        } else {
            launchQrScanner()
        }
    }

    private fun launchQrScanner() {
        val intent = Intent(requireActivity(), GenericActivity::class.java)
        intent.putExtra("fragment", "fragment_qr")
        // Opens the QR screen in its my_code state; its result comes back in onActivityResult
        // under qrRequestCode.
        intent.putExtra("init_state", "my_code")
        startActivityForResult(intent, qrRequestCode)
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
    }

    private fun refreshData() {
        // Skipped when the fragment has no view, for example when the companion calls it before
        // onCreateView or after the view is destroyed.
        if (view != null) {
            Leanplum.forceContentUpdate()
            MainFragment.refreshLedgerAccount()
            fetchHomeOperationsIfNeeded()
        }
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Only the camera grant counts: the storage permissions requested with it are not declared
        // in the manifest, so they always come back denied. An empty result map, from an
        // interrupted request, does not count as granted.
        val granted = permissions["android.permission.CAMERA"] == true
        if (granted) {
            launchQrScanner()
        } else {
            showError(tSafely("SETTINGS:ANDROID.ERROR_QR_PERMISSIONS"))
        }
    }


    private fun registerInboxListener() {
        Leanplum.getInbox().addChangedHandler(object : InboxChangedCallback() {
            override fun inboxChanged() {
                val inbox = Leanplum.getInbox()
                // Only the count is stored here; the badge is redrawn on the next chat
                // notification update.
                unreadInboxCount = inbox.unreadCount()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the adapter are attached once, guarded by the base class flag. Observers
        // are attached again on every view creation because they are bound to viewLifecycleOwner,
        // which ends with each view.
        if (!isViewInitialized()) {
            setViewInitialized(true)

            val recyclerView = binding.recyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false

            binding.helpButton.setOnClickListener(this::onHelpClick)
            binding.scanButton.setOnClickListener(this::onScanButtonClick)
            binding.swipeRefresh.setOnRefreshListener(this::onRefresh)
            binding.addButton.setOnClickListener(this::onAddClick)
            binding.withdrawButton.setOnClickListener(this::onWithdrawClick)
            binding.shareButton.setOnClickListener(this::onShareClick)
            binding.navigateButton.setOnClickListener(this::onNavigateClick)

            recyclerView.adapter = adapter

            binding.pinToggle.setOnCheckedChangeListener { view, isChecked ->
                onPinToggled(view, isChecked)
            }
        }

        observeViewModels()
    }

    private fun observeViewModels() {
        universalViewModel.chatNotifications.observe(viewLifecycleOwner) { response ->
            onChatNotificationsChanged(response)
        }

        mainViewModel.dataHomeOperations.observe(viewLifecycleOwner) { response ->
            onHomeOperationsChanged(response)
        }

        mainViewModel.cryptoAvatarUrls.observe(viewLifecycleOwner) { urls ->
            onCryptoAvatarsChanged(urls)
        }

        universalViewModel.meQuery.observe(viewLifecycleOwner) { response ->
            onMeChanged(response)
        }

        registerInboxListener()
    }

    private fun onChatNotificationsChanged(response: Resource<ChatNotificationsData>?) {
        // A null value is ignored before handle is called.
        if (response == null) return
        handle(response, binding.root, null) { data ->
            adapter.addChatNotifications(data)
            // A null list counts as zero; for example, three notifications plus two unread inbox
            // messages give a badge total of five.
            chatNotificationCount = data.chatNotifications.orEmpty().size
            refreshNotifyBadge()
        }
    }

    private fun onHomeOperationsChanged(response: Resource<*>?) {
        // The spinner stays on from Loading until the next Error or Success; a null value changes
        // nothing.
        when (response) {
            is Resource.Error -> {
                binding.swipeRefresh.isRefreshing = false
                binding.root.showSnackbar(response.error.message)
            }
            is Resource.Loading -> {
                binding.swipeRefresh.isRefreshing = true
            }
            is Resource.Success -> {
                binding.swipeRefresh.isRefreshing = false
                adapter.addOperations(response.data as List<Nothing>)
            }
            null -> Unit
        }
    }

    private fun onCryptoAvatarsChanged(data: Map<String, String>) {
        adapter.addCryptoAvatars(data)
    }

    private fun onMeChanged(response: Resource<MeQuery.Data>) {
        logEvent(
            "Mobile pin",
            "Home result: $response"
        )
        handle(response, binding.root, null) { userSession ->
            val hasMobilePin = userSession?.me?.preferences?.mobilePin ?: false
            binding.pinLayout.setVisibility(
                if (hasMobilePin) View.GONE else View.VISIBLE
            )
        }
    }

    private fun fetchHomeOperationsIfNeeded() {
        val session = SessionHolder.getSession()
        // A null session gives a null status, which is not PARTIAL, so operations are still
        // fetched; only a PARTIAL account skips the request.
        if (session?.me?.status != "PARTIAL") {
            mainViewModel.getHomeOperations()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createBaseView(inflater, container, savedInstanceState)

    private fun refreshNotifyBadge() {
        // Shows the badge when the sum is positive: 0 inbox plus 1 chat shows it, and 0 plus 0
        // hides it.
        if (unreadInboxCount + chatNotificationCount > 0) {
            binding.notifyView.show()
        } else {
            binding.notifyView.hide()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // First load of operations; later loads come from swipe refresh or the companion.
        fetchHomeOperationsIfNeeded()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the scanner forwards its qr_content extra to the send-request
        // tab.
        if (requestCode == qrRequestCode && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("qr_content")
            MainFragment.requestSendRequestTab(result.toString())
        } else if (requestCode == pinRequestCode && resultCode == Activity.RESULT_CANCELED) {
            // PIN setup was cancelled, so the toggle goes back off
            binding.pinToggle.setChecked(false)
        }
    }
}
