/*
 * Shows the error screen for a send request. On first view creation it loads the operation details
 * for the id passed in arguments. It then picks a maker or taker layout based on whether the
 * operation belongs to the current user. Both bind paths read the shared operationDetails from the
 * base class, so loadOperationDetails must run before either of them. Each path fills the header,
 * the counterpart summary and a three-row info card, and only the maker path also binds the fee
 * card.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentRequestErrorBinding
import com.torrerix.android.presentation.ui.fragment.sendrequest.send.BaseTransactionFragment
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.NavigationUtils

class RequestErrorFragment :
    BaseTransactionFragment<FragmentRequestErrorBinding>(R.layout.fragment_request_error, false) {


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs only while isDataLoaded is false; when it is already true, this method
        // leaves the views as they are.
        if (!isDataLoaded) {
            // A missing bundle or key becomes an empty id rather than null before it reaches
            // loadOperationDetails.
            val requestId = arguments?.getString("details").orEmpty()
            loadOperationDetails(requestId, false)
            // The comparison with true sends both a false and a null isMine (for example, no
            // operation) to the taker view.
            if (operationDetails.operation?.isMine == true) {
                bindMakerView()
            } else {
                bindTakerView()
            }
        }
    }

    private fun bindMakerView() {
        val title = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_MAKER_ERROR_HEADER")
        // The maker sees the other party, which is read from secondParty; the taker path reads
        // user instead.
        val testData = operationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser
        val wallet = operationDetails.operation?.walletCurrency?.fragments?.currencyData

        // A null avatar becomes the literal text "null" through toString, and that text is handed
        // to the thumbnail.
        val userAvatar = testData?.preferences?.profile?.avatar.toString()
        // Joins symbol, net amount and currency code; for example, symbol "$", netAmount 10.5 and
        // code "USD" give "$10.5 USD".
        val amount = "${wallet?.symbol}${operationDetails.operation?.netAmount} ${wallet?.id?.let {
            NavigationUtils.currencyCode(it)
        }}"
        // Guest users have no name, so their e-mail is shown instead
        val type = if(testData?.status == "GUEST") testData?.email else "${testData?.firstName} ${testData?.lastName}"
        binding.run {
            this.title.text = title
            details.amount = amount
            details.thumbnailViewModel = userAvatar
            details.concept = operationDetails.operation?.asOperations__Send?.concept
            details.transactionType = type
            bindMakerCardInfo()
            // The fee card is bound only here, so taker error screens never fill it.
            bindFeeCard(feeCard.feeCardView, feeCard)
        }
    }

    private fun bindTakerView() {
        val title = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_TAKER_ERROR_HEADER")
        val testData = operationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser
        val wallet = operationDetails.operation?.walletCurrency?.fragments?.currencyData

        val userAvatar = testData?.preferences?.profile?.avatar.toString()
        val amount = "${wallet?.symbol}${operationDetails.operation?.netAmount} ${wallet?.id?.let {
            NavigationUtils.currencyCode(it)
        }}"
        // Unlike the maker view, this always shows the first and last name, even for guest users.
        val type = "${testData?.firstName} ${testData?.lastName}"
        binding.run {
            this.title.text = title
            details.amount = amount
            details.thumbnailViewModel = userAvatar
            details.concept = operationDetails.operation?.asOperations__Send?.concept
            details.transactionType = type
            bindTakerCardInfo()
        }
    }

    private fun bindMakerCardInfo() {
        val emailTitle = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_RECIPIENT_EMAIL")
        val metadataKey = operationDetails.operation?.metadata?.let { NavigationUtils.getMetadataKey(it) }
        val user = operationDetails.operation?.asOperations__Send?.secondParty?.fragments?.userData?.asAuth__OperationUser
        // Only a metadata key equal to "username" shows the username; any other key, or no
        // metadata at all, shows the email.
        val metadataValue = if (metadataKey == "username"){
            user?.username
        }else{
            user?.email
        }
        val hashTitle = LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val hashValue = operationDetails.operation?.hash
        val dateTitle = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_MAKER_CREATED_AT")
        // The pattern uses a 12-hour clock with an AM/PM marker, and a null createdAt leaves the
        // value null.
        val dateValue = operationDetails.operation?.createdAt?.let { NavigationUtils.formatDate(it, "MMM dd, yyyy hh:mm aa") }
        // Rows are passed as title/value pairs in the order contact, hash, date.
        bindThreeRows(binding.cardInfo, emailTitle, metadataValue, hashTitle, hashValue, dateTitle, dateValue)
    }

    private fun bindTakerCardInfo() {
        val emailTitle = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_SENDER_EMAIL")
        val metadataKey = operationDetails.operation?.metadata?.let { NavigationUtils.getMetadataKey(it) }
        val user = operationDetails.operation?.asOperations__Send?.user?.fragments?.userData?.asAuth__OperationUser
        val metadataValue = if (metadataKey == "username"){
            user?.username
        }else{
            user?.email
        }
        val hashTitle = LocalizedStrings.get("OPERATION_DETAILS:COMMON_OPERATION_HASH")
        val hashValue = operationDetails.operation?.hash
        val dateTitle = LocalizedStrings.get("OPERATION_DETAILS:SEND_REQUEST_TAKER_CREATED_AT")
        // Uses the same date pattern as the maker card, so both screens format dates the same way.
        val dateValue = operationDetails.operation?.createdAt?.let { NavigationUtils.formatDate(it, "MMM dd, yyyy hh:mm aa") }

        bindThreeRows(binding.cardInfo, emailTitle, metadataValue, hashTitle, hashValue, dateTitle, dateValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation is delegated to the base class's createView, which sets up the binding used by
        // the bind methods.
        return createView(inflater, container, savedInstanceState)
    }


    companion object {
        fun newInstance(details: String): RequestErrorFragment {
            val fragment = RequestErrorFragment()
            val bundle = Bundle()
            // The key must match the "details" key that onViewCreated reads, or the fragment loads
            // with an empty id.
            bundle.putString("details", details)
            fragment.arguments = bundle
            return fragment
        }
    }
}
