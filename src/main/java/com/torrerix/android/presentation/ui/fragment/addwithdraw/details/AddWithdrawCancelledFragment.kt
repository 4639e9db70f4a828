/*
 * Shows the details of a cancelled buy or sell operation. When the base class has operation data,
 * the fragment sets the toolbar title, adds the cancellation rows, adds the payment method and
 * timestamp rows, and attaches two list adapters. The adapters get their items later from two view
 * model LiveData streams.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.databinding.FragmentAddCancelledBinding
import app.ui.binding2.PlainTextBinding
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.util.formatDate
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.localization.localizedString

class AddWithdrawCancelledFragment : BaseOperationDetailsFragment<FragmentAddCancelledBinding>(R.layout.fragment_add_cancelled, true) {

    /**
     * Navigation arguments supply checkCancelable and title, which feed isCancelable, the subtitle
     * and back navigation.
     */
    private val navArgs by navArgs<AddWithdrawCancelledFragmentArgs>()
    /**
     * Lazy adapters belong to the fragment rather than the view, so the same instances are
     * reattached if the view is recreated.
     */
    private val operationAdapter by lazy { DetailsListAdapter() }
    private val paymentMethodAdapter by lazy { DetailsListAdapter() }

    override val isCancelable: Boolean
        get() = navArgs.checkCancelable

    override val subtitle: String
        get() = navArgs.title

    /**
     * Inflates without a parent (null, false), so the caller must attach the row with addView; the
     * text is tinted with colorSendRequestButton.
     */
    private fun createTextRow(text: String): View {
        val tv = DataBindingUtil.inflate<PlainTextBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_textview,
            null,
            false
        ).apply {
            messageText.apply {
                this.text = text
                setTextColor(ContextCompat.getColor(context, R.color.colorSendRequestButton))
            }
        }.root
        return tv
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title, rows and adapters are set up only when the base class reports data, but
        // observeDetails runs either way.
        if (!isDataEmpty) {
            binding.apply {
                // Title
                val resString = when (operationDTO.operation?.operationType?.name) {
                    "SELL" -> "SELL_MAKER_CANCELED_HEADER"
                    "BUY" -> "BUY_MAKER_CANCELED_HEADER"
                    else -> ""
                }

                // The title key is built from the operation type name, so "SELL" gives
                // "OPERATION_DETAILS:SELL_MAKER_CANCELED_HEADER"; any other or missing type leaves
                // nothing after the colon.
                ViewUtils.setupToolbar(this@AddWithdrawCancelledFragment, toolbarLayout.toolbar, "OPERATION_DETAILS:$resString".localizedString, true)

                // The back arrow passes checkCancelable to navigateBack instead of relying on the
                // default toolbar navigation.
                toolbarLayout.toolbar.setNavigationOnClickListener {
                    navigateBack(navArgs.checkCancelable)
                }

                // Lists
                csrcvTypes.adapter = operationAdapter
                cvWayToPayment.adapter = paymentMethodAdapter

                // Texts
                addCancellationRows()
                // Data
                addDateRows()
            }
        }
        observeDetails()
    }

    private fun FragmentAddCancelledBinding.addCancellationRows() {
        val data = operationDTO.operation
        val text = data?.cancelationData?.cancelationMessage
        layoutCancellation.apply {
            // Dots in the cancellation code become colons to form a localization key, for example
            // "A.B" becomes "A:B"; a null code still adds a row through orEmpty().
            val cancelCode = data?.cancelationData?.cancelationCode?.replace(".", ":")
            addView(createTextRow(cancelCode.orEmpty().localizedString))
            text?.let {
                // The message row is added only when the message is non-null and non-empty.
                if (it.isNotEmpty()) addView(createTextRow(it.localizedString))
            }
        }
    }

    private fun FragmentAddCancelledBinding.addDateRows() {
        val createdDate = operationDTO.operation?.createdAt
        // updatedAt is shown as the cancellation time.
        val cancelledDate = operationDTO.operation?.updatedAt
        val method = OperationDetailsUtils.getPaymentMethodName(operationDTO)

        // Payment method
        detailsCoreLayout.apply {
            title = "OPERATION_DETAILS:COMMON_PAYMENT_METHOD".localizedString
            value = method
        }
        // Details
        layoutDetails.apply {
            // A missing timestamp shows an empty value rather than skipping the row.
            addView(createDetailRow("OPERATION_DETAILS:CREATED_AT".localizedString, createdDate?.let { it.formatDate("MMM dd, yyyy hh:mm aa") } ?: ""))
            addView(createDetailRow("OPERATIONS:STATUS_CANCELED".localizedString, cancelledDate?.let { it.formatDate("MMM dd, yyyy hh:mm aa") } ?: ""))
        }
    }

    private fun observeDetails() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission replaces the adapter's items through updateItems.
        operationViewModel().operationDetailsInfo.observe(viewLifecycleOwner) { onOperationDetailsChanged(it) }
        operationViewModel().paymentMethodDetailsInfo.observe(viewLifecycleOwner) { onPaymentMethodDetailsChanged(it) }
    }

    private fun onOperationDetailsChanged(items: List<Any>) = operationAdapter.updateItems(items)

    private fun onPaymentMethodDetailsChanged(items: List<Any>) = paymentMethodAdapter.updateItems(items)

    companion object
}
