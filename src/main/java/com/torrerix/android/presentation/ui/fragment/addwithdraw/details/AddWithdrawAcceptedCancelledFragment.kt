/*
 * Shows the details of a cancelled add or withdraw operation and lets the user rate, block or
 * prefer the matching peer. The operation arrives as a JSON string in the fragment arguments and
 * is parsed in onViewCreated. If parsing fails, the screen shows an error and pops itself.
 * Otherwise the parsed value is stored in operationDetails and used to fill the peer, rate and
 * reason views. LiveData from two view models then feeds the rate view, the peer status and three
 * detail lists. The peer status kept from the last successful load decides whether a block or
 * prefer tap changes the status directly or first opens a confirmation dialog.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.android.R
import com.torrerix.android.databinding.AddWithdrawAcceptedCancelledBinding
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.custom.peer.SytaRoViewBinder
import com.torrerix.android.presentation.ui.custom.peer.UserDetailsBinder
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.RateDisplayInfo
import com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.factory.BaseOperationDetailsViewModelFactory
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawAcceptedCancelledViewModel
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.type.PeerStatus
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import api.graphql.dto.OperationDto

@AndroidEntryPoint
class AddWithdrawAcceptedCancelledFragment : Hilt_AddWithdrawAcceptedCancelledFragment() {
    private lateinit var binding: AddWithdrawAcceptedCancelledBinding
    /**
     * Every reader runs only after onViewCreated assigns this field, because the click listeners,
     * the rate callback and the observers are all wired after the parse check. A failed parse
     * returns before any of them exist, so this field is never read uninitialised.
     */
    private lateinit var operationDetails: OperationDto.OperationDetails
    /**
     * Stays null until bindUserDetails receives non-null peer info; the prefer dialog falls back
     * to an empty name while it is null.
     */
    private var peerName: String? = null

    private val viewModel: AddWithdrawAcceptedCancelledViewModel by viewModels()

    /**
     * Built on first access, which is in observeViewModels. ViewModelProvider scopes it to this
     * fragment, so the factory and its JSON argument matter only when no instance exists yet in
     * this fragment's store.
     */
    private val baseViewModel: BaseOperationDetailsViewModel by lazy {

        val matchOperation = requireArguments().getString(ARG_OPERATION_DETAILS, "")
        val factory = BaseOperationDetailsViewModelFactory(matchOperation)

        ViewModelProvider(
            this,
            factory,
        )[BaseOperationDetailsViewModel::class.java]
    }

    private val operationDetailsAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }
    private val paymentMethodAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }
    private val dateHistoryAdapter: DetailsListAdapter by lazy { DetailsListAdapter() }

    /* Properties */
    private var peerStatus: PeerStatus = PeerStatus.UNKNOWN__

    companion object Factory {
        private const val ARG_OPERATION_DETAILS = "operation_details"
        private const val ARG_DID_TRANSACTION = "did_transaction"
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"
        /**
         * Packs the four values into the arguments bundle under the keys above; onViewCreated
         * reads the operation JSON back with ARG_OPERATION_DETAILS.
         */
        fun newInstance(
            operationDetailsString: String,
            didTransaction: Boolean,
            title: String,
            url: String,
        ) = AddWithdrawAcceptedCancelledFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(ARG_OPERATION_DETAILS, operationDetailsString)
                    putBoolean(ARG_DID_TRANSACTION, didTransaction)
                    putString(ARG_TITLE, title)
                    putString(ARG_URL, url)
                }
            }
    }

    /**
     * Called only from onViewCreated, after binding has been inflated, so binding.root is
     * available for the snackbar.
     */
    private fun showErrorAndNavigateBack() {
        ViewUtils.showSnackbar(binding.root, getString(R.string.error_unexpected_message))
        findNavController().popBackStack()
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and are
     * registered again for a new view, each receiving the latest held value.
     */
    private fun observeViewModels() {
        with(viewModel) {
            rateDisplayInfo.observe(viewLifecycleOwner) {
                bindRateDisplay(it)
            }
            matchingPeerStatus.observe(viewLifecycleOwner) {
                bindMatchingPeerStatus(it)
            }
        }
        with(baseViewModel) {
            operationDetailsInfo.observe(viewLifecycleOwner) { bindOperationDetails(it) }

            paymentMethodDetailsInfo.observe(viewLifecycleOwner) { bindPaymentMethodDetails(it) }

            dateHistoryInfo.observe(viewLifecycleOwner) { bindDateHistory(it) }
        }
    }

    /**
     * The selection callback reads operationDetails when it fires, passing the chosen value
     * together with the current operation to the view model.
     */
    private fun bindRateDisplay(rateDisplayInfo: RateDisplayInfo) {
        with(binding.sytaRoLayout) {
            rateButton.isEnabled = rateDisplayInfo.isEnabled
            rateText.text = rateDisplayInfo.text
            SytaRoViewBinder.bind(
                this,
                rateDisplayInfo.score,
            ) {
                viewModel.onRateSelected(
                    it,
                    operationDetails,
                )
            }
        }
    }

    /**
     * ResponseHandler receives the progress bar and root view for the loading and failure states;
     * only the success branch touches peerStatus and the peer layout.
     */
    private fun bindMatchingPeerStatus(matchingPeerStatus: Resource<PeerStatus>) {
        ResponseHandler.handle(
            resource = matchingPeerStatus,
            root = binding.root,
            progressIndicator = binding.loadingLayout.progressBar,
            onSuccess = { status ->
                peerStatus = status
                when (status) {
                    PeerStatus.PREFERRED -> SytaRoViewBinder.showPreferredState(binding.sytaRoLayout)
                    PeerStatus.BLOCKED -> SytaRoViewBinder.showBlockedState(binding.sytaRoLayout)
                    else -> {
                        SytaRoViewBinder.showDefaultState(binding.sytaRoLayout)
                        SytaRoViewBinder.hideDetails(binding.sytaRoLayout)
                    }
                }
                Unit
            },
        )
    }

    /**
     * Each list observer hands its whole list to the matching adapter; the other two binders below
     * do the same for their own lists.
     */
    private fun bindOperationDetails(dataItemList: List<Any>) {
        operationDetailsAdapter.submitList(dataItemList)
    }

    private fun bindPaymentMethodDetails(dataItemList: List<Any>) {
        paymentMethodAdapter.submitList(dataItemList)
    }

    private fun bindDateHistory(dataItemList: List<Any>) {
        dateHistoryAdapter.submitList(dataItemList)
    }

    /**
     * When the peer is already blocked, a tap calls onClickChangePeerStatus(false, …) at once. For
     * any other status it opens the block dialog, whose confirm makes the same call.
     */
    private fun onBlockPeerClick(view: View) {
        if (peerStatus == PeerStatus.BLOCKED) {
            viewModel.onClickChangePeerStatus(false, operationDetails)
        } else {
            showBlockPeerDialog()
        }
    }

    /**
     * Same pattern with true: if the peer is already PREFERRED the status call is made directly,
     * otherwise the prefer dialog asks first.
     */
    private fun onPreferPeerClick(view: View) {
        if (peerStatus == PeerStatus.PREFERRED) {
            viewModel.onClickChangePeerStatus(true, operationDetails)
        } else {
            showPreferPeerDialog()
        }
    }

    /**
     * Runs before observeViewModels, and bindUserDetails sets peerName before any prefer dialog
     * can be opened.
     */
    private fun populateDetails() {
        bindUserDetails(viewModel.buildPeerDisplayInfo(operationDetails))
        viewModel.buildBaseRate(operationDetails)
        setReasonText(viewModel.buildReasonForCancelMessage(operationDetails))
    }

    private fun setReasonText(reasonForCancel: String) {
        with(binding) {
            reasonForCancelText.text = reasonForCancel
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindUserDetails(userDetails: PeerDisplayInfo?) {
        // With null info, both the layout and peerName are left as they were.
        userDetails?.let {
            // Kept for the prefer dialog text.
            peerName = it.name
            UserDetailsBinder.bind(
                binding.userDetailsLayout,
                it,
            )
        }
    }

    /**
     * Looks up an existing dialog by tag before creating one, so a dialog that survived recreation
     * in childFragmentManager keeps its state and is not duplicated.
     */
    private fun showBlockPeerDialog() {
        val dialog = (
                childFragmentManager.findFragmentByTag("blockedDIalogFragmentTag") as? GenericDialog
                    ?: GenericDialog.newInstance(
                        title = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_BLOCK_HEADER"),
                        content =
                        LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_BLOCK_BODY"),
                        submitButtonText = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_BLOCK"),
                        dialogIsDismissable = true,
                        onConfirm = {
                            viewModel.onClickChangePeerStatus(false, operationDetails)
                        },
                    )
                )

        // Shown under the same tag the lookup above uses, so an attached instance is reused.
        dialog.show(
            childFragmentManager,
            "blockedDIalogFragmentTag",
        )
    }

    /**
     * The peer name is substituted into the "name" placeholder only when a new dialog is created.
     * A dialog found by tag keeps the text it was built with.
     */
    private fun showPreferPeerDialog() {
        val dialog = (
                childFragmentManager.findFragmentByTag("preferDialogFragmentTag") as? GenericDialog
                    ?: GenericDialog.newInstance(
                        title = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_PREFER_HEADER"),
                        content =
                        LocalizedStrings
                            .get("OPERATION_DETAILS:COMMON_MATCHING_PEER_MODAL_PREFER_BODY", "name" to (peerName ?: "")),
                        submitButtonText = LocalizedStrings.get("OPERATION_DETAILS:COMMON_MATCHING_PEER_PREFER"),
                        dialogIsDismissable = true,
                        onConfirm = {
                            viewModel.onClickChangePeerStatus(true, operationDetails)
                        },
                    )
                )

        dialog.show(
            childFragmentManager,
            "preferDialogFragmentTag",
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching to the fragment framework, while container still supplies
        // the layout params.
        binding = AddWithdrawAcceptedCancelledBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Parse the operation JSON; a parse failure is logged and treated as missing data
        val operationDetail =
            arguments
                ?.getString(ARG_OPERATION_DETAILS, null)
                ?.let { json ->
                    runCatching { Gson().fromJson(json, OperationDto.OperationDetails::class.java) }
                        .getOrElse { error ->
                            Logger.log(
                                LogLevel.ERROR,
                                error,
                                "Error trying to parse model '${OperationDto.OperationDetails::class.simpleName}': ${error.message}",
                            )
                            // Turning the exception into null sends every parse failure down the
                            // same error-and-back path.
                            null
                        }
                }

        // Returning here skips wiring adapters, listeners and observers, so nothing can later read
        // the unset operationDetails.
        if (operationDetail == null) {
            showErrorAndNavigateBack()
            return
        }

        // Adapters are attached before observers are registered, so the first submitted lists land
        // in adapters that are already on their RecyclerViews.
        with(binding) {
            operationDetailsList.adapter = operationDetailsAdapter
            paymentMethodDetailsList.adapter = paymentMethodAdapter
            dateHistoryList.adapter = dateHistoryAdapter

            sytaRoLayout.blockButton.setOnClickListener {
                onBlockPeerClick(it)
            }
            sytaRoLayout.preferButton.setOnClickListener {
                onPreferPeerClick(it)
            }
        }
        // Must be assigned before populateDetails and observeViewModels, since both read
        // operationDetails directly or through callbacks.
        operationDetails = operationDetail
        populateDetails()
        observeViewModels()
    }
}
