/*
 * Shows a pending send operation and lets the user cancel it or send the recipient a reminder.
 * When isRestoring is false, onViewCreated registers observers on the view model's cancel and
 * reminder results, loads the operation details with the navigation arguments, then fills the
 * summary binding, info card, toolbar, fee card and button listeners from operationDetails. Button
 * taps call the view model, and a cancel is sent only after the user confirms a dialog. The
 * observers answer the results with a message and, after a confirmed cancel, by leaving the
 * screen.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSendPendingBinding
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.viewmodel.operations.SendPendingOperationsViewModel
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.extensions.showMessage
import com.torrerix.android.util.formatCurrencyId
import com.torrerix.android.util.formatDate
import com.torrerix.android.util.handleRequest
import com.torrerix.android.util.localization.LocalizedStrings
import app.schema.OperationsStatus as OperationStatus

class SendPendingFragment : BaseTransactionFragment<FragmentSendPendingBinding>(R.layout.fragment_send_pending, true) {
    private val navArgs: SendPendingFragmentArgs by navArgs()
    /**
     * The view model is scoped to this fragment and built on first access, which happens when the
     * observers are registered in onViewCreated.
     */
    private val viewModel: SendPendingOperationsViewModel by lazy {
        ViewModelProvider(this)[SendPendingOperationsViewModel::class.java]
    }

    /**
     * cancelSend runs only inside the dialog's confirm callback, so closing the dialog any other
     * way sends nothing.
     */
    private fun showCancelDialog() {
        val title = LocalizedStrings.get("OPERATION_DETAILS:COMMON_CONFIRM_CANCEL_REQUEST_MODAL_WARNING")
        val text = LocalizedStrings.get("OPERATION_DETAILS:COMMON_CONFIRM_CANCEL_TEXT")
        val success = LocalizedStrings.get("OPERATION_DETAILS:COMMON_CONFIRM_CANCEL")
        GenericDialog.newInstance(title, text, success) {
            viewModel.cancelSend(operationDetails.operation?.id.toString())
        }.show(requireActivity().supportFragmentManager, "dialog_cancel_operation")
    }

    private fun observeCancelResult() {
        // The screen navigates up only when the returned status is OperationStatus.CANCELED; any
        // other status leaves the user here with no message from this block.
        viewModel.cancelSendAsMaker.observe(viewLifecycleOwner) { result ->
            result.handleRequest(binding.root, binding.loadingLayout.loader) { data ->
                if (data?.cancelOperation == OperationStatus.CANCELED) {
                    binding.root.showMessage(LocalizedStrings.get("OPERATION_DETAILS:COMMON_CANCELED_NOTIFICATION_TITLE"))
                    NavHostFragment.findNavController(this).navigateUp()
                }
            }
        }
    }

    private fun observeReminderResult() {
        // The message is shown only when sendOperationReminder is exactly true; false or null data
        // shows nothing here.
        viewModel.sendReminder.observe(viewLifecycleOwner) { result ->
            result.handleRequest(binding.root, binding.loadingLayout.loader) { data ->
                if (data?.sendOperationReminder == true) {
                    binding.root.showMessage(LocalizedStrings.get("OPERATION_DETAILS:COMMON_SEND_REMINDER_SENT_TITLE"))
                }
            }
        }
    }

    private fun requestReminder() {
        viewModel.sendReminder(operationDetails.operation?.id.toString())
    }

    private fun bindCardInfo() {
        // Labels and values are passed in pairs, in order: recipient email, operation hash and
        // creation time, which uses a 12-hour clock with an AM/PM marker.
        bindThreeRows(binding.cardviewInfo,
        LocalizedStrings.get("OPERATION_DETAILS:SEND_RECIPIENT_EMAIL"), operationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser?.email,
        LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH"), operationDetails.operation?.hash,
        LocalizedStrings.get("OPERATION_DETAILS:SEND_MAKER_CREATED_AT"), operationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isRestoring) {
            // The observers are registered before loading and before the buttons get listeners, so
            // every later result from cancelSend or sendReminder reaches a listener tied to
            // viewLifecycleOwner.
            observeReminderResult()
            observeCancelResult()

            loadOperationDetails(navArgs.operationId, navArgs.popToHome)

            val title = LocalizedStrings.get("OPERATION_DETAILS:SEND_FUNDS_AMOUNT_LABEL")
            val authOperationUser = operationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser
            // A user whose status is "GUEST" is shown by email; any other user is shown as first
            // name, a space, then last name.
            val sender = if (authOperationUser?.status == "GUEST") authOperationUser.email else "${authOperationUser?.firstName} ${authOperationUser?.lastName}"

            val netAmount = operationDetails.operation?.asOperations__Send?.netAmount
            val currencyData = operationDetails.operation?.walletCurrency?.fragments?.currencyData
            // The amount text is the currency symbol with the net amount directly after it, then a
            // space and the formatted currency id; for example, symbol "€" and net amount 12.5
            // give "€12.5" followed by the id.
            val currencyId = "${currencyData?.symbol}$netAmount ${currencyData?.id?.formatCurrencyId()}"
            // Binding variable ids: amount, concept, sender
            binding.summaryLayout.apply {
                setVariable(4, currencyId)
                setVariable(51, operationDetails.operation?.asOperations__Send?.concept)
                setVariable(48, sender)
            }
            bindCardInfo()

            setupToolbar(binding.toolbarLayout.toolbar, title, true)
            // The toolbar's back arrow calls exitFlow with the popToHome navigation argument.
            binding.toolbarLayout.toolbar.setNavigationOnClickListener { exitFlow(navArgs.popToHome) }
            bindFeeCard(binding.feeCardView.feeCardView, binding.feeCardView)

            // Both buttons act on the operation id held in operationDetails at the time of the
            // tap.
            binding.buttons.cancel.setOnClickListener { showCancelDialog() }
            binding.buttons.reminder.setOnClickListener { requestReminder() }
        }
    }
}
