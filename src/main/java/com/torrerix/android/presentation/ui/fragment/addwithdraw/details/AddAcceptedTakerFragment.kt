/*
 * Shows an accepted buy operation from the taker's side: operation, payment and history lists, the
 * peer's details, payment instructions with an optional reference field, a reminder button and the
 * cancel and confirm actions. The shared operation-details view model feeds the three lists and
 * drives refreshes, while AddAcceptedTakerViewModel supplies the instructions, the peer info, the
 * reminder result and which confirmation modal to show. Confirming runs in a fixed order: the
 * button asks the taker view model, its modal choice opens a chargeback or confirm-received
 * dialog, that dialog's callback calls ConfirmOperationViewModel, and a successful result starts a
 * single details refresh whose answer goes to coordinateStateChange. Updates that reach this
 * fragment as a listener are passed on to the parent fragment when it is also a listener.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.adapter.InstructionsAdapter
import com.torrerix.android.presentation.ui.custom.peer.UserDetailsBinder
import com.torrerix.android.presentation.ui.dialog.CancelOperationDialog
import com.torrerix.android.presentation.ui.dialog.ChargebackWarnDialog
import com.torrerix.android.presentation.ui.dialog.ConfirmReceivedDialog
import com.torrerix.android.presentation.ui.dialog.MediationInfoDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ReferenceInputType
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.SecondInstructionsReference
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddAcceptedTakerViewModel
import com.torrerix.android.presentation.viewmodel.operations.ConfirmOperationViewModel
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.SpanUtils
import com.torrerix.android.util.appendClickableImage
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.show
import com.torrerix.type.OperationStatus
import dagger.hilt.android.AndroidEntryPoint
import api.graphql.dto.OperationDto.OperationDetails

@AndroidEntryPoint
class AddAcceptedTakerFragment :
    Hilt_AddAcceptedTakerFragment(
        R.layout.fragment_accepted_buy_taker_details,
        false
    ),
    OperationDetailsListener {

    /**
     * Both view models are scoped to this fragment, so their state lasts across view recreation
     * but is not shared with the parent.
     */
    private val confirmViewModel by viewModels<ConfirmOperationViewModel>()
    private val takerViewModel by viewModels<AddAcceptedTakerViewModel>()

    /**
     * The adapters are lazy fragment fields, so one instance is created on first use and reused by
     * each new view.
     */
    private val operationAdapter by lazy { DetailsListAdapter() }
    private val paymentAdapter by lazy { DetailsListAdapter() }
    private val historyAdapter by lazy { DetailsListAdapter() }
    private val instructionsAdapter by lazy { InstructionsAdapter() }

    /**
     * Resolved once on first use; if the parent fragment is not an OperationDetailsListener this
     * stays null and forwarded updates are dropped.
     */
    private val parentCallback: OperationDetailsListener? by lazy {
        parentFragment as? OperationDetailsListener
    }

    /**
     * Read from the arguments on every access; a missing key gives an empty string, as for url
     * below.
     */
    private val title: String
        get() = arguments?.getString("title").orEmpty()

    private val url: String
        get() = arguments?.getString("url").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container, savedInstanceState)
    }

    /**
     * The listener, adapter and divider wiring runs only when isBindingInitialized() returns
     * false, while the reminder visibility, observers and update start run on every call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isBindingInitialized()) {
            binding.itemOperationsInstructions.confirmButton.setOnClickListener { onConfirmRequested() }
            // The view model gets the full field text after each edit; whether confirming is
            // allowed comes back through canConfirmReceipt.
            binding.itemOperationsInstructions.referenceItem.text.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    takerViewModel.onChangeIdentityConfirmation(p0.toString())
                }
            })

            binding.operationRecycler.adapter = operationAdapter
            binding.paymentRecycler.adapter = paymentAdapter
            binding.historyRecycler.adapter = historyAdapter
            binding.itemOperationsInstructions.instructionsRecycler.adapter = instructionsAdapter
            // If the custom drawable cannot be loaded, the decoration keeps its default divider.
            val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_instructions)
            if (dividerDrawable != null) {
                divider.setDrawable(dividerDrawable)
            }
            binding.itemOperationsInstructions.instructionsRecycler.addItemDecoration(divider)
            binding.cancelButton.setOnClickListener { showCancelDialog() }
            binding.reminderButton.setOnClickListener { takerViewModel.onSendReminderRequested() }

            bindPaymentMethod()
        }

        updateReminderVisibility()

        observeViewModels()

        // Observers are registered before updates start, so the first results reach the UI.
        getOperationDetailsViewModel().startOperationDetailsUpdate()
    }

    private fun bindPaymentMethod() {
        // Taken from operationDetails, so it shows the payment method as it was when this wiring
        // ran and does not follow later updates.
        val paymentMethodText = OperationDetailsUtils.getPaymentMethodName(operationDetails)
        binding.paymentMethod.apply {
            setTitle(LocalizedStrings.getString("OPERATION_DETAILS:COMMON_PAYMENT_METHOD"))
            setValue(paymentMethodText)
        }
    }

    /**
     * A null reference hides the whole field; otherwise its label, hint and keyboard type follow
     * the reference.
     */
    private fun bindReferenceInstructions(reference: SecondInstructionsReference?) = with(binding) {
        if (reference != null) {
            itemOperationsInstructions.referenceItem.root.show()
            itemOperationsInstructions.referenceItem.label.text = reference.label
            itemOperationsInstructions.referenceItem.text.hint = reference.placeholder
            // The when is used as an expression over the enum, so a new ReferenceInputType value
            // will not compile until it gets a mapping here.
            itemOperationsInstructions.referenceItem.text.inputType = when (reference.inputType) {
                ReferenceInputType.FULL_NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                ReferenceInputType.PHONE -> InputType.TYPE_CLASS_PHONE
                ReferenceInputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }
        } else {
            itemOperationsInstructions.referenceItem.root.hide()
        }
    }

    private fun bindPeerDetails(peerDisplayInfo: PeerDisplayInfo) {
        UserDetailsBinder.bind(binding.userDetailsLayout, peerDisplayInfo)
    }

    /**
     * Hidden only for CONFIRMED; any other status, or a null operation, shows the button and text.
     * This reads operationDetails once per view creation.
     */
    private fun updateReminderVisibility() {
        val operation = operationDetails.operation
        if (operation?.status == OperationStatus.CONFIRMED) {
            binding.reminderButton.hide()
            binding.reminderText.hide()
        } else {
            binding.reminderButton.show()
            binding.reminderText.show()
        }
    }

    private fun observeViewModels() {
        getOperationDetailsViewModel().operationDetailsInfo.observe(viewLifecycleOwner) {
            operationAdapter.setItems(it)
        }

        getOperationDetailsViewModel().paymentMethodDetailsInfo.observe(viewLifecycleOwner) {
            paymentAdapter.setItems(it)
        }

        getOperationDetailsViewModel().dateHistoryInfo.observe(viewLifecycleOwner) {
            historyAdapter.setItems(it)
        }

        // A null result from the single refresh is ignored; otherwise coordinateStateChange gets
        // it along with this fragment.
        getOperationDetailsViewModel().operationDetailSingleUpdate.observe(viewLifecycleOwner) {
            ResponseHandler.handle(it, binding.root, binding.stateLayout.errorView) { it ->
                it?.let {
                    getOperationDetailsViewModel().coordinateStateChange(it, this)
                }
            }

        }
        // A completed confirmation does not update the UI itself; it starts a single refresh,
        // whose result comes back through the observer above.
        confirmViewModel.dataConfirmOperation.observe(viewLifecycleOwner) {
            ResponseHandler.handle(it, binding.root, binding.stateLayout.errorView) {
                getOperationDetailsViewModel().startOperationDetailSingleUpdate()
            }
        }
        getOperationDetailsViewModel().operationDetailsUpdated.observe(viewLifecycleOwner) {
            getOperationDetailsViewModel().coordinateStateChange(it, this)
        }
        // Only a true value closes the screen; false is ignored.
        getOperationDetailsViewModel().operationNoLongerValid.observe(viewLifecycleOwner) {
            if (it) {
                onOperationClosed(operationDetails)
            }
        }
        takerViewModel.instructionsMessage.observe(viewLifecycleOwner) {
            bindCancelDisclaimer(it)
        }
        takerViewModel.peerDisplayInfo.observe(viewLifecycleOwner) {
            bindPeerDetails(it)
        }
        // Only a true result starts a refresh.
        takerViewModel.mediationRequested.observe(viewLifecycleOwner) {
            ResponseHandler.handle(it, binding.root, binding.stateLayout.errorView) {
                if (it) {
                    getOperationDetailsViewModel().startOperationDetailSingleUpdate()
                }
            }
        }
        // The button and text change only while the operation is ACCEPTED: true hides the button
        // and shows the sent message, false shows the button again with the default prompt.
        takerViewModel.reminderSent.observe(viewLifecycleOwner) {
            ResponseHandler.handle(it, binding.root, binding.stateLayout.errorView) {
                val operationInfo = operationDetails.operation
                if (operationInfo?.status == OperationStatus.ACCEPTED) {
                    if (it) {
                        binding.reminderButton.hide()
                        binding.reminderText.text = LocalizedStrings.getString("OPERATION_DETAILS:BUY_TAKER_ACCEPTED_SEND_REMINDER_SENT")
                    } else {
                        binding.reminderButton.show()
                        binding.reminderText.text =
                            LocalizedStrings.getString("OPERATION_DETAILS:BUY_TAKER_ACCEPTED_SEND_REMINDER_TEXT")
                    }
                }
            }
        }
        takerViewModel.cancelDisclaimerMessage.observe(viewLifecycleOwner) {
            binding.cancelDisclaimerMessage.text = it
        }

        observeInstructions()

        observeConfirmModal()
    }

    private fun observeInstructions() {
        takerViewModel.firstInstructionsTitle.observe(viewLifecycleOwner) {
            binding.itemOperationsInstructions.firstInstructionsTitle.text = it
        }

        takerViewModel.firstInstructionsInfo.observe(viewLifecycleOwner) {
            instructionsAdapter.setItems(it)
        }

        takerViewModel.secondInstructionsTitle.observe(viewLifecycleOwner) {
            binding.itemOperationsInstructions.secondInstructionsTitle.text = it
        }

        takerViewModel.secondInstructionsReference.observe(viewLifecycleOwner) {
            bindReferenceInstructions(it)
        }

        takerViewModel.canConfirmReceipt.observe(viewLifecycleOwner) {
            binding.itemOperationsInstructions.confirmButton.isEnabled = it
        }
    }

    /**
     * ChargebackModalInfo and ConfirmReceivedModalInfo each open their own dialog; the taker view
     * model decides which one follows a confirm request.
     */
    private fun observeConfirmModal() {
        takerViewModel.confirmModalDisplayInfo.observe(viewLifecycleOwner) {
            ResponseHandler.handle(it, binding.root, binding.stateLayout.errorView) {
                when (it) {
                    is ModalInfo.ChargebackModalInfo -> {
                        showChargebackWarning(it)
                    }
                    is ModalInfo.ConfirmReceivedModalInfo -> {
                        showConfirmReceivedDialog(it)
                    }
                }
            }
        }
    }

    private fun showCancelDialog() {
        // A null operation or id gives an empty id, as in the confirm callbacks below.
        val operationId = operationDetails.operation?.id ?: ""
        CancelOperationDialog.newInstance(
            operationId = operationId,
            reasons = getOperationDetailsViewModel().getCancellationReasons(),
            isRequestCancel = true
        ) {
            // Runs as the dialog's completion callback and refreshes the details once so the new
            // status is shown.
            getOperationDetailsViewModel().startOperationDetailSingleUpdate()
        }.show(childFragmentManager, "cancel_operation_dialog")
    }

    private fun showChargebackWarning(modalInfo: ModalInfo.ChargebackModalInfo) {
        // Any dialog already shown under this tag is removed first, so repeated emissions leave
        // one chargeback dialog instead of stacking them.
        val existingDialog = childFragmentManager.findFragmentByTag("chargeback_warn_modal_fragment_tag")
        if (existingDialog != null) {
            childFragmentManager.beginTransaction().apply {
                remove(existingDialog)
                commit()
            }
        }

        val dialog = ChargebackWarnDialog.newInstance(modalInfo)
        // The chargeback path sends the reference field's text as the confirmation message, read
        // when the user confirms rather than when the dialog opens.
        dialog.confirmCallback = {
            confirmViewModel.confirmOperation(
                id = operationDetails.operation?.id ?: "",
                confirmationMessage = binding.itemOperationsInstructions.referenceItem.text.text.toString()
            )
        }
        // Declining is reported to the taker view model and does not call confirmOperation.
        dialog.cancelCallback = {
            takerViewModel.onChargebackDeclined()
        }
        dialog.show(childFragmentManager, "chargeback_warn_modal_fragment_tag")
    }

    private fun showConfirmReceivedDialog(modalInfo: ModalInfo.ConfirmReceivedModalInfo) {
        // Same removal as in showChargebackWarning, but under its own tag, so the two dialog kinds
        // never replace each other.
        val existingDialog = childFragmentManager.findFragmentByTag("confirm_modal_fragment_tag")
        if (existingDialog != null) {
            childFragmentManager.beginTransaction().apply {
                remove(existingDialog)
                commit()
            }
        }

        val dialog = ConfirmReceivedDialog.newInstance(modalInfo)
        dialog.setConfirmCallback {
            // Unlike the chargeback path, this one always sends an empty confirmation message.
            confirmViewModel.confirmOperation(
                id = operationDetails.operation?.id ?: "",
                confirmationMessage = ""
            )
        }
        dialog.show(childFragmentManager, "confirm_modal_fragment_tag")
    }

    /**
     * Only passes the current field text on; the view model's confirmModalDisplayInfo then decides
     * what happens.
     */
    private fun onConfirmRequested() {
        takerViewModel.onConfirmRequestedByUser(
            binding.itemOperationsInstructions.referenceItem.text.text.toString()
        )
    }

    /**
     * The title and url come from the arguments, so empty values are passed when the factory got
     * empty strings.
     */
    private fun navigateToWebInfo() {
        NavigationUtils.navigate(
            findNavController(),
            FragmentDirections.actionToWebInfo(
                hasCustomToolbar = hasCustomToolbar(),
                title = title,
                url = url
            )
        )
    }

    /**
     * Returns the operation_details string stored by newInstance, or an empty string when the
     * arguments lack it.
     */
    override fun getOperationDetailsArgument(): String {
        return arguments?.getString("operation_details").orEmpty()
    }

    fun forwardOperationDetail(operationDetail: OperationDetails) {
        parentCallback?.onOperationDetailsUpdated(operationDetail)
    }

    /**
     * Leaves this screen by navigating up; the passed details are not read.
     */
    fun onOperationClosed(operationDetail: OperationDetails) {
        findNavController().navigateUp()
    }

    fun onInfoRequested() {
        navigateToWebInfo()
    }

    /**
     * Callbacks for this fragment as a listener are forwarded to the parent through
     * parentCallback.
     */
    override fun onOperationDetailsUpdated(operationDetails: OperationDetails) {
        forwardOperationDetail(operationDetails)
    }

    override fun hasCustomToolbar(): Boolean = false

    /**
     * A null message leaves the text unchanged. With an ACCEPTED operation the message is shown as
     * plain text; any other status gets the info icon described below.
     */
    private fun bindCancelDisclaimer(message: String?) {
        with(binding) {
            message?.let {
                val operation = operationDetails.operation
                if (operation?.status == OperationStatus.ACCEPTED) {
                    cancelDisclaimerText.text = it
                } else {
                    // Other statuses append an info icon that opens the mediation dialog.
                    cancelDisclaimerText.apply {
                        // The trailing space separates the message from the appended image.
                        val fullText = "$it "
                        val spannableText = SpanUtils.appendClickableImage(
                            context = requireContext(),
                            displayText = fullText,
                            imageRes = R.drawable.ic_info_large,
                            action = {
                                MediationInfoDialog.show(childFragmentManager)
                            }
                        )
                        text = spannableText
                        // A LinkMovementMethod is needed for taps on the clickable span to reach
                        // its action and open the mediation dialog.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }

    companion object Factory {
        fun newInstance(
            operationDetails: String,
            didTransaction: Boolean,
            title: String,
            url: String
        ): AddAcceptedTakerFragment {
            return AddAcceptedTakerFragment().apply {
                // These keys must match the ones read by title, url and
                // getOperationDetailsArgument; a mismatch would give empty strings.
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
