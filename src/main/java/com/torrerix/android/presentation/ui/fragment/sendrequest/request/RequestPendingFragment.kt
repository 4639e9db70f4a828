package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.mutations.CancelOperationMutation.Data as CancelSendRequestResponse
import app.mutations.ConfirmOperationMfaCodeMutation.Data as ConfirmOperationResult
import app.mutations.CancelOperationMutation.Data as CancelSendAsMakerResponse
import app.mutations.SendReminderMutation.Data as SendReminderResponse
import app.graphql.operations.CalneTiaQuery.CalneTiaQueryData as MeResponse
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentRequestPendingBinding
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.dialog.TwoFactorSendRequestAuthenticationDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawFragment
import com.torrerix.android.presentation.viewmodel.UniversalViewModel
import com.torrerix.android.presentation.viewmodel.operations.RequestPendingOperationsViewModel
import com.torrerix.android.util.currency.CurrencyDefaults
import com.torrerix.android.util.NavigationUtils.currencyCode as currencyName
import app.error2.toMessage as map
import com.torrerix.android.utils.formatNumber as formatAmount
import com.torrerix.android.util.formatDate
import com.torrerix.android.utils.ResponseHandler.handleResponse
import com.torrerix.android.utils.ResponseHandler.handleResponseWithError
import app.common.isGreaterThan
import com.torrerix.android.util.localization.localize as LocalizedString
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.navigateToTwoFactor
import com.torrerix.android.util.identifierType as recipientType
import com.torrerix.android.util.sanitizeAmount
import com.torrerix.android.util.ViewExtensions.hide
import com.torrerix.android.utils.view.show
import com.torrerix.android.util.extensions.showMessage
import app.schema.OperationsStatus as OperationStatus
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class RequestPendingFragment :
    BaseRequestFragment<FragmentRequestPendingBinding>(R.layout.fragment_request_pending, false) {


    companion object {
        fun newInstance(details: String): RequestPendingFragment =
            RequestPendingFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("details", details)
                    }
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isRestoring) return

        observeViewModels()
        val details = arguments?.getString("details").orEmpty()
        loadOperation(details, false)

        val isMine = sendRequestState().operation?.isMine == true
        if (isMine) {
            bindMyOperation()
        } else {
            bindTheirOperation()
        }
    }

    private val operationsViewModel by lazy {
        ViewModelProvider(this)[RequestPendingOperationsViewModel::class.java]
    }

    private val universalViewModel: UniversalViewModel by activityViewModels()

    private fun bindMyOperation() {
        val binding = binding as FragmentRequestPendingBinding

        val senderUser = sendRequestState().operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser
        if (senderUser?.status != "GUEST") {
            binding.nonExistingUser.hide()
        }
        val currencyData = sendRequestState().operation?.walletCurrency?.fragments?.currencyData
        val avatar = if (senderUser?.status != "GUEST") senderUser?.preferences?.profile?.avatar.toString() else ""
        val currency = currencyData?.id?.let { currencyName(it) }
        val amount = "${currencyData?.symbol}${sendRequestState().operation?.netAmount} $currency"
        val email = if (senderUser?.status == "GUEST") {
            senderUser.email.toString()
        } else {
            "${senderUser?.firstName} ${senderUser?.lastName}"
        }

        binding.variableBinding.setVariable(36, avatar)
        binding.variableBinding.setVariable(4, amount)
        binding.variableBinding.setVariable(51, sendRequestState().operation?.asOperations__Send?.concept)
        binding.variableBinding.setVariable(48, email)

        bindMakerInfo()

        binding.pendingOptionRequesterLayout.main.show()
        binding.pendingOptionRequesterLayout.btPrimaryButton.setOnClickListener {
            operationsViewModel.sendReminder(sendRequestState().operation?.id!!)
        }
        binding.pendingOptionRequesterLayout.btSecondaryButton.setOnClickListener {

            showCancelDialog {
                operationsViewModel.cancelSendAsMaker(sendRequestState().operation?.id!!)
            }
        }
    }

    private fun bindTheirOperation() {
        val binding = binding as FragmentRequestPendingBinding

        val senderUser = sendRequestState().operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser
        val currencyData = sendRequestState().operation?.walletCurrency?.fragments?.currencyData
        val avatar = senderUser?.preferences?.profile?.avatar.toString()
        val currency = currencyData?.id?.let { currencyName(it) }
        val amount = "${currencyData?.symbol}${sendRequestState().operation?.netAmount} $currency"
        val email = "${senderUser?.firstName} ${senderUser?.lastName}"

        binding.variableBinding.setVariable(36, avatar)
        binding.variableBinding.setVariable(4, amount)
        binding.variableBinding.setVariable(51, sendRequestState().operation?.asOperations__Send?.concept)
        binding.variableBinding.setVariable(48, email)

        bindTakerInfo()

        binding.nonExistingUser.hide()
        binding.pendingOptionPayerLayout.main.show()
        binding.pendingOptionPayerLayout.btSecondaryButton.setOnClickListener {
            showDeclineDialog {
                operationsViewModel.cancelSendAsTaker(sendRequestState().operation?.id!!)
            }
        }
        binding.pendingOptionPayerLayout.btPrimaryButton.setOnClickListener {
            val amount = sendRequestState().operation?.netAmount?.toString()?.sanitizeAmount()?.toBigDecimal()
            val walletData = (universalViewModel.ledgerAccountQuery.value as? Resource.Success)?.data?.ledgerAccount
            val requestCurrencyId = sendRequestState().operation?.walletCurrency?.fragments?.currencyData?.id
            val currentAmount = walletData?.balances?.find { it?.currency?.id.equals(requestCurrencyId) }?.amount?.toString()?.sanitizeAmount()?.toBigDecimal()
            if (currentAmount != null && currentAmount < amount!!) {
                showInsufficientFundsDialog(currentAmount, amount) {
                    MainFragment.requestAddWithdrawTab(this)
                    AddWithdrawFragment.awaitNavIdleIfPresent()
                }
            } else {
                operationsViewModel.getIfShouldApplyFee()
            }
        }
    }

    private fun bindMakerInfo() {
        val user = sendRequestState().operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser
        val firstText = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_RECIPIENT_EMAIL")
        val firstTextValue =
            if (sendRequestState().operation?.metadata?.recipientType() == "username") {
                user?.username
            } else {
                user?.email
            }
        val secondText = LocalizedString("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val secondTextValue = sendRequestState().operation?.hash
        val thirdText = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_MAKER_CREATED_AT")
        val thirdTextValue =
            sendRequestState().operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")
        binding.cardviewInfo.bindCardInfo(
            firstText,
            firstTextValue,
            secondText,
            secondTextValue,
            thirdText,
            thirdTextValue,
        )
    }

    private fun bindTakerInfo() {
        val user = sendRequestState().operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser
        val firstText = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_SENDER_EMAIL")
        val firstTextValue =
            if (sendRequestState().operation?.metadata?.recipientType() == "username") {
                user?.username
            } else {
                user?.email
            }
        val secondText = LocalizedString("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val secondTextValue = sendRequestState().operation?.hash
        val thirdText = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_MAKER_CREATED_AT")
        val thirdTextValue =
            sendRequestState().operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")
        binding.cardviewInfo.bindCardInfo(
            firstText,
            firstTextValue,
            secondText,
            secondTextValue,
            thirdText,
            thirdTextValue,
        )
    }

    private fun observeViewModels() {
        observeShouldFeeBeApplied()
        observeSendReminder()
        observeCancelSendAsMaker()
        observeCancelSendRequest()
        observeConfirmOperation()
    }

    private fun observeShouldFeeBeApplied() {
        operationsViewModel.shouldFeeBeApplied.observe(viewLifecycleOwner) {
            handleShouldFeeBeApplied(it)
        }
    }

    private fun observeSendReminder() {
        operationsViewModel.sendReminder.observe(viewLifecycleOwner) {
            handleSendReminder(it)
        }
    }

    private fun observeCancelSendAsMaker() {
        operationsViewModel.cancelSendAsMaker.observe(viewLifecycleOwner) {
            handleCancelSendAsMaker(it)
        }
    }

    private fun observeCancelSendRequest() {
        operationsViewModel.cancelSendRequest.observe(viewLifecycleOwner) {
            handleCancelSendRequest(it)
        }
    }

    private fun observeConfirmOperation() {
        operationsViewModel.confirmOperation.observe(viewLifecycleOwner) {
            handleConfirmOperation(it)
        }
    }

    private fun handleShouldFeeBeApplied(result: Resource<MeResponse?>) {
        handleResponse(result, binding.root, binding.progressOverlay.loadingView) { data ->
            showSendConfirmDialog(data) {
                operationsViewModel.confirmOperation(sendRequestState().operation?.id!!)
            }
        }
    }

    private fun handleSendReminder(result: Resource<SendReminderResponse?>) {
        handleResponse(result, binding.root, binding.progressOverlay.loadingView) { data ->
            if (data?.sendOperationReminder == true) {
                binding.root.showMessage(
                    LocalizedString("OPERATION_DETAILS:COMMON_SEND_REMINDER_SENT_TITLE"),
                )
            }
        }
    }

    private fun handleCancelSendAsMaker(result: Resource<CancelSendAsMakerResponse?>) {
        handleResponse(result, binding.root, binding.progressOverlay.loadingView) { data ->
            if (data?.cancelOperation == OperationStatus.CANCELED) {
                binding.root.showMessage(
                    LocalizedString("OPERATION_DETAILS:COMMON_CANCELED_NOTIFICATION_TITLE"),
                )
                RequestFragment.openRequests()
            }
        }
    }

    private fun handleCancelSendRequest(result: Resource<CancelSendRequestResponse?>) {
        handleResponse(result, binding.root, binding.progressOverlay.loadingView) { data ->
            if (data?.cancelOperation == OperationStatus.CANCELED) {
                binding.root.showMessage(
                    LocalizedString("OPERATION_DETAILS:COMMON_CANCELED_NOTIFICATION_TITLE"),
                )
                RequestFragment.openRequests()
            }
        }
    }

    private fun handleConfirmOperation(result: Resource<ConfirmOperationResult?>) {
        handleResponseWithError(
            resource = result,
            progressIndicator = binding.progressOverlay.loadingView,
            onSuccess = { data ->
                if (data?.confirmOperation == OperationStatus.COMPLETED) {
                    binding.root.showMessage(
                        LocalizedString("OPERATION_DETAILS:COMMON_CONFIRMED_NOTIFICATION_TITLE")
                    )
                    RequestFragment.openRequests()
                }
            },
            onError = { error ->
                if (error.message.equals("MFA code is required")) {
                    showMfaDialog()
                } else {
                    binding.root.showMessage(error.map(requireContext()))
                }
            }
        )
    }

    private fun showMfaDialog() {
        val dialog = TwoFactorSendRequestAuthenticationDialog.newInstance(
            onLinkClick = {
                navigateToTwoFactor(requireContext())
            },
            onSubmitClick = { mfaCode ->
                operationsViewModel.confirmOperation(
                    sendRequestState().operation?.id!!,
                    mfaCode
                )
            }
        )
        dialog.show(requireActivity().supportFragmentManager, "dialog_2fa_send_request")
    }

    private fun showCancelDialog(onConfirm: () -> Unit) {
        val title = LocalizedString("OPERATION_DETAILS:COMMON_CONFIRM_CANCEL_REQUEST_MODAL_WARNING")
        val text = LocalizedString("OPERATION_DETAILS:COMMON_CONFIRM_CANCEL_TEXT")
        val buttonText = LocalizedString("OPERATION_DETAILS:COMMON_CONFIRM_CANCEL")

        val dialog = GenericDialog.newInstance(
            title, text, buttonText
        ) {
            onConfirm()
        }
        dialog.show(requireActivity().supportFragmentManager, "dialog_cancel_operation")
    }

    private fun showSendConfirmDialog(data: MeResponse?, onConfirm: () -> Unit) {
        val title = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_SENDER_CONFIRMATION_MODAL_TITLE")
        val user = sendRequestState().operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser
        val recipient = if (sendRequestState().operation?.metadata?.recipientType() == "username") {
            user?.username
        } else {
            user?.email
        }
        val currencyData = sendRequestState().operation?.walletCurrency?.fragments?.currencyData
        val currency = currencyData?.id?.let { currencyName(it) }
        val amount = "${currencyData?.symbol}${sendRequestState().operation?.netAmount} $currency"
        val bottomInformation = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_SENDER_CONFIRMATION_MODAL_BOTTOM_LABEL",
            "email" to (recipient ?: ""),
            "formattedRecipient" to operationsViewModel.formatRecipient(sendRequestState()))
        var text = LocalizedString("FUNDS:FUNDS_TO_SEND") + " $amount $bottomInformation"

        // The send fees' answer (calneTia): a fee percentage above zero once the month's free sends are used up
        val sendFeePercentage = data?.calneTia?.feePercentage?.toString()?.toDoubleOrNull() ?: 0.0

        val applySendFee = sendFeePercentage > 0

        if (applySendFee) {
            if (applySendFee == true &&
                currencyData?.id !in CurrencyDefaults.feeExemptCurrencies) {

                val amountToSend = sendRequestState().operation?.netAmount?.toString()?.toDouble()
                val feePercentage = if (amountToSend != null && amountToSend.isGreaterThan(1.0)) amountToSend * 0.01 else 0.01
                val totalAmount = amountToSend?.let { it + feePercentage }
                val feeLimitText = currencyData?.symbol + "2500".formatAmount(2)
                val fee = "1%"
                val totalTextAndFee =
                    LocalizedStrings.get("SEND_OR_REQUEST:SEND_MODAL_CONFIRM_FEES",
                        "amount" to amount,
                        "limit" to feeLimitText,
                        "fee" to fee,
                        "feeAmount" to "${currencyData?.symbol}${feePercentage.toString().formatAmount(2, true)} ${currencyData?.id?.let { currencyName(it) }}",
                        "totalAmount" to "${currencyData?.symbol}${totalAmount.toString().formatAmount(2, true)} ${currencyData?.id?.let { currencyName(it) }}")
                text = "$text\n\n$totalTextAndFee"
            }
        }

        val buttonText = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_SENDER_CONFIRMATION_MODAL_BUTTON_TEXT")

        val dialog = GenericDialog.newInstance(
            title, text, buttonText
        ) {
            onConfirm()
        }
        dialog.show(requireActivity().supportFragmentManager, "dialog_send_confirm_fee")
    }

    private fun showDeclineDialog(onConfirm: () -> Unit) {
        val title = LocalizedString("OPERATION_DETAILS:COMMON_CONFIRM_CANCEL_REQUEST_MODAL_WARNING")
        val text = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_CONFIRM_DECLINE_TEXT")
        val buttonText = LocalizedString("OPERATION_DETAILS:COMMON_DECLINE")

        val dialog = GenericDialog.newInstance(
            title, text, buttonText
        ) {
            onConfirm()
        }
        dialog.show(requireActivity().supportFragmentManager, "dialog_cancel_operation")
    }

    private fun showInsufficientFundsDialog(currentAmount: BigDecimal, amount: BigDecimal?, onConfirm: () -> Unit) {
        val user = sendRequestState().operation?.user?.fragments?.userData?.asAuth__OperationUser
        val title = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_SENDER_INSUFFICIENT_BALANCE_MODAL_TITLE")
        val topInformation = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_SENDER_INSUFFICIENT_BALANCE_MODAL_TOP_LABEL")
        val currencyData = sendRequestState().operation?.walletCurrency?.fragments?.currencyData
        val amountNeeded = amount?.subtract(currentAmount)
        val currency = currencyData?.id?.let { currencyName(it) }
        val fundsForSending = "${currencyData?.symbol}${amountNeeded.toString().formatAmount(2)} $currency"
        val bottomInformation = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_SENDER_INSUFFICIENT_BALANCE_MODAL_BOTTOM_LABEL",
            "firstName" to (user?.firstName ?: ""))
        val buttonText = LocalizedString("OPERATION_DETAILS:SEND_REQUEST_SENDER_INSUFFICIENT_BALANCE_MODAL_BUTTON_TEXT")

        val text = "$topInformation $fundsForSending $bottomInformation"

        val dialog = GenericDialog.newInstance(
            title, text, buttonText
        ) {
            onConfirm()
        }
        dialog.show(requireActivity().supportFragmentManager, "dialog_insufficient_funds")
    }
}
