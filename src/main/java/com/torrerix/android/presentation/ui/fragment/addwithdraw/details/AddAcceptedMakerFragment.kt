/*
 * A screen that shows an operation passed in as a JSON argument and lets the user act on it.
 * onViewCreated parses that JSON once, fills the peer card, disclaimer, instructions, payment
 * method and cancel message, and then starts periodic updates from BaseOperationDetailsViewModel.
 * Three detail lists follow that view model's LiveData. Every fresh snapshot goes to
 * coordinateStateChange along with this fragment, and the public callbacks at the end either
 * forward the result to the parent fragment or navigate away. The confirm button is enabled only
 * while the checkbox is ticked and the text field has non-blank content.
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
import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentAddAcceptedMakerBinding
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.adapter.InstructionsAdapter
import com.torrerix.android.presentation.ui.dialog.CancelOperationDialog
import com.torrerix.android.presentation.ui.dialog.MediationInfoDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddAcceptedMakerViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.factory.BaseOperationDetailsViewModelFactory
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.util.SpanUtils
import com.torrerix.android.util.appendClickableImage
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.type.OperationStatus
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as the checkbox listener for the confirmation block and as an OperationDetailsListener, so
 * it can relay updates to the parent fragment.
 */
@AndroidEntryPoint
class AddAcceptedMakerFragment : Hilt_AddAcceptedMakerFragment(),
    CompoundButton.OnCheckedChangeListener,
    OperationDetailsListener {

    /**
     * Assigned in onCreateView. Every view helper below reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: FragmentAddAcceptedMakerBinding
    /**
     * Set only after the argument JSON parses successfully. Every binding, click and observer
     * helper reads it, so reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var operationDetailsAsObject: OperationDetails

    private val viewModel: AddAcceptedMakerViewModel by viewModels()

    /**
     * Each of the three lists has its own adapter. The adapters are fields of the fragment rather
     * than of the view, so a recreated view gets the same instances again.
     */
    private val operationDetailsAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }
    private val paymentMethodDetailsAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }
    private val dateHistoryAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }

    /**
     * Scoped to this fragment. The factory receives the raw JSON argument, and the lazy delegate
     * defers creation until first use, which happens inside observeViewModels.
     */
    private val baseViewModel: BaseOperationDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseOperationDetailsViewModelFactory(operationDetailsString)
        ).get(BaseOperationDetailsViewModel::class.java)
    }

    /**
     * Resolved once and cached. If the parent does not implement the listener this is null, and
     * any forwarding quietly does nothing.
     */
    private val parentCallback: OperationDetailsListener? by lazy { parentFragment as? OperationDetailsListener }

    // region - Data Bags
    val operationDetailsString: String
        get() = arguments?.getString("operation_details") ?: ""

    /**
     * A missing argument reads as false. The value is passed through unchanged to both navigation
     * actions.
     */
    private val didTransaction: Boolean
        get() = arguments?.getBoolean("did_transaction", false) ?: false

    private val title: String
        get() = arguments?.getString("title") ?: ""

    private val url: String
        get() = arguments?.getString("url") ?: ""
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAcceptedMakerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument skips parsing and yields null. Malformed JSON is logged and also
        // becomes null, so both cases end in the error path below.
        val operationDetails = arguments?.getString("operation_details", null)?.let { json ->
            runCatching { Gson().fromJson(json, OperationDetails::class.java) }
                .onFailure { e ->
                    Logger.log(
                        LogLevel.ERROR,
                        e,
                        "Error trying to parse model '${OperationDetails::class.simpleName}': ${e.message}"
                    )
                }
                .getOrNull()
        }

        // Without parsed details nothing is bound. The user sees a message and the screen is
        // popped.
        if (operationDetails == null) {
            showErrorAndGoBack()

        } else {

            // Set the adapters
            binding.operationDetailsList.adapter = operationDetailsAdapter
            binding.paymentMethodDetailsList.adapter = paymentMethodDetailsAdapter
            binding.dateHistoryList.adapter = dateHistoryAdapter

            // This must be assigned before the four setup calls that follow, since each of them
            // reads operationDetailsAsObject.
            this.operationDetailsAsObject = operationDetails

            setupReminderButton()
            bindOperationDetails()
            observeViewModels()
            setupClickListeners()

            // Starts the recurring refresh only after the observers exist, so every snapshot it
            // produces reaches the lists and coordinateStateChange.
            baseViewModel.startOperationDetailsUpdate()
        }
    }

    private fun setPaymentMethod(paymentMethodName: String?) {
        binding.paymentMethodItem.apply {
            setTitle(LocalizedStrings.get("OPERATION_DETAILS:COMMON_PAYMENT_METHOD"))
            setValue(paymentMethodName)
        }
    }

    /**
     * Builds a new InstructionsAdapter and a vertical layout for the instruction list, then fills
     * in the title and the items. The function is called once per view, from bindOperationDetails.
     */
    private fun setupFirstInstructions(firstInstriction: FirstInstructionBlock) {
        InstructionsAdapter().also {

            binding.itemOperationsInstructions.instructionsList.apply {

                layoutManager = LinearLayoutManager(requireContext())

                adapter = it

                // If the custom drawable cannot be loaded, the decoration keeps its default
                // divider.
                val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                val drawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_instructions)
                drawable?.let { decorationDrawable ->
                    decoration.setDrawable(decorationDrawable)
                }

                addItemDecoration(decoration)

            }
        }.also {
            binding.itemOperationsInstructions.firstInstructionsTitle.text = firstInstriction.title
            it.submitList(firstInstriction.instructions)
        }
    }

    /**
     * A null block is treated like unparseable input, and the screen is left. Otherwise the
     * checkbox and the text field are both wired to updateConfirmButton.
     */
    private fun setSecondInstructions(instructions: InstructionsInfo?) {

        if (instructions == null) {
            showErrorAndGoBack()

        } else {

            binding.itemOperationsInstructions.secondInstructionsText.text = instructions.text

            binding.itemOperationsInstructions.checkbox.setOnCheckedChangeListener(this)
            // Runs on every edit and passes the new text, so the button state always tracks the
            // current field content.
            binding.itemOperationsInstructions.text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    updateConfirmButton(textToValidate = editable?.toString())
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPeerInfo(peerDisplayInfo: PeerDisplayInfo?) {
        // With no peer info, the peer views keep whatever the layout supplies.
        peerDisplayInfo?.let {

            // The date fills the placeholder, and a missing date becomes an empty string rather
            // than the raw token.
            val memberSinceText = LocalizedStrings.get("FUNDS:PEER_MEMBER_SINCE", "date, date" to (it.memberSinceDate ?: ""))

            binding.peerInfo.apply {
                setVariable(36, it.initials)
                userName.text = "${it.firstName} ${it.lastName}"
                ratingScore.text = it.ratingScore.toString()
                // For example, rating 4.8 and 12 transactions give "4.8 | 12 txs | " followed by
                // the localized member-since text.
                ratingAndTx.text = "${it.rating} | ${it.transactionCount} txs | $memberSinceText"
                businessLabel.visibility = if (it.isBusinessAccount) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The reminder controls are hidden only for ACCEPTED. Any other status, including a missing
     * one, shows them and makes the button send a reminder.
     */
    private fun setupReminderButton() {
        if (operationDetailsAsObject.operation?.status == OperationStatus.ACCEPTED) {
            ViewUtils.hide(binding.reminderButton)
            ViewUtils.hide(binding.reminderText)
        } else {
            ViewUtils.show(binding.reminderButton)
            ViewUtils.show(binding.reminderText)
            binding.reminderButton.setOnClickListener {
                sendReminder()
            }
        }
    }

    /**
     * Removing the click listener is what actually disables the button. The background swap is
     * only visual and is skipped if the fragment has no context.
     */
    private fun disableConfirmButton() {
        binding.itemOperationsInstructions.confirmButton.setOnClickListener(null)
        context?.let { ct ->
            binding.itemOperationsInstructions.confirmButton.background =
                ContextCompat.getDrawable(
                    ct,
                    R.drawable.rounded_blue_button_disabled
                )
        }
    }

    /**
     * Missing arguments fall back to the live view state. For example, checkbox ticked with text "
     * " trims to empty and disables the button; ticked with "ref 42" enables it; unticked always
     * disables it.
     */
    private fun updateConfirmButton(
        checkBoxValue: Boolean? = null,
        textToValidate: String? = null
    ) {
        val checkBoxChecked = checkBoxValue ?: binding.itemOperationsInstructions.checkbox.isChecked
        if (checkBoxChecked) {
            val byOptionText = (textToValidate ?: binding.itemOperationsInstructions.text.text.toString()).trim()
            if (byOptionText.isEmpty()) {
                disableConfirmButton()
            } else {
                enableConfirmButton()
            }
        } else {
            disableConfirmButton()
        }
    }

    /**
     * A click sends the field's text with the operation id. If the operation has no id, the click
     * does nothing.
     */
    private fun enableConfirmButton() {
        binding.itemOperationsInstructions.confirmButton.setOnClickListener {
            operationDetailsAsObject.operation?.id?.let { operationId ->
                viewModel.confirmOperationSent(
                    operationId,
                    ViewUtils.getTextValue(binding.itemOperationsInstructions.text)
                )
            }
        }
        context?.let { ct ->
            binding.itemOperationsInstructions.confirmButton.background =
                ContextCompat.getDrawable(ct, R.drawable.rounded_blue_button)
        }
    }

    private fun setCancelMessage(cancelMessage: String?) {
        binding.cancelMessageText.text = cancelMessage
    }

    /**
     * Forwards the three pass-through arguments to the summary destination.
     */
    private fun navigateToDetails() {
        val directions =
            AddAcceptedMakerFragmentDirections
                .actionToOperationSummary(didTransaction, title, url)
        NavigationUtils.navigate(findNavController(), directions)
    }

    /**
     * After the dialog completes, a one-off detail refresh is requested, and its result goes
     * through operationDetailSingleUpdate.
     */
    private fun showCancelDialog() {
        CancelOperationDialog
            .newInstance(
                operationDetailsAsObject.operation?.id ?: "",
                baseViewModel.getCancellationReasons()
            ) {
                baseViewModel.startOperationDetailSingleUpdate()
            }
            .show(childFragmentManager, "cancel_operation_dialog")
    }

    /**
     * ResponseHandler drives the progress bar. A CONFIRMED result triggers a one-off refresh, and
     * any other status is ignored.
     */
    private fun observeConfirmOperation(response: Resource<OperationStatus>) {
        ResponseHandler.handleWithError(
            response,
            binding.progressLayout.progressBar,
            { operationStatus ->
                operationStatus.let {
                    if (it == OperationStatus.CONFIRMED) {
                        baseViewModel.startOperationDetailSingleUpdate()
                    }
                }
            },
            {
                ViewUtils.showMessage(binding.root, it.message.orEmpty())
                // After a failure, the button is recomputed from the current checkbox and text, so
                // the user can retry.
                updateConfirmButton(textToValidate = null)
            }
        )
    }

    /**
     * A null message leaves the disclaimer text unchanged.
     */
    private fun showDisclaimer(disclaimerMessage: String?) {
        disclaimerMessage?.let {
            // A null status does not equal ACCEPTED, so it takes the clickable-image branch too.
            operationDetailsAsObject.operation?.status.let { status ->
                if (status == OperationStatus.ACCEPTED) {
                    binding.cancelDisclaimerText.text = it
                } else {
                    // Confirmed status shows a mediation modal clickable span.
                    binding.cancelDisclaimerText.apply {
                        text = SpanUtils.appendClickableImage(
                            requireContext(),
                            "$it ",
                            R.drawable.ic_info_large
                        ) {
                            MediationInfoDialog.show(childFragmentManager)
                        }
                        // Without a LinkMovementMethod, the clickable span would not receive taps.
                        movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }

    /**
     * A missing operation id is handled as an unexpected error, and the screen is left.
     */
    private fun sendReminder() {
        val operationId = operationDetailsAsObject.operation?.id
        operationId?.let {
            viewModel.sendReminderToPeer(it)
        } ?: showErrorAndGoBack()
    }

    /**
     * The UI is updated only while the operation is CONFIRMED. On success the button is hidden and
     * the text says the reminder was sent; on failure the button is shown again with the prompt
     * text.
     */
    private fun observeReminderSent(response: Resource<Boolean>?) {
        response?.let {
            ResponseHandler.handle(
                it,
                binding.root,
                binding.progressLayout.progressBar,
                { success ->
                    if (operationDetailsAsObject.operation?.status == OperationStatus.CONFIRMED) {
                        if (success) {
                            ViewUtils.hide(binding.reminderButton)
                            binding.reminderText.text =
                                LocalizedStrings.get("OPERATION_DETAILS:BUY_MAKER_CONFIRMED_SEND_REMINDER_SENT")
                        } else {
                            ViewUtils.show(binding.reminderButton)
                            binding.reminderText.text =
                                LocalizedStrings.get("OPERATION_DETAILS:BUY_MAKER_CONFIRMED_SEND_REMINDER_TEXT")
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows the message on the root view before popping, which leaves the current destination.
     */
    private fun showErrorAndGoBack() {
        ViewUtils.showMessage(
            binding.root,
            getString(R.string.error_unexpected_message)
        )
        findNavController().popBackStack()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all of them stop when the view is
     * destroyed.
     */
    private fun observeViewModels() {

        viewModel.disclaimerMessage.observe(viewLifecycleOwner, ::showDisclaimer)

        // Confirm operation sent response
        viewModel.confirmOperationSentResponse.observe(viewLifecycleOwner) {
            observeConfirmOperation(it)
        }

        // Get current reminder status
        viewModel.reminderSent.observe(viewLifecycleOwner) {
            observeReminderSent(it)
        }

        // Operation Details Viewmodel livedata
        baseViewModel.operationDetailsInfo.observe(viewLifecycleOwner) { details ->
            operationDetailsAdapter.submitList(details)
        }

        baseViewModel.paymentMethodDetailsInfo.observe(viewLifecycleOwner) {
            paymentMethodDetailsAdapter.submitList(it)
        }

        baseViewModel.dateHistoryInfo.observe(viewLifecycleOwner) {
            dateHistoryAdapter.submitList(it)
        }

        // Each periodic snapshot, together with this fragment, goes to the view model. The view
        // model decides whether one of the public callbacks below should run.
        baseViewModel.operationDetailsUpdated.observe(viewLifecycleOwner) {
            baseViewModel.coordinateStateChange(it, this)
        }

        // A one-off refresh shares the same handling, but a null operation in a successful
        // response is ignored.
        baseViewModel.operationDetailSingleUpdate.observe(viewLifecycleOwner) {
            ResponseHandler.handle(
                it,
                binding.root,
                binding.progressLayout.progressBar,
                { operation ->
                    operation?.let { op ->
                        baseViewModel.coordinateStateChange(op, this)
                    }
                }
            )
        }
    }

    private fun setupClickListeners() {
        // Reveals the confirmation block in place of the continue button and hint. Nothing here
        // shows them again.
        binding.continueButton.setOnClickListener {
            binding.continueButton.visibility = View.GONE
            binding.continueHint.visibility = View.GONE
            binding.itemOperationsInstructions.confirmationContainer.visibility = View.VISIBLE
        }
        binding.cancelButton.setOnClickListener {
            showCancelDialog()
        }
    }

    /**
     * Peer info, disclaimer, payment method and cancel message are always bound. The instruction
     * blocks are bound only for ACCEPTED; for other statuses the whole container is hidden.
     */
    private fun bindOperationDetails() {
        bindPeerInfo(viewModel.setupPeerDisplayInfo(operationDetailsAsObject))
        viewModel.setupDisclaimer(operationDetailsAsObject)
        if (operationDetailsAsObject.operation?.status == OperationStatus.ACCEPTED) {
            // A null first block just skips the list. A null second block, in contrast, leaves the
            // screen via setSecondInstructions.
            viewModel.setupFirstInstructionBlock(operationDetailsAsObject)?.let { setupFirstInstructions(it) }
            setSecondInstructions(viewModel.setupSecondInstructionsBlock(operationDetailsAsObject))
        } else {
            ViewUtils.hide(binding.instructionsContainer)
        }
        setPaymentMethod(viewModel.getPaymentMethodName(operationDetailsAsObject))
        setCancelMessage(viewModel.setupCancelMessage(operationDetailsAsObject))
    }

    /**
     * Relays updates to the parent fragment when it implements the listener.
     */
    override fun onOperationDetailsUpdated(operationDetails: OperationDetails) {
        parentCallback?.onOperationDetailsUpdated(operationDetails)
    }

    /**
     * CANCELED and CANCEL_REQUESTED are handed to the parent fragment. Any other status moves to
     * the summary screen.
     */
    fun onOperationCanceled(operationDetails: OperationDetails) {
        if (operationDetails.operation?.status == OperationStatus.CANCELED ||
            operationDetails.operation?.status == OperationStatus.CANCEL_REQUESTED
        ) {
            parentCallback?.onOperationDetailsUpdated(operationDetails)
        } else {
            navigateToDetails()
        }
    }

    /**
     * The details are serialized back to JSON, because the destination takes them as a string
     * argument.
     */
    fun openOperationDetails(operationDetail: OperationDetails) {

        val directions =
            AddAcceptedMakerFragmentDirections
                .actionToOperationDetails(
                    didTransaction,
                    Gson().toJson(operationDetail)
                )
        NavigationUtils.navigate(findNavController(), directions)
    }

    fun openOperationSummary() {
        navigateToDetails()
    }

    /**
     * The listener supplies the new checked state directly, so the view does not need to be read
     * again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        updateConfirmButton(checkBoxValue = isChecked)
    }

    companion object {
        /**
         * The bundle keys match the ones the getters and onViewCreated read. A fragment created
         * another way has no arguments and will take the error path.
         */
        fun newInstance(
            operationDetails: String,
            didTransaction: Boolean,
            title: String,
            url: String
        ): AddAcceptedMakerFragment =
            AddAcceptedMakerFragment()
                .apply {
                    val args = Bundle()
                    args.putString("operation_details", operationDetails)
                    args.putBoolean("did_transaction", didTransaction)
                    args.putString("title", title)
                    args.putString("url", url)
                    arguments = args
                }
    }
}
