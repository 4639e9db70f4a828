/*
 * Runs the send-or-request screen: the user picks a wallet from a horizontal list and a local
 * currency from a spinner, then types an amount with a numeric pad into whichever side (wallet or
 * local) is editable. Each amount or selection change flows into SendRequestViewModel, whose state
 * observer either copies the amount across when both currencies match or schedules a debounced
 * rate request. The rate result is written into the read-only text on the opposite side. The mode
 * flag `showing`, the shared countdown timer and the `openedRequestsPending` flag tie these paths
 * together. Continue checks the amount, the session status and the number of open operations
 * before navigating to confirmation.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import api.graphql.model.currency.Currency
import api.graphql.model.currency.CurrencyList
import api.graphql.model.currency.id
import api.graphql.model.currency.precision
import api.graphql.model.currency.symbol
import api.graphql.model.wallet.LedgerAccount
import api.graphql.model.wallet.Wallet
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentSendRequestBinding
import com.torrerix.android.domain.worker.MyCountDownTimer
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.adapter.WalletListAdapter
import com.torrerix.android.presentation.ui.custom.CenterLayoutManager
import com.torrerix.android.presentation.ui.custom.NumericPad
import com.torrerix.android.presentation.ui.handler.SendRequestTextViewHandler
import com.torrerix.android.presentation.viewmodel.UniversalViewModel
import com.torrerix.android.presentation.viewmodel.operations.SendRequestViewModel
import com.torrerix.android.util.countDigits
import com.torrerix.android.util.currency.ChartPresets
import com.torrerix.android.util.error.resolveMessage
import com.torrerix.android.util.formatAmount
import com.torrerix.android.util.formatInput
import com.torrerix.android.util.formatRate
import com.torrerix.android.util.handleResponse
import com.torrerix.android.util.hasConnectionErrorType
import com.torrerix.android.util.hintForPrecision
import com.torrerix.android.util.i18n.localized
import com.torrerix.android.util.navigate
import com.torrerix.android.util.sanitizeAmount
import com.torrerix.android.util.trackEvent
import com.torrerix.android.util.view.gone
import com.torrerix.android.util.view.hide
import com.torrerix.android.util.view.invisible
import com.torrerix.android.util.view.setupToolbar
import com.torrerix.android.util.view.showEmailVerificationDialog
import com.torrerix.android.util.view.showSnackbar
import com.torrerix.android.util.view.textForDisplay
import com.torrerix.android.util.view.textForEdit
import com.torrerix.android.util.view.textValue
import com.torrerix.android.util.view.visible

/**
 * Acts as the wallet list's listener through onWalletSelected and as the numeric pad's listener
 * through onDigitEntered, onBackspace and onClear, so both widgets call back into this fragment.
 */
class SendRequestFragment : Hilt_SendRequestFragment<FragmentSendRequestBinding>(R.layout.fragment_send_request),
    WalletListAdapter.Listener, NumericPad.NumericPadListener {

    /**
     * Holds the selected wallet's currency id, as set in onWalletSelected, and not a wallet id;
     * the pad handlers test it against ChartPresets.CurrencyDefaults.currencies to choose
     * zero-decimal formatting.
     */
    private var selectedWalletId: String? = null
    private lateinit var sendRequestTextViewHandler: SendRequestTextViewHandler
    /**
     * Last spinner position the user picked; setupCurrencySpinner prefers it over the session
     * default, so a view rebuilt while this fragment instance lives keeps the earlier choice.
     */
    private var selectedCurrencyPosition: Int? = null
    /**
     * Set only by the Continue button. The opened-requests observer acts only while it is true and
     * clears it, so a value the LiveData delivers again on re-observe cannot trigger navigation by
     * itself.
     */
    private var openedRequestsPending = false

    private val balancesAdapter = WalletListAdapter(this)
    /**
     * Scoped to this fragment, while UniversalViewModel below is scoped to the activity and
     * supplies shared queries such as the available currencies and the ledger account.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[SendRequestViewModel::class.java]
    }
    private val universalViewModel: UniversalViewModel by activityViewModels()

    /**
     * Decimal places of the selected wallet's currency, defaulting to 2 when none is known;
     * onWalletSelected updates it, and it drives rate formatting and pad input formatting.
     */
    var precision = 2
        private set

    /**
     * Built once on first use and reused. fetchRateForWalletInput and fetchRateForLocalInput
     * cancel it and restart it with a new finish listener, which debounces rate requests; Continue
     * refuses to proceed while its isRunning flag is set.
     */
    private val countDownTimer by lazy {
        MyCountDownTimer(500L, 100L).apply {
            this.lifecycle = this@SendRequestFragment.lifecycle
        }
    }

    /**
     * Names the side that currently takes input: WALLET edits the wallet amount, LOCAL edits the
     * local-currency amount.
     */
    enum class WalletLocal { WALLET, LOCAL }

    private val args: SendRequestFragmentArgs by navArgs()

    // Fragment ---

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it is only active while the
        // fragment is; back simply navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            NavHostFragment.findNavController(this@SendRequestFragment).navigateUp()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Going offline only shows the error screen; setup still runs, so the views stay wired if
        // the connection returns.
        if (!isOnline()) showErrorScreen(true)

        // `showing` lives in the companion and may still be LOCAL from another instance; resetting
        // it keeps it consistent with setupViews, which attaches amountWatcher to walletEdit.
        showing = WalletLocal.WALLET
        setupViews()
        setupObservers()
        // Started once before any input, with no finish listener set; later rate requests cancel
        // and restart it.
        countDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = WalletLocal.WALLET
    }

    // ---------------------------------------------------------------------
    // Setup methods
    // ---------------------------------------------------------------------

    private fun setupViews() = with(binding) {

        // Needs the binding, so it is created here rather than at construction; Continue uses it
        // to validate the amount.
        sendRequestTextViewHandler = SendRequestTextViewHandler(this)

        // Binding variable 18: nav arg or its fallback
        setVariable(18, args.walletId ?: args.fallbackWalletId)

        // Toolbar
        val toolbar = toolbarLayout.toolbar
        this@SendRequestFragment.setupToolbar(toolbar = toolbar, showBackButton = true)

        // The toolbar's up arrow does the same as the system back callback registered in onCreate.
        toolbarLayout.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this@SendRequestFragment).navigateUp()
        }

        // Switch listener
        requestSwitch.setOnCheckedChangeListener(checkedChangeListener)

        toggleButton.setOnClickListener { toggleWalletLocal() }

        continueButton.setOnClickListener {

            // isValidAmount receives the selected wallet's amount as a string, or null when there
            // is no wallet or amount; the result is a Boolean despite the variable name.
            val currentSelectedWallet = sendRequestTextViewHandler.isValidAmount(amount = viewModel.sendRequestObjectLiveData.value?.selectedWallet?.amount?.toString())

            // Proceeds only when the amount is valid and no debounced rate request is still
            // pending, so the displayed conversion is not stale.
            if (currentSelectedWallet && !countDownTimer.isRunning) {
                val me = SessionHolder.getSession()?.me

                // A session whose user status is "PARTIAL" gets the email verification dialog
                // instead of the open-operations check; one callback hides the bottom navigation
                // and the other shows it again.
                if (me?.status == "PARTIAL") {
                    val email = SessionHolder.getSession()?.me?.email

                    this@SendRequestFragment.showEmailVerificationDialog(
                        email,
                        { MainFragment.setBottomNavigationVisible(false) },
                        { MainFragment.showBottomNavigation() },
                    )
                } else {
                    if (countDownTimer.isRunning) {
                        showMessage(localized("SEND_OR_REQUEST:COMMON_ERROR_EMPTY_FIELDS"))
                    } else {
                        // Observation is attached once in setupObservers; only a response to a
                        // fetch started here leads on.
                        openedRequestsPending = true
                        // The result arrives through the observer attached in
                        // observeOpenedRequests, which either navigates or shows the limit
                        // message.
                        fetchOpenedOperations()
                    }
                }
            }
        }

        // Recycler wallets
        val layoutManager = CenterLayoutManager(requireContext(), 0, false)
        // Horizontal CenterLayoutManager; onWalletSelected scrolls the chosen wallet into view
        // with smoothScrollToPosition.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = balancesAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The same listener is set again in setupCurrencySpinner. Only walletEdit gets the amount
        // watcher here, because the screen starts in WALLET mode; toggleWalletLocal moves it
        // between the two edits.
        walletLocalLayout.currencySpinner.onItemSelectedListener = spinnerListener
        walletLocalLayout.walletEdit.addTextChangedListener(amountWatcher)
        numericPad.setListener(this@SendRequestFragment)

        ratesProgress.indeterminateDrawable.setColorFilter(-0x1, PorterDuff.Mode.SRC_IN)
    }


    /**
     * collectCurrencyIds fills the spinner and observeOpenedRequests attaches its observer before
     * the view-model state is reset and the other observers are attached.
     */
    private fun setupObservers() {

        collectCurrencyIds()
        observeOpenedRequests()

        // Replaces any earlier state with an empty SendRequestObject before the state observer is
        // attached, so the first delivery starts from a blank selection.
        viewModel.sendRequestObjectLiveData.value = SendRequestViewModel.SendRequestObject()
        // Reads the activity-scoped ledger account synchronously; if that query has not yet
        // succeeded, setState receives null.
        val availableData = universalViewModel.ledgerAccountQuery.value as? Resource.Success<LedgerAccount>

        viewModel.setState(binding.requestSwitch.isChecked, availableData?.data)

        // Each emission replaces the adapter's items and, when the list is not empty, asks the
        // adapter to select the first entry.
        viewModel.balancesLiveData.observe(viewLifecycleOwner) { balances ->
            balancesAdapter.setItems(balances)
            if (balances?.isNotEmpty() == true) {
                balancesAdapter.selectItem(0)
            }
        }

        // The result is a pair of conversion direction and rate data. FROM results, which
        // fetchRateForLocalInput requests, fill walletText; TO results, which
        // fetchRateForWalletInput requests, fill localText. A missing buy value shows as an empty
        // string, and both sides are formatted with the wallet precision.
        viewModel.dataCurrencyPair.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> showRatesProgress()

                is Resource.Error -> {
                    showMessage(resource.error.message.toString())
                    hideRatesProgress()
                }

                is Resource.Success -> {
                    val result = resource.data
                    when (result.first) {
                        SendRequestViewModel.ConversionType.FROM -> {
                            val buyValue = result.second?.ratesCurrencyPair?.buy
                            showWalletAmount(buyValue?.let { it.toString().formatAmount(precision, false) }.orEmpty())
                        }

                        SendRequestViewModel.ConversionType.TO -> {
                            val buyValue = result.second?.ratesCurrencyPair?.buy
                            showLocalAmount(buyValue?.let { it.toString().formatAmount(precision, false) }.orEmpty())
                        }

                        else -> Unit
                    }
                    hideRatesProgress()
                }
            }
        }

        // Runs on every state change. It refreshes the hint, then either copies the typed amount
        // 1:1 to the other side when both currency ids are equal (including when both are null)
        // or, if the state is valid, schedules a rate request from the editable side. Example:
        // wallet and local both USD, typing 10 in walletEdit puts 10 into localText with no
        // request.
        viewModel.sendRequestObjectLiveData.observe(viewLifecycleOwner) { object1 ->

            trackEvent("Send/Request", "viewModel.allLiveData")

            if (object1?.selectedWallet != null || object1?.currency != null) {
                updateHint()
            }

            val walletCurrencyID = viewModel.sendRequestObjectLiveData.value?.selectedWallet?.currency?.id
            val currentCurrencyID = viewModel.sendRequestObjectLiveData.value?.currency?.id

            if (walletCurrencyID == currentCurrencyID) {
                if (showing == WalletLocal.WALLET) {
                    showLocalAmount(binding.walletLocalLayout.walletEdit.textValue())
                } else {
                    showWalletAmount(binding.walletLocalLayout.localEdit.textValue())
                }
            } else {
                val currentSelectedWallet = object1?.isValid()

                if (currentSelectedWallet == true) {
                    if (showing == WalletLocal.WALLET) {
                        // amount.toString() turns a null amount into the text "null", which
                        // fetchRateForWalletInput then rejects as non-numeric.
                        fetchRateForWalletInput(wallet = viewModel.sendRequestObjectLiveData.value?.selectedWallet, currency = viewModel.sendRequestObjectLiveData.value?.currency, input = viewModel.sendRequestObjectLiveData.value?.amount.toString())
                    } else {
                        fetchRateForLocalInput(currency = viewModel.sendRequestObjectLiveData.value?.currency, wallet = viewModel.sendRequestObjectLiveData.value?.selectedWallet, input = viewModel.sendRequestObjectLiveData.value?.amount.toString())
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------------
    // Logic & helpers
    // ---------------------------------------------------------------------

    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked -> applyRequestToggle(isChecked = isChecked) }

    /**
     * Collects what is on screen rather than the view-model values: code is the wallet prefix
     * symbol, amount comes from whichever wallet view holds it in the current mode, and the
     * equivalent text is the local amount plus the currency id, e.g. "12.50 EUR".
     */
    private fun navigateToConfirmation() {
        val isRequest = binding.requestSwitch.isChecked
        // The confirmation header key depends on the switch: checked means a request, unchecked
        // means a send.
        val learningMessage = localized(if (isRequest) "SEND_OR_REQUEST:REQUEST_MODAL_HEADER" else "SEND_OR_REQUEST:SEND_MODAL_HEADER")

        val code = binding.walletLocalLayout.walletPrefixText.textValue()
        val amount = if (showing == WalletLocal.WALLET) binding.walletLocalLayout.walletEdit.textValue() else binding.walletLocalLayout.walletText.textValue()
        val currency = viewModel.sendRequestObjectLiveData.value?.selectedWallet?.currency?.id
        val convertedWallet = if (showing == WalletLocal.WALLET) "${binding.walletLocalLayout.localText.textValue()} ${viewModel.sendRequestObjectLiveData.value?.currency?.id}" else "${binding.walletLocalLayout.localEdit.textValue()} ${viewModel.sendRequestObjectLiveData.value?.currency?.id}"
        val currencySymbol = viewModel.sendRequestObjectLiveData.value?.currency?.symbol

        // The two wallet ids are passed on unchanged from this fragment's arguments. currencyId
        // and currencySymbol go through toString, so a missing value arrives as the text "null".
        val action = SendRequestDirections.actionToConfirmation(
            isRequest = binding.requestSwitch.isChecked, learningMessage = learningMessage,
            walletId = args.walletId, fallbackWalletId = args.fallbackWalletId, code = code,
            amount = amount, currencyId = currency.toString(),
            currencyEquivalentText = convertedWallet, currencySymbol = currencySymbol.toString()
        )

        val navController = NavHostFragment.findNavController(this@SendRequestFragment)
        navigate(navController, action)
    }

    /**
     * Null entries are dropped; if the currency query has not succeeded, the spinner is filled
     * with an empty list.
     */
    private fun collectCurrencyIds() {
        val data = universalViewModel.availableCurrenciesQuery.value as? Resource.Success<CurrencyList>
        val currencyIds = data?.data?.currencies?.mapNotNull { it?.id }.orEmpty()
        setupCurrencySpinner(currencies = currencyIds)
    }


    /**
     * Stores the position for later restores and hands the full currency list to the view model,
     * which resolves the local currency from that position.
     */
    private val spinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            selectedCurrencyPosition = position

            val availableCurrencies = universalViewModel.availableCurrenciesQuery.value as? Resource.Success<CurrencyList>
            val currencyList = availableCurrencies?.data

            viewModel.setLocalBalance(position, currencyList)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    private fun setupCurrencySpinner(currencies: List<String>) {
        // The theme wrapper styles the spinner's item views through R.style.SpinnerWhiteText
        // without changing the fragment's own theme.
        val localContext = ContextThemeWrapper(requireContext(), R.style.SpinnerWhiteText)

        val adapter = ArrayAdapter(localContext, android.R.layout.simple_spinner_item, currencies).apply {
            setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        }

        val localCurrencyId = SessionHolder.getSession()?.me?.localCurrencyId
        // If the session has no local currency id, the lookup is for the text "null";
        // ArrayAdapter.getPosition returns -1 when the text is not in the list.
        val defaultPosition = adapter.getPosition(localCurrencyId.toString())

        with(binding.walletLocalLayout.currencySpinner) {
            this.adapter = adapter
            onItemSelectedListener = spinnerListener
            // A position the user chose earlier takes priority over the session's default
            // currency.
            setSelection(selectedCurrencyPosition ?: defaultPosition, true)
        }
    }

    /**
     * Fills the read-only local-side text and refreshes both prefix symbols from the current
     * state; hideProgressLayout also clears any full-screen progress left over.
     */
    private fun showLocalAmount(amount: String) = with(binding.walletLocalLayout) {
        walletPrefixText.text = viewModel.sendRequestObjectLiveData.value?.selectedWallet?.currency?.symbol
        localPrefixText.text = viewModel.sendRequestObjectLiveData.value?.currency?.symbol

        localText.text = amount
        hideProgressLayout()
    }

    /**
     * Mirror of showLocalAmount for the read-only wallet-side text, used in LOCAL mode and for
     * FROM rate results.
     */
    private fun showWalletAmount(amount: String) = with(binding.walletLocalLayout) {

        localPrefixText.text = viewModel.sendRequestObjectLiveData.value?.currency?.symbol
        walletPrefixText.text = viewModel.sendRequestObjectLiveData.value?.selectedWallet?.currency?.symbol

        walletText.text = amount

        hideProgressLayout()
    }

    private fun scrollToWallet(selectedEntryIndex: Int) {
        binding.recyclerView.smoothScrollToPosition(selectedEntryIndex)
    }

    /**
     * Swaps which field is editable. The watcher is detached from the old edit and attached to the
     * new one only after the new edit has received the carried-over text, so the copy itself does
     * not call setAmount; the hint is then refreshed for the newly active edit.
     */
    private fun toggleWalletLocal() = with(binding) {
        if (showing == WalletLocal.WALLET) {
            showing = WalletLocal.LOCAL
            localConstraints.applyTo(walletLocalLayout.walletLocalContainer)
            TransitionManager.beginDelayedTransition(walletLocalLayout.walletLocalContainer)
            with(walletLocalLayout) {
                walletEdit.removeTextChangedListener(amountWatcher)
                walletText.text = walletEdit.textForDisplay()
                localEdit.text = localText.textForEdit()
                localEdit.addTextChangedListener(amountWatcher)
            }
        } else {
            showing = WalletLocal.WALLET
            walletConstraints.applyTo(walletLocalLayout.walletLocalContainer)
            TransitionManager.beginDelayedTransition(walletLocalLayout.walletLocalContainer)
            with(walletLocalLayout) {
                localEdit.removeTextChangedListener(amountWatcher)
                localText.text = localEdit.textForDisplay()
                walletEdit.text = walletText.textForEdit()
                walletEdit.addTextChangedListener(amountWatcher)
            }
        }
        updateHint()
    }

    private fun fetchOpenedOperations() {
        // Requests 25, the same number the opened-requests observer compares against.
        viewModel.getOpenedOperations(25)
    }

    /**
     * handleResponse drives the progress layout and calls the success or error lambda. On success
     * with 24 edges the flow navigates; with 25 it shows the limit message. If edges is null the
     * pending flag stays set. Errors are shown only while a request is pending and not for
     * connection errors, and the flag is always cleared.
     */
    private fun observeOpenedRequests() {
        viewModel.openedRequests.observe(viewLifecycleOwner) { response ->
            handleResponse(response, binding.layoutProgress.progressLayout, { operationsResults ->
                val nodes = operationsResults?.myPaginatedOperations?.edges
                if (nodes != null && openedRequestsPending) {
                    openedRequestsPending = false
                    // At most 25 open operations are allowed
                    if (nodes.size < 25) {
                        navigateToConfirmation()
                    } else {
                        showMessage(localization.LocalizedStrings.get("SEND_OR_REQUEST:TOTAL_LIMIT_REACHED_TEXT", "maximum" to "25"))
                    }
                }

            }, { messageHandler ->
                val message = messageHandler.resolveMessage(requireContext())
                if (openedRequestsPending && !message.hasConnectionErrorType()) {
                    showMessage(message)
                }
                openedRequestsPending = false

            })
        }
    }

    /**
     * Besides swapping the two labels, it passes the ledger account currently held by the activity
     * view model to setState on every toggle, so the state follows the switch.
     */
    private fun applyRequestToggle(isChecked: Boolean) = with(binding) {
        when (isChecked) {
            false -> {
                requestText.visible()
                sendText.invisible()
            }

            true -> {
                sendText.visible()
                requestText.invisible()
            }
        }

        val availableData = universalViewModel.ledgerAccountQuery.value as? Resource.Success<LedgerAccount>
        val userLedgerAccount = availableData?.data

        viewModel.setState(isChecked, userLedgerAccount)
    }

    /**
     * Cancels any scheduled request first, so only the latest input fires. Missing wallet or
     * currency leaves the timer cancelled. Empty or zero input writes the formatted value into
     * localText with the wallet precision (default 2), and no request is made.
     */
    private fun fetchRateForWalletInput(wallet: Wallet?, currency: Currency?, input: String) {
        countDownTimer.cancel()

        if (wallet == null || currency == null) return

        if (input.isEmpty() || input.toDoubleOrNull()?.equals(0.0) == true) {
            showLocalAmount(input.formatAmount(wallet.currency?.precision ?: 2, false))
            return
        }

        // Rejects anything that is not a positive number, e.g. "null" or "-3"; the empty case was
        // already handled above, so ifEmpty has no effect here.
        val amount = input.ifEmpty { "0.0" }.takeIf { it.toDoubleOrNull() != null && it.toDouble() > 0.0 && !it.toDouble().isNaN() } ?: return

        // Set by hand so Continue is blocked as soon as a request is scheduled.
        countDownTimer.isRunning = true

        // Converts from the wallet currency to the local currency; the result comes back through
        // dataCurrencyPair as TO and lands in localText.
        val onFinished: () -> Unit = {
            viewModel.getRatesCurrencyPair(SendRequestViewModel.ConversionType.TO, wallet.currency?.id.toString(), currency.id, amount)
        }

        // Replacing the listener on each call means only the closure from the most recent input
        // runs when the timer finishes.
        countDownTimer.whenFinishedListener = { onFinished() }
        countDownTimer.start()
    }

    /**
     * Mirror of fetchRateForWalletInput for LOCAL mode: it formats zero with the local currency
     * precision, requests in the FROM direction from local to wallet currency, and the result
     * fills walletText.
     */
    private fun fetchRateForLocalInput(currency: Currency?, wallet: Wallet?, input: String) {
        countDownTimer.cancel()

        if (currency == null || wallet == null) return

        if (input.isEmpty() || input.toDoubleOrNull()?.equals(0.0) == true) {
            showWalletAmount(input.formatAmount(currency.precision, false))
            return
        }

        val amount = input.ifEmpty { "0.0" }.takeIf { it.toDoubleOrNull() != null && it.toDouble() > 0.0 && !it.toDouble().isNaN() } ?: return

        countDownTimer.isRunning = true

        val onFinished: () -> Unit = {
            viewModel.getRatesCurrencyPair(SendRequestViewModel.ConversionType.FROM, currency.id, wallet.currency?.id.toString(), amount)
        }

        countDownTimer.whenFinishedListener = { onFinished() }
        countDownTimer.start()
    }

    /**
     * The hint goes on whichever edit is active, but its precision always comes from the selected
     * wallet's currency, defaulting to 2.
     */
    private fun updateHint() = with(binding.walletLocalLayout) {
        val targetEditText = if (showing == WalletLocal.WALLET) {
            walletEdit
        } else {
            localEdit
        }

        targetEditText.hint = hintForPrecision(precision = viewModel.sendRequestObjectLiveData.value?.selectedWallet?.currency?.precision ?: 2)
    }

    /**
     * Fires on every text change, including ones the numeric pad makes, because the pad writes
     * into the same edit; each change sends the sanitized amount to the view model.
     */
    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.setAmount(amount = s.toString().sanitizeAmount())
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Built lazily on the first toggle from the local layout resource. Compared with
     * walletConstraints it gives the same four views opposite visibilities, so applying one set
     * swaps which view of each edit/text pair is shown.
     */
    private val localConstraints by lazy {
        ConstraintSet().apply {
            clone(requireContext(), R.layout.item_send_request_local)
            setVisibility(binding.walletLocalLayout.walletEdit.id, 8)
            setVisibility(binding.walletLocalLayout.walletText.id, 0)
            setVisibility(binding.walletLocalLayout.localEdit.id, 0)
            setVisibility(binding.walletLocalLayout.localText.id, 8)
        }
    }

    private val walletConstraints by lazy {
        ConstraintSet().apply {
            clone(requireContext(), R.layout.item_send_request_wallet)
            setVisibility(binding.walletLocalLayout.walletEdit.id, 0)
            setVisibility(binding.walletLocalLayout.walletText.id, 8)
            setVisibility(binding.walletLocalLayout.localEdit.id, 8)
            setVisibility(binding.walletLocalLayout.localText.id, 0)
        }
    }

    private fun showRatesProgress() {
        binding.ratesProgress.visible()
    }

    private fun hideRatesProgress() {
        binding.ratesProgress.hide()
    }

    private fun hideProgressLayout() {
        binding.layoutProgress.progressLayout.gone()
    }

    private fun showMessage(message: String) {
        binding.root.showSnackbar(message)
    }

    /**
     * precision is updated first so that later formatting uses the new currency. indexOf yields -1
     * if the wallet is not in the list, and 0 is used when the list is null.
     */
    override fun onWalletSelected(wallet: Wallet?) {
        precision = wallet?.currency?.precision ?: 2

        val positionOfSelectedWallet = viewModel.balancesLiveData.value?.indexOf(wallet) ?: 0
        val selectedWalletID = wallet?.currency?.id

        selectedWalletId = selectedWalletID
        viewModel.setSelectedWallet(wallet)
        scrollToWallet(selectedEntryIndex = positionOfSelectedWallet)

        val lastComponent = binding.walletLocalLayout
        val rate = wallet?.currency?.id?.formatRate()

        lastComponent.walletRate.text = rate
        lastComponent.walletPrefixText.text = wallet?.currency?.symbol
    }

    /**
     * Stops at 8 digits. A lone "0" is replaced by the digit, so "0" then 5 gives "5", and a
     * second 0 is ignored. Otherwise the digit is appended to the sanitized value and reformatted,
     * e.g. "12" plus 3 becomes the formatted "123", using zero-decimal rules when the selected
     * currency id is in the presets.
     */
    override fun onDigitEntered(digit: String?) {
        val binding = binding.walletLocalLayout

        val target = if (showing == WalletLocal.WALLET) binding.walletEdit else binding.localEdit

        if (target.text.toString().countDigits() >= 8) return

        if (target.textValue() == "0") {
            if (digit == "0") return
            target.text = digit
        } else {
            val isZeroDecimal = selectedWalletId?.let { it in ChartPresets.CurrencyDefaults.currencies } ?: false

            target.text = (target.textValue().sanitizeAmount() + digit).formatInput(precision, chipEntry = false, isZeroDecimal = isZeroDecimal)
        }
    }

    /**
     * Drops the last displayed character, then sanitizes and reformats it; for example "12.5"
     * becomes "12." before formatting. An empty field is left untouched.
     */
    override fun onBackspace() {
        val isZeroDecimal = selectedWalletId?.let { it in ChartPresets.CurrencyDefaults.currencies } ?: false
        val binding = binding.walletLocalLayout

        val target = if (showing == WalletLocal.WALLET) binding.walletEdit else binding.localEdit

        val current = target.textValue()
        if (current.isEmpty()) return
        current.dropLast(1).also { target.text = it.sanitizeAmount().formatInput(precision, chipEntry = false, isZeroDecimal = isZeroDecimal) }
    }

    /**
     * Appends a decimal point when there is none and turns a leading point into "0.", so an empty
     * field becomes "0." and "12" becomes "12.".
     */
    override fun onClear() {
        val binding = binding.walletLocalLayout

        val targetEditText = if (showing == WalletLocal.WALLET) binding.walletEdit else binding.localEdit
        if (!targetEditText.text.contains(".")) {
            val entry = targetEditText.textValue() + "."
            targetEditText.text = entry
        }
        when (targetEditText.text.startsWith(".")) {
            true -> targetEditText.text = "0."
            false -> Unit
        }
    }

    companion object {
        // Shared across instances; reset to WALLET when the view is created and in onDestroy
        private var showing: WalletLocal = WalletLocal.WALLET

        /**
         * Lets other code read the current input mode without holding a reference to this
         * fragment.
         */
        fun currentShowing() = showing
    }
}
