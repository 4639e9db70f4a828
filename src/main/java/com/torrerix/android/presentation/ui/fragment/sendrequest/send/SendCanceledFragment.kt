/*
 * Shows a canceled send operation, taken from navigation arguments as operation JSON plus a
 * popToHome flag. After the view is created, and only when isRestoring is false, it loads the
 * operation through the base class. It then picks the maker layout when isMine is true and the
 * taker layout otherwise. Each layout fills the summary card, a four-row info card, the toolbar
 * and the fee card. The two layouts differ in which party is shown, and the taker layout hides the
 * fee card.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSendCanceledBinding
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.ViewExtensions.gone
import com.torrerix.android.util.ViewExtensions.setupToolbar
import com.torrerix.android.util.formatCurrencyCode
import com.torrerix.android.util.formatDate

/**
 * Passing true for handleBack makes a back press run exitFlow with the loaded popToHome flag.
 */
class SendCanceledFragment :
    BaseTransactionFragment<FragmentSendCanceledBinding>(R.layout.fragment_send_canceled, true) {

    /**
     * Navigation arguments supplying operationData, the JSON for loadOperationDetails, and
     * popToHome.
     */
    private val viewModel by navArgs<SendCanceledViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When restoring, neither loading nor binding runs here.
        if (!isRestoring) {
            loadOperationDetails(viewModel.operationData, viewModel.popToHome)
            // A null isMine counts as not mine and selects the taker layout.
            if (getOperationDetails.operation?.isMine == true) {
                bindMakerView()
            } else {
                bindTakerView()
            }
        }
    }

    /**
     * For the maker, the other party, secondParty, is shown as the recipient.
     */
    private fun bindMakerView() {
        val headerText = LocalizedStrings.getString("OPERATION_DETAILS:SEND_MAKER_CANCELED_HEADER")
        val recipientAvatar =  getOperationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser?.preferences?.profile?.avatar
        // A null email shows as an empty field.
        val recipientEmail = getOperationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser?.email.orEmpty()
        val amount =
            getOperationDetails.operation?.asOperations__Send?.netAmount
        val currencyData =
            getOperationDetails.operation?.walletCurrency?.fragments?.currencyData
        // netAmount is inserted through its plain toString form, without the two-decimal
        // formatting the fee card applies.
        val amountText =  "${currencyData?.symbol}$amount ${currencyData?.id?.formatCurrencyCode()}"

        binding.summaryCard.apply {
            // Both layouts use the same summary-card variable ids, so maker and taker differ only
            // in the values they pass.
            setVariable(36, recipientAvatar)
            setVariable(4, amountText)
            setVariable(51, getOperationDetails.operation?.asOperations__Send?.concept)
            setVariable(48, recipientEmail)
            // This runs inside apply on summaryCard, but the method itself fills
            // binding.cardviewInfo.
            bindRecipientInfo()
        }

        binding.toolbarLayout.apply {
            setupToolbar(toolbar, headerText, isInternal = true)
            // The toolbar's navigation button uses the navigation argument directly. It is the
            // same value loadOperationDetails stored, so it matches the back-press behaviour.
            toolbar.setNavigationOnClickListener {
                exitFlow(viewModel.popToHome)
            }
        }

        // bindFeeCard hides the card when the operation fee is "0". Otherwise it fills the card's
        // amount, fee and total.
        val feeCardView = binding.feeCardView.feeCardView
        val feeCard = binding.feeCardView
        bindFeeCard(feeCardView, feeCard)
    }

    /**
     * For the taker, the operation's user is shown as the sender.
     */
    private fun bindTakerView() {
        val headerText = LocalizedStrings.getString("OPERATION_DETAILS:SEND_TAKER_CANCELED_HEADER")
        val senderAvatar =  getOperationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser?.preferences?.profile?.avatar
        val sender =  getOperationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser
        // The card is hidden before bindFeeCard runs. That method only hides the card or sets
        // variables, so the card stays gone while its variables are still set.
        binding.feeCardView.feeCardView.gone()
        // First and last names are joined with a single space.
        val senderName = sender?.firstName + " " + sender?.lastName
        val amount =
            getOperationDetails.operation?.asOperations__Send?.netAmount
        val currencyData =
            getOperationDetails.operation?.walletCurrency?.fragments?.currencyData
        val amountText =  "${currencyData?.symbol}$amount ${currencyData?.id?.formatCurrencyCode()}"

        binding.summaryCard.apply {
            setVariable(36, senderAvatar)
            setVariable(4, amountText)
            setVariable(51, getOperationDetails.operation?.asOperations__Send?.concept)
            setVariable(48, senderName)
            bindSenderInfo()
        }

        binding.toolbarLayout.apply {
            setupToolbar(toolbar, headerText, isInternal = true)
            toolbar.setNavigationOnClickListener {
                exitFlow(viewModel.popToHome)
            }
        }

        val feeCardView = binding.feeCardView.feeCardView
        val feeCard = binding.feeCardView
        bindFeeCard(feeCardView, feeCard)
    }

    /**
     * Rows in order: recipient email, operation hash, created date and canceled date. Both dates
     * use the same format pattern.
     */
    private fun bindRecipientInfo() {
        val recipientLabel = LocalizedStrings.getString("OPERATION_DETAILS:SEND_RECIPIENT_EMAIL")
        val recipientValue = getOperationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser?.email
        val operationHashLabel = LocalizedStrings.getString("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val operationHashValue = getOperationDetails.operation?.hash
        val dateCreatedLabel = LocalizedStrings.getString("OPERATION_DETAILS:SEND_MAKER_CREATED_AT")
        val dateCreatedValue = getOperationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")
        val dateCanceledLabel = LocalizedStrings.getString("OPERATION_DETAILS:COMMON_DATE_CANCELED")
        // The canceled date is taken from updatedAt, not from a dedicated cancel time.
        val dateCanceledValue = getOperationDetails.operation?.updatedAt?.formatDate("MMM dd, yyyy hh:mm aa")

        bindFourRows(binding.cardviewInfo,
            recipientLabel,
            recipientValue,
            operationHashLabel,
            operationHashValue,
            dateCreatedLabel,
            dateCreatedValue,
            dateCanceledLabel,
            dateCanceledValue)
    }

    /**
     * Fills the same rows as bindRecipientInfo, except the first label and value, which come from
     * the sender.
     */
    private fun bindSenderInfo() {
        val recipientLabel = LocalizedStrings.getString("OPERATION_DETAILS:SEND_SENDER_EMAIL")
        // The value comes from user, the same party bindTakerView shows as the sender, matching
        // this row's sender email label.
        val recipientValue = getOperationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser?.email
        val operationHashLabel = LocalizedStrings.getString("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val operationHashValue = getOperationDetails.operation?.hash
        // Both info methods use the same maker created-at label key, whichever layout is shown.
        val dateCreatedLabel = LocalizedStrings.getString("OPERATION_DETAILS:SEND_MAKER_CREATED_AT")
        val dateCreatedValue = getOperationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")
        val dateCanceledLabel = LocalizedStrings.getString("OPERATION_DETAILS:COMMON_DATE_CANCELED")
        val dateCanceledValue = getOperationDetails.operation?.updatedAt?.formatDate("MMM dd, yyyy hh:mm aa")

        bindFourRows(binding.cardviewInfo,
            recipientLabel,
            recipientValue,
            operationHashLabel,
            operationHashValue,
            dateCreatedLabel,
            dateCreatedValue,
            dateCanceledLabel,
            dateCanceledValue)
    }
}
