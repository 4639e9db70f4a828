/*
 * Shows a completed send-request operation, built from a details string that newInstance stores in
 * the fragment arguments. On view creation, unless the base class reports the data as already
 * loaded, the string is handed to loadOperationDetails, which fills the shared operationDetails
 * that every bind method reads. The isMine flag then picks the counterpart: secondParty for the
 * user's own operations, user otherwise. Each path fills the content binding variables, a four-row
 * info card and the fee card, all through helpers from BaseTransactionFragment.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentRequestCompletedBinding
import com.torrerix.android.presentation.ui.fragment.sendrequest.send.BaseTransactionFragment
import com.torrerix.android.util.extensions.show
import com.torrerix.android.util.formatDate
import com.torrerix.android.util.identifierType
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.toCurrencyCode

class RequestCompletedFragment :
    BaseTransactionFragment<FragmentRequestCompletedBinding>(
        R.layout.fragment_request_completed,
        false,
    ) {
    /**
     * Inflation is left to the base class's createView, which this fragment's binding type and
     * layout id parameterize.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = createView(inflater, container, savedInstanceState)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The guard keeps the bind from running again when the base class already holds loaded
        // data, for example after the view is recreated.
        if (!isDataLoaded) {
            // A missing argument falls back to an empty string, so loadOperationDetails is always
            // called with a non-null value.
            val details = arguments?.getString("details") ?: ""
            loadOperationDetails(details, false)

            // The comparison with true sends a null operation or a null isMine to the other-party
            // branch.
            if (operationDetails.operation?.isMine == true) {
                bindOperationForMine()
            } else {
                bindOperationForOther()
            }
        }
    }

    private fun bindOperationForMine() {
        val binding = this.binding
        // For the user's own operation, the person shown is secondParty, the other side of the
        // send.
        val owner =
            operationDetails.operation
                ?.asOperations__Send
                ?.secondParty
                ?.fragments
                ?.userData
                ?.asAuth__OperationUser
        val asset = operationDetails.operation?.walletCurrency?.fragments?.currencyData
        binding.content.setVariable(36, owner?.preferences?.profile?.avatar.toString())
        // The amount text is the symbol, then the net amount, a space and the currency code;
        // symbol "$", amount 10 and code USD give "$10 USD".
        binding.content.setVariable(4, "${asset?.symbol}${operationDetails.operation?.netAmount} ${asset?.id?.toCurrencyCode()}")
        binding.content.setVariable(51, operationDetails.operation?.asOperations__Send?.concept)
        binding.content.setVariable(48, "${owner?.firstName} ${owner?.lastName}")

        bindRecipientInfo()

        // The fee card is made visible and filled through bindFeeCard, as in the other branch.
        binding.feeCardView.feeCardView.show()
        bindFeeCard(binding.feeCardView.feeCardView, binding.feeCardView)
    }

    private fun bindOperationForOther() {
        val binding = this.binding
        // When the operation is not the user's, the person shown is the operation's user rather
        // than secondParty.
        val owner =
            operationDetails.operation
                ?.asOperations__Send
                ?.user
                ?.fragments
                ?.userData
                ?.asAuth__OperationUser
        val asset = operationDetails.operation?.walletCurrency?.fragments?.currencyData
        binding.content.setVariable(36, owner?.preferences?.profile?.avatar.toString())
        binding.content.setVariable(4, "${asset?.symbol}${operationDetails.operation?.netAmount} ${asset?.id?.toCurrencyCode()}")
        binding.content.setVariable(51, operationDetails.operation?.asOperations__Send?.concept)
        binding.content.setVariable(48, "${owner?.firstName} ${owner?.lastName}")

        bindSenderInfo()

        // Unlike the other branch, this path does not call show on the fee card first.
        bindFeeCard(binding.feeCardView.feeCardView, binding.feeCardView)
    }

    /**
     * This fills the info card with the recipient's identifier, the hash, the creation time and
     * the completion time, which is taken from updatedAt.
     */
    private fun bindRecipientInfo() {
        val owner =
            operationDetails.operation
                ?.asOperations__Send
                ?.secondParty
                ?.fragments
                ?.userData
                ?.asAuth__OperationUser

        // The contact row shows the username when the operation metadata says so, otherwise the e-mail.
        bindFourRows(
            binding.cardviewInfo,
            LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_RECIPIENT_EMAIL"),
            if (operationDetails.operation?.metadata?.identifierType() == "username") owner?.username else owner?.email,
            LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH"),
            operationDetails.operation?.hash,
            LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_MAKER_CREATED_AT"),
            operationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa"),
            LocalizedStrings.get("OPERATION_DETAILS:PAYMENT_MAKER_COMPLETED_AT"),
            operationDetails.operation?.updatedAt?.formatDate("MMM dd, yyyy hh:mm aa"),
        )
    }

    /**
     * This builds the same rows as bindRecipientInfo from the user party, using the sender label
     * and the taker completion label.
     */
    private fun bindSenderInfo() {
        val owner =
            operationDetails.operation
                ?.asOperations__Send
                ?.user
                ?.fragments
                ?.userData
                ?.asAuth__OperationUser

        bindFourRows(
            binding.cardviewInfo,
            LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_SENDER_EMAIL"),
            if (operationDetails.operation?.metadata?.identifierType() == "username") owner?.username else owner?.email,
            LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH"),
            operationDetails.operation?.hash,
            LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_MAKER_CREATED_AT"),
            operationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa"),
            LocalizedStrings.get("OPERATION_DETAILS:PAYMENT_TAKER_COMPLETED_AT"),
            operationDetails.operation?.updatedAt?.formatDate("MMM dd, yyyy hh:mm aa"),
        )
    }

    companion object {
        /**
         * The details string goes under the "details" key, the same key that onViewCreated reads.
         */
        fun newInstance(details: String) =
            RequestCompletedFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("details", details)
                    }
            }
    }
}
