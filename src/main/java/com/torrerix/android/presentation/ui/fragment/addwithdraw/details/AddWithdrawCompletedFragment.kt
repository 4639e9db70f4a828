/*
 * Shows the completed screen for an add or withdraw operation, driven by an operation details
 * string passed in the fragment arguments. A base view model built from that string feeds three
 * detail lists and the payment method row. A second view model supplies the peer's display info,
 * the peer's status and the rating state. The latest peer status is cached in peerStatus. That
 * cache decides both how the block and prefer buttons look and whether a tap changes the status at
 * once or first opens a confirmation dialog.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.android.databinding.AddWithdrawCompletedBinding
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.custom.peer.SytaRoViewBinder
import com.torrerix.android.presentation.ui.custom.peer.UserDetailsBinder
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.factory.BaseOperationDetailsViewModelFactory
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawCompletedViewModel
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.type.OperationType
import com.torrerix.type.PeerStatus
import com.leanplum.Leanplum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddWithdrawCompletedFragment : Hilt_AddWithdrawCompletedFragment() {
    private lateinit var binding: AddWithdrawCompletedBinding
    private val viewModel: AddWithdrawCompletedViewModel by viewModels()
    /**
     * Filled from peerDisplayInfo. It stays null until that arrives, and then the prefer dialog
     * names the peer with an empty string.
     */
    private var peerName: String? = null

    /**
     * Created on first access, which happens in bindPaymentMethod during onViewCreated.
     * requireArguments throws if no arguments were set. A missing key yields "" instead of null.
     */
    private val baseViewModel by lazy {
        val operationDetailsInfo = requireArguments().getString(AddWithdrawDetailsFragment.OPERATION_DETAILS, "")
        ViewModelProvider(
            this,
            BaseOperationDetailsViewModelFactory(operationDetailsInfo)
        )[BaseOperationDetailsViewModel::class.java]
    }
    /**
     * Each list needs its own adapter instance because each one receives different items.
     */
    private val operationDetailsAdapter by lazy { DetailsListAdapter() }
    private val paymentMethodAdapter by lazy { DetailsListAdapter() }
    private val dateHistoryAdapter by lazy { DetailsListAdapter() }

    /**
     * Stays UNKNOWN__ until the first status arrives, so taps before then always open a dialog
     * instead of toggling.
     */
    private var peerStatus = PeerStatus.UNKNOWN__

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = AddWithdrawCompletedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.operationDetailsList.adapter = operationDetailsAdapter
        binding.paymentMethodList.adapter = paymentMethodAdapter
        binding.dateHistoryList.adapter = dateHistoryAdapter

        binding.sytaRoLayout.blockButton.setOnClickListener { onBlockButtonClick(it) }
        binding.sytaRoLayout.preferButton.setOnClickListener { onPreferButtonClick(it) }

        // Reads baseViewModel.operationDetails synchronously, which forces the lazy base view
        // model to be built here.
        bindPaymentMethod()
        observeViewModels()
    }

    private fun observeViewModels() {
        baseViewModel.operationDetailsInfo.observe(viewLifecycleOwner) {
            operationDetailsAdapter.setItems(it)
        }
        baseViewModel.paymentMethodDetailsInfo.observe(viewLifecycleOwner) {
            paymentMethodAdapter.setItems(it)
        }
        baseViewModel.dateHistoryInfo.observe(viewLifecycleOwner) {
            dateHistoryAdapter.setItems(it)

            // Runs on every dateHistoryInfo emission. Because each new view lifecycle observes the
            // LiveData again and receives its latest value, the event can fire more than once per
            // operation.
            trackCompleted()
        }

        // Any unexpected error leaves this screen.
        viewModel.needHandleUnexpectedError.observe(viewLifecycleOwner) { navigateBack() }

        // Observe peer display info
        viewModel.peerDisplayInfo.observe(viewLifecycleOwner) { displayInfo ->
            displayInfo?.let {
                peerName = it.name
                UserDetailsBinder.bind(binding.userDetailsLayout, it)
            }
        }

        // Observe peer status to show correct button state
        viewModel.matchingPeerStatus.observe(viewLifecycleOwner) { resource ->
            val sytaRoLayout = binding.sytaRoLayout

            // peerStatus is updated only inside this callback, so the click handlers act on the
            // last status passed to it.
            ResponseHandler.handle(resource, binding.root, binding.loadingLayout.loadingView) { status ->
                peerStatus = status
                // The else branch covers UNKNOWN__ and any other status: it shows the default
                // buttons and also hides the details.
                when (status) {
                    PeerStatus.PREFERRED -> SytaRoViewBinder.showPreferredState(
                        sytaRoLayout
                    )
                    PeerStatus.BLOCKED -> SytaRoViewBinder.showBlockedState(
                        sytaRoLayout
                    )
                    else -> {
                        SytaRoViewBinder.showDefaultState(sytaRoLayout)
                        SytaRoViewBinder.hideDetails(sytaRoLayout)
                    }
                }
            }
        }

        // Observe rate display info
        viewModel.rateDisplayInfo.observe(viewLifecycleOwner) { rateInfo ->
            val sytaRoLayout = binding.sytaRoLayout
            sytaRoLayout.rateButton.isEnabled = rateInfo.isEnabled
            sytaRoLayout.rateText.text = rateInfo.text

            // The selected rating goes straight to the view model. Whether the control accepts
            // input is set by rateInfo.isEnabled on the button above.
            SytaRoViewBinder.bind(
                sytaRoLayout,
                rateInfo.score
            ) { rating ->
                viewModel.onRateSelected(rating)
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    /**
     * false is the block direction. When the peer is already BLOCKED, the call goes out with no
     * dialog. Otherwise the dialog's confirm sends the same false. For example, status BLOCKED
     * plus a tap sends onClickChangePeerStatus(false) at once.
     */
    private fun onBlockButtonClick(view: View) {
        if (peerStatus == PeerStatus.BLOCKED) {
            viewModel.onClickChangePeerStatus(false)
        } else {
            showBlockDialog()
        }
    }

    /**
     * Mirrors onBlockButtonClick with true. A PREFERRED peer gets the call directly, and any other
     * status opens the prefer dialog first.
     */
    private fun onPreferButtonClick(view: View) {
        if (peerStatus == PeerStatus.PREFERRED) {
            viewModel.onClickChangePeerStatus(true)
        } else {
            showPreferDialog()
        }
    }

    private fun bindPaymentMethod() {
        binding.paymentMethod.apply {
            title = LocalizedStrings.get("OPERATION_DETAILS:COMMON_PAYMENT_METHOD")
            // The payment method name comes from the parsed operation details rather than from the
            // observed lists.
            value = baseViewModel.operationDetails.let { OperationDetailsUtils.getPaymentMethodName(it) }
        }
    }

    // region show dialogs
    private fun showBlockDialog() {
        (childFragmentManager.findFragmentByTag(BLOCKED_DIALOG_FRAGMENT_TAG) as? GenericDialog
            ?: GenericDialog.newInstance(
                title = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_BLOCK_HEADER"),
                content = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_BLOCK_BODY"),
                submitButtonText = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_BLOCK"),
                dialogIsDismissable = true,
                onConfirm = { viewModel.onClickChangePeerStatus(false) }
            ))
            .show(childFragmentManager, BLOCKED_DIALOG_FRAGMENT_TAG)
    }

    /**
     * Looks for an existing dialog under its tag before building a new one. The peer name is
     * substituted into the body under the "name" key.
     */
    private fun showPreferDialog() {
        (childFragmentManager.findFragmentByTag(PREFER_DIALOG_FRAGMENT_TAG) as? GenericDialog
            ?: GenericDialog.newInstance(
                title = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_PREFER_HEADER"),
                content = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_PREFER_BODY", "name" to peerName.orEmpty()),
                submitButtonText = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_PREFER"),
                dialogIsDismissable = true,
                onConfirm = { viewModel.onClickChangePeerStatus(true) }
            ))
            .show(childFragmentManager, PREFER_DIALOG_FRAGMENT_TAG)
    }
    // endregion

    private fun trackCompleted() {
        // Buy types map to the add event and sell types to the withdraw event. Any other type
        // yields null, so nothing is tracked.
        when (baseViewModel.getOperationType()) {
            OperationType.BUY, OperationType.DIRECT_BUY -> "add_funds_completed_lp"
            OperationType.SELL, OperationType.DIRECT_SELL, OperationType.DIRECT_SELL_DLOCAL -> "withdraw_funds_completed_lp"
            else -> null
        }
            ?.also { Leanplum.track(it) }
    }

    companion object {
        /**
         * The two tags differ so that each dialog lookup finds only its own dialog.
         */
        private const val BLOCKED_DIALOG_FRAGMENT_TAG = "blockedDIalogFragmentTag"
        private const val PREFER_DIALOG_FRAGMENT_TAG = "preferDialogFragmentTag"

        /**
         * Stores the string under the same AddWithdrawDetailsFragment.OPERATION_DETAILS key that
         * baseViewModel reads. Use this to create the fragment, or requireArguments fails.
         */
        fun newInstance(operationDetailsString: String): AddWithdrawCompletedFragment {
            val fragment = AddWithdrawCompletedFragment()
            val args = Bundle()
            args.putString(AddWithdrawDetailsFragment.OPERATION_DETAILS, operationDetailsString)
            fragment.arguments = args
            return fragment
        }
    }
}
