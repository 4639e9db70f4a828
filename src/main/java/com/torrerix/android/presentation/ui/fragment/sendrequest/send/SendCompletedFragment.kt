/*
 * Shows the completed-send screen for one operation. On view creation it loads the operation
 * details using the hash from the navigation arguments. It then binds either the maker layout,
 * when the operation is the user's own, or the taker layout, and finally records a Leanplum event.
 * Both layout paths read the inherited operationDetails and fill four header data-binding
 * variables, the three-row info card, the toolbar and the fee card. The maker path reads the
 * secondParty user and the taker path reads the user, so binding has to run after
 * loadOperationDetails.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentSendCompletedBinding
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.formatDate
import com.torrerix.android.util.getCurrencyName
import com.torrerix.android.util.getMetadataType
import com.torrerix.android.util.localization.LocalizedStrings
import com.leanplum.Leanplum

class SendCompletedFragment :
    BaseTransactionFragment<FragmentSendCompletedBinding>(
        R.layout.fragment_send_completed,
        true
    ) {

    /**
     * Navigation arguments supply the operationHash used for loading and the isExitFlow flag
     * passed to exitFlow from the toolbar.
     */
    private val viewModel: SendCompletedViewModel by navArgs()

    /**
     * Used when the current user made the send, so the header and info card describe the
     * counterparty, secondParty.
     */
    private fun bindMakerView() {
        val title = LocalizedStrings.get("OPERATION_DETAILS:SEND_MAKER_COMPLETED_HEADER")

        // Any null link in this chain yields a null avatar, and that null is passed to the binding
        // unchanged.
        val avatar = operationDetails.operation
            ?.asOperations__Send
            ?.secondParty
            ?.fragments
            ?.userData
            ?.asAuth__OperationUser
            ?.preferences
            ?.profile
            ?.avatar

        // Plain let rather than ?.let runs even when the user is null, so a name string is always
        // produced from firstName, a space and lastName.
        val name = operationDetails.operation
            ?.asOperations__Send
            ?.secondParty
            ?.fragments
            ?.userData
            ?.asAuth__OperationUser
            .let { "${it?.firstName} ${it?.lastName}" }

        // The symbol sits directly before the net amount and the currency name follows after a
        // space, so symbol "$" and netAmount 25.5 give "$25.5 " plus the name from
        // getCurrencyName.
        val amount = operationDetails.operation
            ?.asOperations__Send
            ?.netAmount
            .let {
                "${operationDetails.operation?.walletCurrency?.fragments?.currencyData?.symbol}$it ${operationDetails.operation?.walletCurrency?.fragments?.currencyData?.id?.getCurrencyName()}"
            }

        binding.apply {
            // Data binding variable ids of the header layout
            dataBinding.setVariable(36, avatar)
            dataBinding.setVariable(4, amount)
            dataBinding.setVariable(51, operationDetails.operation
                ?.asOperations__Send
                ?.concept)
            dataBinding.setVariable(48, name)
            bindMakerInfo()
            // Inside apply the receiver is the binding, so the qualified this makes the toolbar
            // setup run on the fragment.
            this@SendCompletedFragment.setupToolbar(
                toolbar = toolbarLayout.toolbar,
                title = title,
                showBackButton = true
            )
            // Set after setupToolbar, so this is the navigation listener in effect, because
            // Toolbar keeps only the last one set.
            toolbarLayout.toolbar.setNavigationOnClickListener {
                exitFlow(viewModel.isExitFlow)
            }
            bindFeeCard(feeCardView.feeCardView, feeCardView)
        }
    }

    /**
     * Used when the operation is not the user's own, so the header shows the sending user instead
     * of secondParty.
     */
    private fun bindTakerView() {
        val title = LocalizedStrings.get("OPERATION_DETAILS:SEND_TAKER_COMPLETED_HEADER")

        val avatar = operationDetails.operation
            ?.asOperations__Send
            ?.user
            ?.fragments
            ?.userData
            ?.asAuth__OperationUser
            ?.preferences
            ?.profile
            ?.avatar

        val feeCard = binding.feeCardView.feeCardView
        feeCard.hide()

        val name = operationDetails.operation
            ?.asOperations__Send
            ?.user
            ?.fragments
            ?.userData
            ?.asAuth__OperationUser
            .let { "${it?.firstName} ${it?.lastName}" }

        val amount = operationDetails.operation
            ?.asOperations__Send
            ?.netAmount
            .let {
                "${operationDetails.operation?.walletCurrency?.fragments?.currencyData?.symbol}$it ${operationDetails.operation?.walletCurrency?.fragments?.currencyData?.id?.getCurrencyName()}"
            }

        binding.apply {
            // Data binding variable ids of the header layout
            dataBinding.setVariable(36, avatar)
            dataBinding.setVariable(4, amount)
            dataBinding.setVariable(51, operationDetails.operation
                ?.asOperations__Send
                ?.concept)
            dataBinding.setVariable(48, name)
            bindTakerInfo()
            this@SendCompletedFragment.setupToolbar(
                toolbar = toolbarLayout.toolbar,
                title = title,
                showBackButton = true
            )
            toolbarLayout.toolbar.setNavigationOnClickListener {
                exitFlow(viewModel.isExitFlow)
            }
            bindFeeCard(feeCardView.feeCardView, feeCardView)
        }
    }

    /**
     * Fills cardviewInfo with the recipient identifier, the operation hash and the creation date.
     */
    private fun bindMakerInfo() {
        val use = operationDetails.operation
            ?.asOperations__Send
            ?.secondParty
            ?.fragments
            ?.userData
            ?.asAuth__OperationUser

        val recipient = LocalizedStrings.get("OPERATION_DETAILS:SEND_RECIPIENT_EMAIL")

        val metadata = operationDetails.operation?.metadata?.getMetadataType()
        // A metadata type of exactly "username" shows the username. Any other type, or missing
        // metadata, shows the email.
        val emailUsername = if (metadata == "username") use?.username else use?.email

        val hashTitle = LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val hash = operationDetails.operation?.hash

        val createdAt = LocalizedStrings.get("OPERATION_DETAILS:SEND_MAKER_CREATED_AT")
        // The pattern gives an abbreviated month, a two-digit day, a four-digit year and 12-hour
        // time with an AM/PM marker.
        val dateFormatted = operationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")

        binding.apply {
            bindThreeRows(
                cardviewInfo,
                labelOne = recipient,
                valueOne = emailUsername,
                labelTwo = hashTitle,
                valueTwo = hash,
                labelThree = createdAt,
                valueThree = dateFormatted
            )
        }
    }

    /**
     * Mirrors bindMakerInfo, but it reads the sending user and uses the sender and taker label
     * keys.
     */
    private fun bindTakerInfo() {
        val use = operationDetails.operation
            ?.asOperations__Send
            ?.user
            ?.fragments
            ?.userData
            ?.asAuth__OperationUser

        val recipient = LocalizedStrings.get("OPERATION_DETAILS:SEND_SENDER_EMAIL")

        val metadata = operationDetails.operation?.metadata?.getMetadataType()
        val emailUsername = if (metadata == "username") use?.username else use?.email

        val hashTitle = LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val hash = operationDetails.operation?.hash

        val createdAt = LocalizedStrings.get("OPERATION_DETAILS:SEND_TAKER_CREATED_AT")
        val dateFormatted = operationDetails.operation?.createdAt?.formatDate("MMM dd, yyyy hh:mm aa")

        binding.apply {
            bindThreeRows(
                cardviewInfo,
                labelOne = recipient,
                valueOne = emailUsername,
                labelTwo = hashTitle,
                valueTwo = hash,
                labelThree = createdAt,
                valueThree = dateFormatted
            )
        }
    }

    /**
     * Sends the sent_funds_lp event to Leanplum each time a completed send is bound.
     */
    private fun trackSentFunds() {
        Leanplum.track("sent_funds_lp")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation is left to the inherited createView, which backs the binding used by the bind
        // methods.
        return createView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When isDataLoaded is already true, nothing below runs: no reload, no rebinding and no
        // tracking event.
        if (!isDataLoaded) {
            loadOperationDetails(viewModel.operationHash, viewModel.isExitFlow)
            // A null operation or a null isMine counts as not mine and falls through to the taker
            // view.
            if (operationDetails.operation?.isMine == true) {
                bindMakerView()
            } else {
                bindTakerView()
            }
            trackSentFunds()
        }
    }
}
