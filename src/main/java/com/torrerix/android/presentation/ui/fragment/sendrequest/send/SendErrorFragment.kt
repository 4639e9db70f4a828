/*
 * Shows the detail screen for a failed send operation and fills it with the operation loaded by
 * the inherited transaction base class. In onViewCreated, unless the base class reports that it is
 * restoring, the fragment loads the operation by the id from its navigation arguments. It then
 * fills either the maker or the taker variant, depending on whether the operation is the current
 * user's. Each variant sets the message, the data-binding slots, a three-row info card, the
 * toolbar and the fee card. Everything reads the shared getOperationDetails, so loading must come
 * before populating.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSendErrorBinding
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.formatCurrencyId
import com.torrerix.android.util.formatDate
import com.torrerix.android.util.localization.LocalizedStrings

/**
 * The binding, getOperationDetails, isRestoring, createView, exitFlow and the bind helpers used
 * below all come from BaseTransactionFragment.
 */
class SendErrorFragment : BaseTransactionFragment<FragmentSendErrorBinding>(R.layout.fragment_send_error, true) {
    /**
     * Despite its name, this holds the navigation arguments, which supply operationId and
     * shouldExit.
     */
    private val viewModel: SendErrorViewModel by navArgs()

    /**
     * Maker variant: it shows the counterparty from secondParty, using that party's avatar and
     * email, and then fills the recipient rows.
     */
    private fun populateMakerError() {
        val toolbarTitle = LocalizedStrings.get("OPERATION_DETAILS:SEND_MAKER_ERROR_HEADER")
        val message = LocalizedStrings.get("OPERATION_DETAILS:SEND_MAKER_ERROR_MESSAGE")
        val avatarUrl = getOperationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser?.preferences?.profile?.avatar
        // A null email shows as an empty field.
        val email = getOperationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser?.email.orEmpty()
        val amount = getOperationDetails.operation?.asOperations__Send?.netAmount
        val currencyData = getOperationDetails.operation?.walletCurrency?.fragments?.currencyData
        // Joins the symbol, the net amount and the formatted currency id. For example, symbol "$",
        // amount 10 and a formatted id X give "$10 X".
        val formattedAmount = "${currencyData?.symbol}$amount ${currencyData?.id?.formatCurrencyId()}"

        binding.messageText.text = message
        // Variable ids of the generated data binding class
        binding.contentBinding.setVariable(36, avatarUrl)
        binding.contentBinding.setVariable(4, formattedAmount)
        binding.contentBinding.setVariable(51, getOperationDetails.operation?.asOperations__Send?.concept)
        binding.contentBinding.setVariable(48, email)

        // Fills cardviewInfo before the toolbar and the fee card are set up.
        bindRecipientInfo()
        setupToolbar(binding.toolbarLayout.toolbar, toolbarTitle, true)
        // The back arrow passes shouldExit from the navigation arguments to exitFlow unchanged.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            exitFlow(viewModel.shouldExit)
        }
        bindFeeCard(binding.feeCardView.feeCardView, binding.feeCardView)
    }

    /**
     * Taker variant, used when isMine is not true: it shows the operation's user, not secondParty,
     * and shows a name where the maker variant shows an email.
     */
    private fun populateTakerError() {
        val toolbarTitle = LocalizedStrings.get("OPERATION_DETAILS:SEND_TAKER_ERROR_HEADER")
        val message = LocalizedStrings.get("OPERATION_DETAILS:SEND_TAKER_ERROR_MESSAGE")
        val avatarUrl = getOperationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser?.preferences?.profile?.avatar
        binding.feeCardView.feeCardView.hide()
        // Joins the first and last name with a single space.
        val username = "${getOperationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser?.firstName} ${getOperationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser?.lastName}"
        val amount = getOperationDetails.operation?.asOperations__Send?.netAmount
        val currencyData = getOperationDetails.operation?.walletCurrency?.fragments?.currencyData
        val formattedAmount = "${currencyData?.symbol}$amount ${currencyData?.id?.formatCurrencyId()}"

        binding.messageText.text = message
        // Variable ids of the generated data binding class
        binding.contentBinding.setVariable(36, avatarUrl)
        binding.contentBinding.setVariable(4, formattedAmount)
        binding.contentBinding.setVariable(51, getOperationDetails.operation?.asOperations__Send?.concept)
        // The slot that holds the email in the maker variant holds the full name here.
        binding.contentBinding.setVariable(48, username)

        bindSenderInfo()
        setupToolbar(binding.toolbarLayout.toolbar, toolbarTitle, true)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            exitFlow(viewModel.shouldExit)
        }
        bindFeeCard(binding.feeCardView.feeCardView, binding.feeCardView)
    }

    /**
     * Fills three rows: the recipient email, the operation hash and the creation time. Unlike the
     * header, this email gets no empty-string default, so how a null is shown is left to
     * bindThreeRows.
     */
    private fun bindRecipientInfo() {
        val titleOne = LocalizedStrings.get("OPERATION_DETAILS:SEND_RECIPIENT_EMAIL")
        val valueOne = getOperationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser?.email
        val titleTwo = LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val valueTwo = getOperationDetails.operation?.hash
        val titleThree = LocalizedStrings.get("OPERATION_DETAILS:SEND_MAKER_CREATED_AT")
        // The pattern gives a 12-hour clock with an AM/PM marker.
        val valueThree = getOperationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")
        bindThreeRows(binding.cardviewInfo, titleOne, valueOne, titleTwo, valueTwo, titleThree, valueThree)
    }

    /**
     * Fills the same three rows as bindRecipientInfo, but takes the email from the sending user
     * and uses the sender and taker title keys.
     */
    private fun bindSenderInfo() {
        val titleOne = LocalizedStrings.get("OPERATION_DETAILS:SEND_SENDER_EMAIL")
        // The sender row reads the sending user's email, the same user shown in the taker layout.
        val valueOne = getOperationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser?.email
        val titleTwo = LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val valueTwo = getOperationDetails.operation?.hash
        val titleThree = LocalizedStrings.get("OPERATION_DETAILS:SEND_TAKER_CREATED_AT")
        val valueThree = getOperationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")
        bindThreeRows(binding.cardviewInfo, titleOne, valueOne, titleTwo, valueTwo, titleThree, valueThree)
    }

    /**
     * Inflation is delegated entirely to the base class's createView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When restoring, the fragment skips both loading and populating, so the views are not
        // refilled.
        if (!isRestoring) {
            // This must run before the isMine check below, because that check and both populate
            // methods read getOperationDetails.
            loadOperationDetails(viewModel.operationId, viewModel.shouldExit)
            // Only an explicit true selects the maker variant, so a null operation or a null
            // isMine falls through to the taker variant.
            if (getOperationDetails.operation?.isMine == true) {
                populateMakerError()
            } else {
                populateTakerError()
            }
        }
    }
}
