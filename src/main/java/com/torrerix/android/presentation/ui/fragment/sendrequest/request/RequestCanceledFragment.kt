/*
 * Shows a canceled send request: a header and a four-row info card about the other party of the
 * operation. newInstance stores a details string in the arguments, and onViewCreated reads it back
 * and passes it to loadOperationDetails. It then uses operation.isMine to pick the recipient or
 * the sender side. Each header method fills the avatar binding and then calls its matching card
 * method, so the header and the card always describe the same person. Nothing is bound while
 * isRestoring is true.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentRequestCanceledBinding
import com.torrerix.android.presentation.ui.fragment.sendrequest.send.BaseTransactionFragment
import com.torrerix.android.util.formatDate
import com.torrerix.android.util.identifierType
import com.torrerix.android.util.localization.localized
import com.torrerix.android.util.toCurrencyLabel

class RequestCanceledFragment : BaseTransactionFragment<FragmentRequestCanceledBinding>(
    R.layout.fragment_request_canceled, false
) {
    companion object {
        /**
         * The details string travels under the "details" key, which must match the key
         * onViewCreated reads.
         */
        fun newInstance(details: String)  = RequestCanceledFragment().apply {
            arguments = Bundle().apply {
                putString("details", details)
            }
        }
    }

    /**
     * Used when the current user owns the operation, so the person shown is the second party of
     * the send.
     */
    private fun bindRecipientHeader() {
        binding.let { binding ->
            val recipientDetails = operationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser
            val currencyDetails = operationDetails.operation?.walletCurrency?.fragments?.currencyData
            // A null avatar still becomes the text "null" through toString, not a null value.
            val recipientAvatar = recipientDetails?.preferences?.profile?.avatar.toString()
            // Built by string templates, so a missing part prints as "null"; with symbol $ and net
            // amount 10 the text starts "$10 " and ends with the label from toCurrencyLabel for
            // the currency id.
            val amount="${currencyDetails?.symbol}${operationDetails.operation?.netAmount} ${currencyDetails?.id?.toCurrencyLabel()}"
            // A null status also differs from "GUEST", so a missing recipient takes this branch
            // and yields "null null"; only guests fall back to the e-mail, which may itself be
            // null.
            val recipientName= if (recipientDetails?.status != "GUEST") {
                "${recipientDetails?.firstName} ${recipientDetails?.lastName}"
            } else {
                recipientDetails?.email
            }
            // Header variables: avatar, amount, concept and name
            binding.avatar.setVariable(36,recipientAvatar)
            binding.avatar.setVariable(4,amount)
            binding.avatar.setVariable(51,operationDetails.operation?.asOperations__Send?.concept)
            binding.avatar.setVariable(48,recipientName)
            // Called last so the card is filled for the same recipient whose header was just set.
            bindRecipientCard()
        }

    }
    /**
     * Used when the operation is not the current user's; unlike the recipient side, the name is
     * always first plus last name with no guest check.
     */
    private fun bindSenderHeader() {
        binding.let { binding ->
            val senderDetails = operationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser
            val currencyDetails = operationDetails.operation?.walletCurrency?.fragments?.currencyData
            val senderAvatar = senderDetails?.preferences?.profile?.avatar.toString()
            val senderName = "${senderDetails?.firstName} ${senderDetails?.lastName}"
            val amount="${currencyDetails?.symbol}${operationDetails.operation?.netAmount} ${currencyDetails?.id?.toCurrencyLabel()}"
            // Header variables: avatar, amount, concept and name
            binding.avatar.setVariable(36,senderAvatar)
            binding.avatar.setVariable(4,amount)
            binding.avatar.setVariable(51,operationDetails.operation?.asOperations__Send?.concept)
            binding.avatar.setVariable(48,senderName)
            bindSenderCard()
        }

    }
    /**
     * Builds title and value pairs for the other party's identifier, the operation hash, the
     * creation time and the cancel time, and hands all four to bindFourRows on the info card.
     */
    private fun bindRecipientCard() {
        val recipientDetails =
            operationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser

        val emailTitle = "OPERATION_DETAILS:SEND_REQUEST_RECIPIENT_EMAIL".localized()
        // The operation metadata decides whether the username or the e-mail is shown
        val emailValue =
            if (operationDetails.operation?.metadata?.identifierType() == "username") {
                recipientDetails?.username
            } else {
                recipientDetails?.email
            }

        val hashTitle = "OPERATION_DETAILS:COMMON_OPERATION_HASH".localized()
        val hashValue = operationDetails.operation?.hash

        val dateTitle = "OPERATION_DETAILS:SEND_REQUEST_MAKER_CREATED_AT".localized()
        val dateValue = operationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")

        val dateTitleBis = "OPERATION_DETAILS:COMMON_DATE_CANCELED".localized()
        // The cancel time is taken from updatedAt, formatted with the same pattern as the creation
        // time.
        val dateValueBis = operationDetails.operation?.updatedAt?.formatDate("MMM dd, yyyy hh:mm aa")

        bindFourRows(
            binding.cardviewInfo,
            emailTitle,
            emailValue,
            hashTitle,
            hashValue,
            dateTitle,
            dateValue,
            dateTitleBis,
            dateValueBis
        )
    }
    /**
     * Mirrors bindRecipientCard but reads the operation's user and uses the sender e-mail title.
     */
    private fun bindSenderCard() {
        val senderDetails =
            operationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser

        val emailTitle = "OPERATION_DETAILS:SEND_REQUEST_SENDER_EMAIL".localized()
        // The operation metadata decides whether the username or the e-mail is shown
        val emailValue =
            if (operationDetails.operation?.metadata?.identifierType() == "username") {
                senderDetails?.username
            } else {
                senderDetails?.email
            }

        val hashTitle = "OPERATION_DETAILS:COMMON_OPERATION_HASH".localized()
        val hashValue = operationDetails.operation?.hash

        val dateTitle = "OPERATION_DETAILS:SEND_REQUEST_MAKER_CREATED_AT".localized()
        val dateValue = operationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")

        val dateTitleBis = "OPERATION_DETAILS:COMMON_DATE_CANCELED".localized()
        val dateValueBis = operationDetails.operation?.updatedAt?.formatDate("MMM dd, yyyy hh:mm aa")

        bindFourRows(
            binding.cardviewInfo,
            emailTitle,
            emailValue,
            hashTitle,
            hashValue,
            dateTitle,
            dateValue,
            dateTitleBis,
            dateValueBis
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isRestoring) {
            // A missing argument is passed on as an empty string rather than skipping the load.
            val details = arguments?.getString("details") ?: ""
            // The header methods read operationDetails, so they run only after this call.
            loadOperationDetails(details, false)
            // Only an explicit true selects the recipient side; false or a null operation selects
            // the sender side.
            if (operationDetails.operation?.isMine == true) {
                bindRecipientHeader()
            } else {
                bindSenderHeader()
            }
        }
    }
}
