/*
 * Shows a withdrawal operation in its accepted state from the maker's side. It parses operation
 * details JSON from the fragment arguments and renders peer info, instructions, payment method,
 * the disclaimer and three detail lists. onViewCreated must parse the details first, because
 * operationDetailsAsObject is lateinit and every bind, click and observer path reads it; if
 * parsing fails, the fragment shows an error and pops back. WithdrawAcceptedMakerViewModel builds
 * display data and runs the confirm, reminder and mediation requests, while
 * BaseOperationDetailsViewModel, built from the same raw JSON, feeds the lists and pushes
 * operation updates into coordinateStateChange. Submit, reminder and cancel clicks go through
 * onClick, and a successful confirm, mediation or cancel triggers a single refresh of the
 * operation.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentWithdrawAcceptedMakerBinding
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.adapter.InstructionsAdapter
import com.torrerix.android.presentation.ui.dialog.CancelOperationDialog
import com.torrerix.android.presentation.ui.dialog.ChargebackWarnDialog
import com.torrerix.android.presentation.ui.dialog.ConfirmReceivedDialog
import com.torrerix.android.presentation.ui.dialog.MediationInfoDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.FirstInstructionBlock
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionsInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ReferenceInputType
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.WithdrawAcceptedMakerViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.factory.BaseOperationDetailsViewModelFactory
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.util.SpanUtils
import com.torrerix.android.util.appendClickableImage
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.show
import app.flowstate.showError
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.type.OperationStatus
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as its own click listener and as an OperationDetailsListener, so coordinateStateChange can
 * call back into it and updates can be passed up to the parent fragment.
 */
@AndroidEntryPoint
class WithdrawAcceptedMakerFragment :
    Hilt_WithdrawAcceptedMakerFragment(),
    View.OnClickListener,
    OperationDetailsListener {

    private val viewModel: WithdrawAcceptedMakerViewModel by viewModels()
    /**
     * Assigned only in onViewCreated, so the status checks in updateReminderVisibility,
     * showDisclaimer and showReminderSent read the status as it was when the view was created;
     * reading it before then throws.
     */
    private lateinit var operationDetailsAsObject: OperationDetails
    private lateinit var binding: FragmentWithdrawAcceptedMakerBinding
    /**
     * Each of these three adapters is bound to one RecyclerView and fed by its own LiveData from
     * baseViewModel.
     */
    private val operationDetailsAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }
    private val paymentMethodAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }
    private val dateHistoryAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }
    /**
     * Built through a custom factory so it receives the raw JSON string; being lazy, it reads the
     * arguments on first use in observeViewModels, after they are set. ViewModelProvider scopes it
     * to this fragment.
     */
    private val baseViewModel: BaseOperationDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseOperationDetailsViewModelFactory(operationDetailsString)
        )[BaseOperationDetailsViewModel::class.java]
    }

    /**
     * Null when the parent fragment does not implement the listener, which turns every forwarding
     * call below into a no-op.
     */
    private val parentCallback: OperationDetailsListener? by lazy {
        parentFragment as? OperationDetailsListener
    }

    /**
     * These getters read the arguments Bundle on each access and fall back to false or an empty
     * string when the argument or Bundle is absent.
     */
    private val didTransaction: Boolean
        get() = arguments?.getBoolean("did_transaction", false) ?: false

    private val operationDetailsString: String
        get() = arguments?.getString("operation_details") ?: ""

    private val titleArgument: String
        get() = arguments?.getString("title") ?: ""

    private val urlArgument: String
        get() = arguments?.getString("url") ?: ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentWithdrawAcceptedMakerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument and a JSON that Gson cannot parse both end as null; every Throwable
        // is logged rather than rethrown.
        val details = arguments?.getString("operation_details", null)?.let { json ->
            try {
                Gson().fromJson(json, OperationDetails::class.java)
            } catch (t: Throwable) {
                Logger.log(LogLevel.ERROR, t, "Error trying to parse model '${OperationDetails::class.simpleName}': ${t.message}")
                null
            }
        }

        // Returning before the lateinit field is assigned keeps the binding and observer code
        // below from running on missing details.
        if (details == null) {
            showErrorAndNavigateBack()
            return
        }

        binding.operationDetailsList.adapter = operationDetailsAdapter
        binding.paymentMethodList.adapter = paymentMethodAdapter
        binding.dateHistoryList.adapter = dateHistoryAdapter

        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        val instructionsListDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_instructions)?.let {
            instructionsListDecorator.setDrawable(it)
        }
        binding.itemOperationsInstructions.instructionsList.addItemDecoration(instructionsListDecorator)

        // All three buttons share this fragment as listener; onClick tells them apart by view id.
        binding.itemOperationsInstructions.submitButton.setOnClickListener(this)
        binding.reminderButton.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)

        // Order matters: the details must be assigned before updateReminderVisibility, the
        // observers and the bind step, since all of them read this field.
        operationDetailsAsObject = details
        updateReminderVisibility()
        observeViewModels()
        bindOperationDetails()
        // Starts the ongoing updates whose results reach coordinateStateChange through
        // operationDetailsUpdated.
        baseViewModel.startOperationDetailsUpdate()
    }

    /**
     * Each step hands the parsed details to a view model builder and renders the result. The
     * return value of setupDisclaimer is not used here; the disclaimer text is rendered by
     * showDisclaimer from disclaimerMessage.
     */
    private fun bindOperationDetails() {
        showPeerInfo(viewModel.setupPeerDisplayInfo(operationDetailsAsObject))
        viewModel.setupDisclaimer(operationDetailsAsObject)
        showFirstInstructions(viewModel.setupFirstInstructionBlock(operationDetailsAsObject))
        showSecondInstructions(viewModel.setupSecondInstructionsBlock(operationDetailsAsObject))
        setPaymentMethodName(viewModel.getPaymentMethodName(operationDetailsAsObject))
        // Writes cancelDisclaimerText, the same view that showDisclaimer writes, so whichever runs
        // last decides its text.
        setCancelMessage(viewModel.setupCancelMessage(operationDetailsAsObject))
    }

    private fun setCancelMessage(message: String) {
        binding.cancelDisclaimerText.text = message
    }

    private fun showFirstInstructions(displayInfo: FirstInstructionBlock) {
        val instructionsItem = binding.itemOperationsInstructions
        instructionsItem.title.text = displayInfo.title
        // A fresh adapter and layout manager are created on each call and replace the previous
        // ones.
        val adapter = InstructionsAdapter()
        instructionsItem.instructionsList.layoutManager = LinearLayoutManager(requireContext())
        instructionsItem.instructionsList.adapter = adapter
        adapter.setItems(displayInfo.instructions)
    }

    private fun setPaymentMethodName(name: String) {
        binding.paymentMethod.apply {
            title = LocalizedStrings.get("OPERATION_DETAILS:COMMON_PAYMENT_METHOD")
            value = name
        }
    }

    /**
     * Two modes: confirm-only hides the reference input and enables submit at once; otherwise
     * reference info is required, the input is shown, and submit stays disabled until non-blank
     * text is typed. A null block or missing reference info pops back.
     */
    private fun showSecondInstructions(secondInstructionsBlock: InstructionsInfo?) {
        if (secondInstructionsBlock == null) {
            showErrorAndNavigateBack()
            return
        }
        binding.itemOperationsInstructions.instructionsText.text = secondInstructionsBlock.text
        val referenceInfo = secondInstructionsBlock.referenceDisplayInfo

        if (secondInstructionsBlock.isConfirmOnly) {
            // If there's no reference number, there's nothing to input. Simply provide the submit button.
            binding.itemOperationsInstructions.referenceItem.root.hide()
            enableSubmitButton()
        } else {
            if (referenceInfo == null) {
                showErrorAndNavigateBack()
                return
            }

            disableSubmitButton()
            // The placeholder is inserted into the text_smaller string resource and parsed as
            // HTML, so the hint is shown with that markup's styling.
            val hintText = HtmlCompat.fromHtml(getString(R.string.text_smaller, referenceInfo.placeholder), HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)

            binding.itemOperationsInstructions.referenceItem.root.show()
            binding.itemOperationsInstructions.referenceItem.label.text = referenceInfo.label
            binding.itemOperationsInstructions.referenceItem.text.hint = hintText
            binding.itemOperationsInstructions.referenceItem.text.run {
                // Exhaustive over ReferenceInputType, so adding an enum value forces a new
                // keyboard mapping here.
                inputType = when (referenceInfo.inputType) {
                    ReferenceInputType.EMAIL -> {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    }

                    ReferenceInputType.PHONE -> {
                        InputType.TYPE_CLASS_PHONE
                    }

                    ReferenceInputType.FULL_NAME -> {
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                    }
                }
                // Trimmed text decides the button state: "  " trims to empty and disables submit,
                // while " ab " enables it; a null Editable enables it.
                addTextChangedListener(
                    afterTextChanged = {
                        it?.toString()?.trim()?.let { text ->
                            if (text.isNotEmpty()) {
                                enableSubmitButton()
                            } else {
                                disableSubmitButton()
                            }
                        } ?: run {
                            enableSubmitButton()
                        }
                    }
                )
            }
        }
    }

    /**
     * Suppresses the lint warning for the concatenated strings assigned to text views below.
     */
    @SuppressLint("SetTextI18n")
    private fun showPeerInfo(peerDisplayInfo: PeerDisplayInfo?) {
        if (peerDisplayInfo == null) {
            showErrorAndNavigateBack()
            return
        }
        binding.peerInfo.apply {
            // Format the member since date
            val formattedMemberSince = LocalizedStrings.get("FUNDS:PEER_MEMBER_SINCE", "date, date" to (peerDisplayInfo.memberSinceDate ?: ""))
            // Set the variables
            setVariable(36, peerDisplayInfo.avatarUrl)
            nameText.text = "${peerDisplayInfo.firstName} ${peerDisplayInfo.lastName}"
            ratingText.text = peerDisplayInfo.rating.toString()
            detailsText.text = "${peerDisplayInfo.country} | " +
                "${peerDisplayInfo.transactionCount} txs | " +
                formattedMemberSince

            // Only true shows the badge; any other value hides it with GONE, so it takes no space.
            verifiedBadge.visibility = when (peerDisplayInfo.isVerified) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    /**
     * CONFIRMED hides both reminder controls; every other status, including a null operation,
     * shows them.
     */
    private fun updateReminderVisibility() {
        if (operationDetailsAsObject.operation?.status == OperationStatus.CONFIRMED) {
            binding.reminderButton.hide()
            binding.reminderText.hide()
        } else {
            binding.reminderButton.show()
            binding.reminderText.show()
        }
    }

    /**
     * An earlier dialog with the same tag is removed first so two chargeback modals are not
     * stacked. Confirming sends the current reference text, and declining reports the operation
     * id, which may be null.
     */
    private fun showChargebackWarningDialog(modalInfo: ModalInfo.ChargebackModalInfo) {
        // Remove previous if present.
        childFragmentManager.findFragmentByTag("chargeback_warn_modal_fragment_tag")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        val dialog = ChargebackWarnDialog.newInstance(modalInfo)
        dialog.confirmCallback = {
            operationDetailsAsObject.operation?.id?.let {
                // The reference text is read when the user confirms in the dialog, not when the
                // modal was requested.
                viewModel.confirmOperationReceived(it, binding.itemOperationsInstructions.referenceItem.text.text.toString())
            }
        }

        dialog.cancelCallback = {
            viewModel.onChargebackDeclined(operationDetailsAsObject.operation?.id)
        }

        dialog.show(childFragmentManager, "chargeback_warn_modal_fragment_tag")
    }

    private fun showConfirmReceivedDialog(modalInfo: ModalInfo.ConfirmReceivedModalInfo) {
        // Remove previous if present.
        childFragmentManager.findFragmentByTag("confirm_modal_fragment_tag")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }

        // This path confirms with an empty reference string, unlike the chargeback path.
        val dialog = ConfirmReceivedDialog.newInstance(modalInfo)
        dialog.setConfirmCallback {
            operationDetailsAsObject.operation?.id?.let {
                viewModel.confirmOperationReceived(it, "")
            }
        }
        dialog.show(childFragmentManager, "confirm_modal_fragment_tag")
    }

    private fun disableSubmitButton() {
        binding.itemOperationsInstructions.submitButton.isEnabled = false
    }

    private fun enableSubmitButton() {
        binding.itemOperationsInstructions.submitButton.isEnabled = true
    }

    /**
     * ResponseHandler.handle runs the lambda with the modal data, and the branch on the ModalInfo
     * subtype picks which of the two dialogs opens.
     */
    private fun showConfirmModal(response: Resource<ModalInfo>?) {
        response?.let {
            ResponseHandler.handle(
                response,
                binding.root,
                binding.stateContainer.contentRoot,
            ) { modalInfo ->
                when (modalInfo) {
                    is ModalInfo.ChargebackModalInfo -> {
                        showChargebackWarningDialog(modalInfo)
                    }

                    is ModalInfo.ConfirmReceivedModalInfo -> {
                        showConfirmReceivedDialog(modalInfo)
                    }
                }
            }
        }
    }

    /**
     * Runs only while a context is attached. It passes the current reference text, and the view
     * model answers through confirmModalDisplayInfo, which drives showConfirmModal.
     */
    private fun onConfirmRequested() {
        context?.let {
            viewModel.onConfirmRequestedByUser(operationDetailsAsObject, binding.itemOperationsInstructions.referenceItem.text.text.toString())
        }
    }

    /**
     * On success it asks baseViewModel for one refresh so the new status flows into
     * coordinateStateChange; on error the message is shown over the root view.
     */
    private fun observeConfirmOperationSent(response: Resource<OperationStatus>?) {
        response?.let {
            ResponseHandler.handleWithError(
                response,
                binding.stateContainer.contentRoot,
                {
                    baseViewModel.startOperationDetailSingleUpdate()
                },
                { error ->
                    binding.root.showError(error.message)
                }
            )
        }
    }

    /**
     * ACCEPTED gets plain text. The trailing space in the other branch separates the message from
     * the appended icon.
     */
    private fun showDisclaimer(message: String?) {
        message?.let {
            if (operationDetailsAsObject.operation?.status == OperationStatus.ACCEPTED) {
                binding.cancelDisclaimerText.text = message
            } else {
                // Other statuses get a clickable info icon that opens the mediation dialog.
                binding.cancelDisclaimerText.apply {
                    text = SpanUtils.appendClickableImage(
                        requireContext(),
                        "$message ",
                        R.drawable.ic_info_large
                    ) {
                        MediationInfoDialog.show(childFragmentManager)
                    }
                    // LinkMovementMethod is needed for the clickable span around the icon to
                    // receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    /**
     * Same success and error handling as a sent confirmation: success triggers a single refresh.
     */
    private fun showMediationResult(result: Resource<Boolean>?) {
        result?.let {
            ResponseHandler.handleWithError(
                result,
                binding.stateContainer.contentRoot,
                {
                    baseViewModel.startOperationDetailSingleUpdate()
                },
                { error ->
                    binding.root.showError(error.message)
                }
            )
        }
    }

    /**
     * The completion lambda refreshes the operation once after a cancel; a missing operation id
     * shows an error and leaves the screen.
     */
    private fun showCancelDialog() {
        operationDetailsAsObject.operation?.id?.let {
            CancelOperationDialog.newInstance(
                it,
                baseViewModel.getCancellationReasons(),
                true
            ) {
                baseViewModel.startOperationDetailSingleUpdate()
            }.show(childFragmentManager, "cancel_operation_dialog")
        } ?: run {
            showErrorAndNavigateBack()
        }
    }

    /**
     * A missing operation id shows an error and pops back instead of sending the reminder.
     */
    private fun sendReminder() {
        operationDetailsAsObject.operation?.id?.let {
            viewModel.sendReminderToPeer(it)
        } ?: run {
            showErrorAndNavigateBack()
        }
    }

    /**
     * The UI changes only when the status is ACCEPTED: true hides the button and shows the sent
     * text, while any other value shows the button again with the prompt text.
     */
    private fun showReminderSent(result: Resource<Boolean>?) {
        result?.let {
            ResponseHandler.handle(
                result,
                binding.root,
                binding.stateContainer.contentRoot,
            ) {
                if (operationDetailsAsObject.operation?.status == OperationStatus.ACCEPTED) {
                    if (it == true) {
                        binding.reminderButton.hide()
                        binding.reminderText.text = LocalizedStrings.get("OPERATION_DETAILS:BUY_TAKER_ACCEPTED_SEND_REMINDER_SENT")
                    } else {
                        binding.reminderButton.show()
                        binding.reminderText.text = LocalizedStrings.get("OPERATION_DETAILS:BUY_TAKER_ACCEPTED_SEND_REMINDER_TEXT")
                    }
                }
            }
        }
    }

    /**
     * The error is shown on the root view before the back stack is popped.
     */
    private fun showErrorAndNavigateBack() {
        binding.root.showError(getString(R.string.error_unexpected_message))
        findNavController().popBackStack()
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again with a new view.
     */
    private fun observeViewModels() {
        viewModel.disclaimerMessage.observe(viewLifecycleOwner, ::showDisclaimer)
        viewModel.confirmModalDisplayInfo.observe(viewLifecycleOwner, ::showConfirmModal)
        viewModel.confirmOperationSentResponse.observe(viewLifecycleOwner, ::observeConfirmOperationSent)
        viewModel.wasMediationRequestSuccessfully.observe(viewLifecycleOwner, ::showMediationResult)
        baseViewModel.operationDetailsInfo.observe(viewLifecycleOwner, operationDetailsAdapter::setItems)
        baseViewModel.paymentMethodDetailsInfo.observe(viewLifecycleOwner, paymentMethodAdapter::setItems)
        baseViewModel.dateHistoryInfo.observe(viewLifecycleOwner, dateHistoryAdapter::setItems)
        baseViewModel.operationDetailsUpdated.observe(viewLifecycleOwner) { updatedOperation ->
            baseViewModel.coordinateStateChange(updatedOperation, this)
        }
        // Single updates arrive wrapped in a Resource; a null success value is ignored, and a
        // non-null one goes through the same coordinateStateChange path as ongoing updates.
        baseViewModel.operationDetailSingleUpdate.observe(
            viewLifecycleOwner
        ) { updatedOp ->
            ResponseHandler.handle(
                updatedOp,
                binding.root,
                binding.stateContainer.contentRoot
            ) {
                it?.let {
                    baseViewModel.coordinateStateChange(it, this)
                }
            }
        }
        viewModel.reminderSent.observe(viewLifecycleOwner, ::showReminderSent)
    }

    /**
     * Clicks from views with other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_button -> {
                showCancelDialog()
            }

            R.id.reminder_button -> {
                sendReminder()
            }

            R.id.submit_button -> {
                onConfirmRequested()
            }
        }
    }

    /**
     * Passes the selected details up to the parent listener, if there is one.
     */
    fun onOperationDetailSelected(operationDetails: OperationDetails) {
        parentCallback?.onOperationDetailsUpdated(operationDetails)
    }

    /**
     * Leaves the screen whatever details are passed.
     */
    fun onOperationDismissed(operationDetails: OperationDetails) {
        findNavController().popBackStack()
    }

    /**
     * Builds the route from the did_transaction, title and url arguments captured in newInstance.
     */
    fun onOpenWebView() {
        NavigationUtils.navigate(
            findNavController(),
            TakerDetailsRouter.create(
                didTransaction,
                titleArgument,
                urlArgument
            )
        )
    }

    /**
     * Passes updates from coordinateStateChange to the parent; with no parent listener nothing
     * happens.
     */
    override fun onOperationDetailsUpdated(operationDetails: OperationDetails) {
        parentCallback?.onOperationDetailsUpdated(operationDetails)
    }

    companion object {
        /**
         * Stores values under the same keys the getters and onViewCreated read; operationDetails
         * must be Gson JSON of OperationDetails, or the screen shows an error and pops back.
         */
        fun newInstance(
            operationDetails: String,
            didTransaction: Boolean,
            title: String,
            url: String
        ): WithdrawAcceptedMakerFragment {
            return WithdrawAcceptedMakerFragment().apply {
                arguments = Bundle().apply {
                    putString("operation_details", operationDetails)
                    putBoolean("did_transaction", didTransaction)
                    putString("title", title)
                    putString("url", url)
                }
            }
        }
    }
}
