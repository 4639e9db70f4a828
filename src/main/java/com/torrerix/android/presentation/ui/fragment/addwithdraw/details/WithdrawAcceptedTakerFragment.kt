/*
 * Shows an accepted withdrawal operation from the taker's side, built from an OperationDetails
 * object passed as JSON in the fragment arguments. onViewCreated parses that JSON, attaches three
 * list adapters, subscribes to two view models, renders peer, instruction, cancel and payment
 * sections, and only then starts the periodic details update. Polled or single-fetched details go
 * to detailsViewModel.coordinateStateChange with this fragment as listener, and updates are passed
 * on to the parent fragment when it implements OperationDetailsListener. An ACCEPTED status shows
 * the instruction block with its confirm form, and any other status shows the reminder controls
 * instead.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentWithdrawAcceptedTakerBinding
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.adapter.InstructionsAdapter
import com.torrerix.android.presentation.ui.dialog.CancelOperationDialog
import com.torrerix.android.presentation.ui.dialog.MediationInfoDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.WithdrawAcceptedTakerViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.factory.BaseOperationDetailsViewModelFactory
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.util.SpanUtils
import com.torrerix.android.util.appendClickableImage
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.show
import app.flowstate.showError
import com.torrerix.android.util.extensions.textOf
import com.torrerix.android.utils.localization.LocalizedStrings
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.type.OperationStatus
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements OnCheckedChangeListener so the confirm checkbox can report to the fragment directly,
 * and OperationDetailsListener so coordinateStateChange can hand updated details back to it.
 */
@AndroidEntryPoint
class WithdrawAcceptedTakerFragment: Hilt_WithdrawAcceptedTakerFragment(), CompoundButton.OnCheckedChangeListener, OperationDetailsListener {

    /**
     * The keys are shared by newInstance, which writes them, and the getters below, which read the
     * bundle again on every access.
     */
    companion object Factory {
        private const val ARG_OPERATION_DETAILS = "operation_details"
        private const val ARG_DID_TRANSACTION = "did_transaction"
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        /**
         * operationDetails must be JSON that Gson can map to OperationDetails; otherwise
         * onViewCreated shows an error and navigates up instead of rendering.
         */
        fun newInstance(
            operationDetails: String,
            didTransaction: Boolean,
            title: String,
            url: String
        ): WithdrawAcceptedTakerFragment {
            return WithdrawAcceptedTakerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_OPERATION_DETAILS, operationDetails)
                    putBoolean(ARG_DID_TRANSACTION, didTransaction)
                    putString(ARG_TITLE, title)
                    putString(ARG_URL, url)
                }
            }
        }
    }

    /**
     * Falls back to an empty string when arguments or the key are missing; this raw JSON is what
     * BaseOperationDetailsViewModelFactory receives.
     */
    val operationDetailsString: String
        get() = arguments?.getString(ARG_OPERATION_DETAILS).orEmpty()

    /**
     * Defaults to false when the fragment has no arguments.
     */
    private val didTransaction: Boolean
        get() = arguments?.getBoolean(ARG_DID_TRANSACTION) ?: false

    private val titleArgument: String
        get() = arguments?.getString(ARG_TITLE).orEmpty()

    private val urlArgument: String
        get() = arguments?.getString(ARG_URL).orEmpty()

    /**
     * Assigned in onCreateView, so every method that touches views must run after that.
     */
    private lateinit var binding: FragmentWithdrawAcceptedTakerBinding
    private val withdrawViewModel by viewModels<WithdrawAcceptedTakerViewModel>()
    /**
     * Built through a factory because this view model needs the raw JSON string; lazy delays
     * creation until first use, which is in observeViewModels.
     */
    private val detailsViewModel: BaseOperationDetailsViewModel by lazy {
        ViewModelProvider(this, BaseOperationDetailsViewModelFactory(operationDetailsString))[BaseOperationDetailsViewModel::class.java]
    }
    /**
     * Assigned only in onViewCreated after a successful parse and never replaced later, so every
     * status check below sees the status from the arguments.
     */
    private lateinit var operationDetailsAsObject: OperationDetails
    /**
     * Each recycler gets its own DetailsListAdapter instance, fed by a separate LiveData of
     * detailsViewModel.
     */
    private val operationDetailsAdapter by lazy { DetailsListAdapter() }
    private val paymentMethodAdapter by lazy { DetailsListAdapter() }
    private val dateHistoryAdapter by lazy { DetailsListAdapter() }
    /**
     * Resolved once; if the parent does not implement OperationDetailsListener this is null and
     * forwarded updates are dropped by the safe calls.
     */
    private val parentListener by lazy { parentFragment as? OperationDetailsListener }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithdrawAcceptedTakerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passes the new checked state in so updateSubmitState does not have to read the checkbox.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateSubmitState(isChecked = isChecked)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val operationDetailsArgument =
            arguments?.getString(ARG_OPERATION_DETAILS, null)
        // runCatching turns a Gson parse exception into a logged error and a null result, so bad
        // JSON follows the same path as a missing argument.
        val send = operationDetailsArgument?.let { json ->
            runCatching { Gson().fromJson(json, OperationDetails::class.java) }
                .onFailure { error ->
                    Logger.log(
                        LogLevel.ERROR,
                        error,
                        "Error trying to parse model '${OperationDetails::class.simpleName}': ${error.message}"
                    )
                }
                .getOrNull()
        }
        // Returning here skips all adapter, observer and polling setup, since the lateinit details
        // object would be unset.
        if (send == null) {
            showErrorAndGoBack()
            return
        }
        binding.operationDetailsRecycler.adapter = operationDetailsAdapter
        binding.paymentMethodRecycler.adapter = paymentMethodAdapter
        binding.dateHistoryRecycler.adapter = dateHistoryAdapter
        // Must be assigned before the calls below, because each of them reads
        // operationDetailsAsObject.
        operationDetailsAsObject = send
        updateReminderVisibility()
        observeViewModels()
        populateOperationDetails()
        bindClickListeners()
        // Started last, once observers are attached and the static sections are filled.
        detailsViewModel.startOperationDetailsUpdate()
    }

    /**
     * Public entry point that hands details to the parent listener, if there is one.
     */
    fun updateFromDetails(operationDetails: OperationDetails) {
        parentListener?.onOperationDetailsUpdated(operationDetails)
    }

    /**
     * Peer info is rendered only when the view model returns a non-null PeerDisplayInfo; the
     * return value of setupDisclaimer is not read here.
     */
    private fun populateOperationDetails() {
        withdrawViewModel.setupPeerDisplayInfo(operationDetailsAsObject)?.let { peerDisplayInfo ->
            renderPeerInfo(peerDisplayInfo)
        }
        withdrawViewModel.setupDisclaimer(operationDetailsAsObject)
        // A null operation or any status other than ACCEPTED hides the whole instructions
        // container.
        if (operationDetailsAsObject.operation?.status == OperationStatus.ACCEPTED) {
            val firstBlock = withdrawViewModel.setupFirstInstructionBlock(operationDetailsAsObject)
            firstBlock?.let { renderFirstInstructions(it) }
            // A null second block makes renderSecondInstructions leave the screen, even though the
            // first block may already be rendered.
            val secondBlock = withdrawViewModel.setupSecondInstructionsBlock(operationDetailsAsObject)
            renderSecondInstructions(secondBlock)
        } else {
            binding.instructionsContainer.hide()
        }
        // A null cancel message is shown as empty text.
        setCancelMessage(withdrawViewModel.setupCancelMessage(operationDetailsAsObject).orEmpty())
        showPaymentMethod(withdrawViewModel.getPaymentMethodName(operationDetailsAsObject))
    }

    /**
     * Either argument overrides the current widget value, so a callback can pass the fresh value.
     * Example: checked with text "  " trims to empty and disables; checked with "abc" enables;
     * unchecked always disables. Called with no arguments, both values are read from the widgets.
     */
    private fun updateSubmitState(isChecked: Boolean? = null, givenText: String? = null) {
        val isConfirmChecked =
            isChecked ?: binding.itemOperationsInstructions.confirmCheckbox.isChecked
        if (isConfirmChecked) {
            val text = (givenText ?: binding.itemOperationsInstructions.text.text.toString()).trim()
            if (text.isEmpty()) {
                disableConfirmButton()
            } else {
                enableConfirmButton()
            }
        } else {
            disableConfirmButton()
        }
    }

    /**
     * The enabled state is expressed by attaching a click listener and changing the background,
     * not by View.isEnabled; without a context the listener is still set but the background stays
     * as it is.
     */
    private fun enableConfirmButton() {
        binding.itemOperationsInstructions.confirmButton.apply {
            setOnClickListener {
                onConfirmClicked(it)
            }
            this@WithdrawAcceptedTakerFragment.context?.let { context ->
                background = ContextCompat.getDrawable(context, R.drawable.rounded_blue_button)
            }
        }
    }

    /**
     * Removing the click listener is what stops taps from confirming.
     */
    private fun disableConfirmButton() {
        binding.itemOperationsInstructions.confirmButton.apply {
            setOnClickListener(null)
            this@WithdrawAcceptedTakerFragment.context?.let { context ->
                background = ContextCompat.getDrawable(context, R.drawable.rounded_blue_button_disabled)
            }
        }
    }

    /**
     * Reminder controls appear only when the status is not ACCEPTED, the opposite condition of the
     * instructions block.
     */
    private fun updateReminderVisibility() {
        if (operationDetailsAsObject.operation?.status == OperationStatus.ACCEPTED) {
            binding.reminderButton.hide()
            binding.reminderText.hide()
        } else {
            binding.reminderButton.show()
            binding.reminderText.show()
            binding.reminderButton.setOnClickListener { onReminderClicked(it) }
        }
    }

    /**
     * A missing operation id is treated as an unexpected error and leaves the screen.
     */
    private fun sendReminder() {
        val operationId = operationDetailsAsObject.operation?.id
        if (operationId != null) {
            withdrawViewModel.sendReminderToPeer(operationId)
        } else {
            showErrorAndGoBack()
        }
    }

    private fun onReminderClicked(view: View) {
        sendReminder()
    }

    /**
     * Sends the operation id and the entered text; the outcome comes back through
     * confirmOperationSentResponse to observeOperationStatus.
     */
    private fun onConfirmClicked(view: View) {
        operationDetailsAsObject.operation?.id?.let {
            withdrawViewModel.confirmOperationSent(
                it,
                binding.itemOperationsInstructions.text.textOf()
            )
        }
    }

    /**
     * Changes the reminder UI only when the stored status is CONFIRMED. A true result hides the
     * button and shows the "sent" text; false shows the button again with the prompt text.
     */
    private fun observeReminderSent(responseState: Resource<Boolean>?) {
        responseState?.let {
            ResponseHandler.observeWithBinding(it, binding.root, binding.loadingState.loadingView) { response ->
                if (operationDetailsAsObject.operation?.status == OperationStatus.CONFIRMED) {
                    if (response) {
                        binding.reminderButton.hide()
                        binding.reminderText.text =
                            LocalizedStrings.get("OPERATION_DETAILS:SELL_TAKER_CONFIRMED_SEND_REMINDER_SENT")
                    } else {
                        binding.reminderButton.show()
                        binding.reminderText.text =
                            LocalizedStrings.get("OPERATION_DETAILS:SELL_TAKER_CONFIRMED_SEND_REMINDER_TEXT")
                    }
                }
            }
        }
    }

    /**
     * A successful CONFIRMED status triggers one details refresh, and other successful statuses do
     * nothing. On error the message is shown and the button state is recomputed from the current
     * widgets.
     */
    private fun observeOperationStatus(responseState: Resource<OperationStatus>) {
        ResponseHandler.observeWithError(
            responseState,
            binding.loadingState.loadingView,
            { status ->
                if (status == OperationStatus.CONFIRMED) {
                    detailsViewModel.startOperationDetailSingleUpdate()
                }
            },
            { error ->
                binding.root.showError(error.message)
                updateSubmitState()
            }
        )
    }

    /**
     * A null disclaimer leaves the text unchanged. For ACCEPTED it is plain text; otherwise an
     * info icon is appended after a trailing space, and tapping it opens MediationInfoDialog.
     */
    private fun showDisclaimer(disclaimer: String?) {
        disclaimer?.let {
            if (operationDetailsAsObject.operation?.status == OperationStatus.ACCEPTED) {
                binding.cancelDisclaimerText.text = disclaimer
            } else {
                binding.cancelDisclaimerText.apply {
                    text = SpanUtils.appendClickableImage(
                        requireContext(),
                        "$disclaimer ",
                        R.drawable.ic_info_large
                    ) {
                        MediationInfoDialog.show(childFragmentManager)
                    }
                    // LinkMovementMethod makes the TextView pass taps to clickable spans in its
                    // text.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * The error is shown on the root view before navigateUp leaves this destination.
     */
    private fun showErrorAndGoBack() {
        binding.root.showError(getString(R.string.error_unexpected_message))
        findNavController().navigateUp()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again by the next onViewCreated. Null confirm responses are filtered out
     * before they reach onConfirmResponse.
     */
    private fun observeViewModels() {
        withdrawViewModel.apply {
            disclaimerMessage.observe(viewLifecycleOwner) { onDisclaimerChanged(it) }
            confirmOperationSentResponse.observe(viewLifecycleOwner) { it?.let { onConfirmResponse(it) } }
            reminderSent.observe(viewLifecycleOwner) { onReminderSent(it) }
        }
        detailsViewModel.apply {
            operationDetailsInfo.observe(viewLifecycleOwner) { onOperationDetailsInfo(it) }
            paymentMethodDetailsInfo.observe(viewLifecycleOwner) { onPaymentMethodInfo(it) }
            dateHistoryInfo.observe(viewLifecycleOwner) { onDateHistoryInfo(it) }
            operationDetailsUpdated.observe(viewLifecycleOwner) { onOperationDetailsPolled(it) }
            operationDetailSingleUpdate.observe(viewLifecycleOwner) {
                onOperationDetailSingleUpdate(
                    it
                )
            }
            operationNoLongerValid.observe(viewLifecycleOwner) { onOperationNoLongerValid(it) }
        }
    }

    private fun onDisclaimerChanged(disclaimer: String?) {
        showDisclaimer(disclaimer)
    }

    private fun onConfirmResponse(responseState: Resource<OperationStatus>) {
        observeOperationStatus(responseState)
    }

    private fun onReminderSent(responseState: Resource<Boolean>?) {
        observeReminderSent(responseState)
    }

    private fun onOperationDetailsInfo(operationDetailsInfo: List<Any?>) {
        operationDetailsAdapter.setItems(operationDetailsInfo)
    }

    private fun onPaymentMethodInfo(paymentMethodInfo: List<Any?>) {
        paymentMethodAdapter.setItems(paymentMethodInfo)
    }

    private fun onDateHistoryInfo(dateHistoryInfo: List<Any?>) {
        dateHistoryAdapter.setItems(dateHistoryInfo)
    }

    /**
     * Each polled result is passed to coordinateStateChange with this fragment as the listener,
     * and updates return through onOperationDetailsUpdated.
     */
    private fun onOperationDetailsPolled(it: OperationDetails) {
        detailsViewModel.coordinateStateChange(it, this)
    }

    /**
     * Handles the one-shot refresh started after confirming or from the cancel dialog; a null
     * payload is ignored.
     */
    private fun onOperationDetailSingleUpdate(responseState: Resource<OperationDetails?>) {
        ResponseHandler.observeWithBinding(
            responseState,
            binding.root,
            binding.loadingState.loadingView
        ) { operationResponse ->
            operationResponse?.let {
                detailsViewModel.coordinateStateChange(it, this)
            }
        }
    }

    /**
     * A false value is ignored, so only an explicit invalid signal leaves the screen.
     */
    private fun onOperationNoLongerValid(isInvalid: Boolean) {
        if (isInvalid) {
            navigateBackOnStale(operationDetailsAsObject)
        }
    }

    /**
     * Bound once per view creation, after the details have been populated.
     */
    private fun bindClickListeners() {
        binding.showCancelDetailsButton.setOnClickListener {
            onShowCancelDetails(it)
        }
        binding.cancelButton.setOnClickListener {
            onCancelClicked(it)
        }
    }

    /**
     * Swaps the expand button and cancel link for the cancel details layout inside the
     * instructions block; nothing shown here swaps them back.
     */
    private fun onShowCancelDetails(view: View) {
        binding.showCancelDetailsButton.visibility = View.GONE
        binding.cancelLinkLayout.visibility = View.GONE
        binding.itemOperationsInstructions.cancelDetailsLayout.visibility = View.VISIBLE
    }

    private fun onCancelClicked(view: View) {
        showCancelDialog()
    }

    private fun setCancelMessage(message: String) {
        binding.cancelMessageText.text = message
    }

    /**
     * Example: rating 4.8 and 12 transactions give "4.8 | 12 txs | " followed by the localized
     * member-since text; a missing date is substituted as an empty string.
     */
    @SuppressLint("SetTextI18n")
    private fun renderPeerInfo(peer: PeerDisplayInfo?) {
        peer?.let {
            val memberSince = LocalizedStrings.get("FUNDS:PEER_MEMBER_SINCE", "date, date" to (it.memberSinceDate ?: ""))

            binding.peerInfo.apply {
                // generated data-binding variable id
                setVariable(36, it.avatarUrl)
                peerName.text = "${it.firstName} ${it.lastName}"
                peerScore.text = "${it.ratingScore}"
                peerSummary.text = "${it.rating} | ${it.transactionCount} txs | $memberSince"
                verifiedBadge.visibility = if (it.isVerified) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Creates a new InstructionsAdapter and divider decoration each time it runs;
     * populateOperationDetails calls it once per view creation, and only for ACCEPTED.
     */
    private fun renderFirstInstructions(info: FirstInstructionBlock) {
        binding.itemOperationsInstructions.apply {
            val instructionsAdapter = InstructionsAdapter()
            instructionsRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = instructionsAdapter
                addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    // If the divider drawable cannot be loaded, the decoration keeps its default
                    // divider.
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_instructions)?.let { drawable ->
                        setDrawable(drawable)
                    }
                })
            }
            instructionsTitle.text = info.title
            instructionsAdapter.setItems(info.instructions)
        }
    }

    /**
     * A null block is treated as an unexpected error. Otherwise both the checkbox listener and the
     * text watcher feed updateSubmitState, so the confirm button follows both inputs.
     */
    private fun renderSecondInstructions(info: InstructionsInfo?) {
        if (info == null) {
            showErrorAndGoBack()
            return
        }

        binding.itemOperationsInstructions.apply {
            instructionsSubtitle.text = info.text

            confirmCheckbox.setOnCheckedChangeListener(this@WithdrawAcceptedTakerFragment)

            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Passes the raw editor text; updateSubmitState trims it before checking
                    // whether it is empty.
                    updateSubmitState(givenText = s?.toString())
                }
            })
        }
    }

    /**
     * Fills the payment method row with a localized title and the name from withdrawViewModel.
     */
    private fun showPaymentMethod(name: String) {
        binding.paymentMethodSection.apply {
            setTitle(LocalizedStrings.get("OPERATION_DETAILS:COMMON_PAYMENT_METHOD"))
            setValue(name)
        }
    }

    /**
     * Falls back to an empty id when the operation is missing. The dialog's callback requests a
     * single details refresh, so a cancellation reaches coordinateStateChange through
     * onOperationDetailSingleUpdate.
     */
    private fun showCancelDialog() {
        val operationId = operationDetailsAsObject.operation?.id ?: ""
        CancelOperationDialog.newInstance(
            operationId,
            detailsViewModel.getCancellationReasons()
        ) { detailsViewModel.startOperationDetailSingleUpdate() }
            .show(childFragmentManager, "cancel_operation_dialog")
    }

    /**
     * Called by coordinateStateChange and passed on to the parent unchanged.
     */
    override fun onOperationDetailsUpdated(operationDetail: OperationDetails) {
        parentListener?.onOperationDetailsUpdated(operationDetail)
    }

    /**
     * Calls navigateUp twice, leaving both this destination and the one before it.
     */
    fun navigateBackOnStale(operationDetail: OperationDetails) {
        findNavController().navigateUp()
        findNavController().navigateUp()
    }

    /**
     * Builds the action from the bundle values, which default to false and empty strings when
     * arguments are missing.
     */
    fun openTransactionDetails() {
        NavigationUtils.navigate(
            findNavController(),
            TakerDetailsRouterFactory.actionToTransactionDetails(didTransaction, titleArgument, urlArgument)
        )
    }
}
