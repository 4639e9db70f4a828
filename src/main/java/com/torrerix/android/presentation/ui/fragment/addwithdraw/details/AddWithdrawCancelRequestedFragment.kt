/*
 * Shows an add or withdraw operation that has a cancel request and lets the user accept the cancel
 * through a confirmation dialog or decline it. The operation string from the arguments seeds a
 * base view model built by a factory. That view model fills three list adapters and streams
 * operation updates. Each update goes to the second view model's coordinateStateChange together
 * with this fragment, and that view model drives the peer card, disclaimer, cancel reason and
 * confirm instructions. When it signals that coordination is required, the fragment asks for a
 * single refresh, and the result feeds back into the same path.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.torrerix.android.databinding.CancelRequestedBinding
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.custom.peer.UserDetailsBinder
import com.torrerix.android.presentation.ui.dialog.ConfirmCancelDialog
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.android.presentation.viewmodel.addwithdraw.BaseOperationDetailsViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.factory.BaseOperationDetailsViewModelFactory
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddWithdrawAcceptedCanceledViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.localization.LocalizedStrings
import api.graphql.dto.OperationDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddWithdrawCancelRequestedFragment : Hilt_AddWithdrawCancelRequestedFragment(), OperationDetailsListener{
    /**
     * Builds the fragment with its four values stored under the argument keys that the lazy
     * properties below read back. Use it instead of the bare constructor so those keys are
     * present.
     */
    companion object Factory {
        fun newInstance(
            operationDetailsString: String,
            didTransaction: Boolean,
            title: String,
            url: String,
        ): AddWithdrawCancelRequestedFragment {
            val fragment = AddWithdrawCancelRequestedFragment()
            fragment.arguments = Bundle().apply {
                putString("operation_details", operationDetailsString)
                putBoolean("did_transaction", didTransaction)
                putString("title", title)
                putString("url", url)
            }
            return fragment
        }
    }

    /**
     * A missing arguments bundle gives false and empty strings here rather than failing, unlike
     * baseViewModel, which requires arguments.
     */
    private val didTransaction by lazy { arguments?.getBoolean("did_transaction") ?: false }
    private val title by lazy { arguments?.getString("title") ?: "" }
    private val url by lazy { arguments?.getString("url") ?: "" }
    private lateinit var binding: CancelRequestedBinding

    private val viewModel: AddWithdrawAcceptedCanceledViewModel by viewModels()
    /**
     * Scoped to this fragment through ViewModelProvider so the factory can receive the raw
     * operation string. A missing key gives an empty string, but requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val baseViewModel: BaseOperationDetailsViewModel by lazy {
        val operationDetailsString = requireArguments().getString("operation_details", "")
        ViewModelProvider(
            this,
            BaseOperationDetailsViewModelFactory(operationDetailsString)
        ).get(BaseOperationDetailsViewModel::class.java)
    }

    private val operationDetailsAdapter by lazy { DetailsListAdapter() }
    private val paymentMethodAdapter by lazy { DetailsListAdapter() }
    private val dateHistoryAdapter by lazy { DetailsListAdapter() }

    /**
     * Null when the parent fragment does not implement the listener, and then the forwarding
     * methods below do nothing.
     */
    private val operationDetailListener by lazy { parentFragment as? OperationDetailsListener }

    //region View Inflation
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching. The lateinit binding is only valid from here on, so
        // onViewCreated and the observers depend on this having run.
        binding = CancelRequestedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.operationDetailsList.adapter = operationDetailsAdapter //Details
        binding.paymentMethodList.adapter = paymentMethodAdapter //PaymentMethod
        binding.dateHistoryList.adapter = dateHistoryAdapter //Date History
        binding.acceptCancelButton.setOnClickListener { showConfirmCancelDialog() }
        binding.declineCancelButton.setOnClickListener { viewModel.onClickDeclineCancel() }
        // Reads baseViewModel.operationDetails, so this call is the first access that runs the
        // base view model's lazy factory block.
        bindPaymentMethod()
        // Updates start here, before observeViewModels registers the observers that consume them.
        baseViewModel.startOperationDetailsUpdate()
        observeViewModels()
    }
    //endregion

    private fun observeViewModels() {
        with(baseViewModel) {
            operationDetailsInfo.observe(viewLifecycleOwner){
                operationDetailsAdapter.setItems(it)
            }
            // Null updates are ignored. Non-null ones go to the second view model together with
            // this fragment, so the coordination logic can call back into it.
            operationDetailsUpdated.observe(viewLifecycleOwner){
                it?.let {
                    viewModel.coordinateStateChange(it, this@AddWithdrawCancelRequestedFragment)
                }
            }
            operationDetailSingleUpdate.observe(viewLifecycleOwner){
                // The single-refresh result goes through ResponseHandler with the root view and
                // the loading overlay's progress bar. Its block hands a non-null result to the
                // same coordination path as streamed updates.
                ResponseHandler.handleResponse(it, binding.root, binding.loadingOverlay.progressBar) {
                    it?.let { viewModel.coordinateStateChange(it ,this@AddWithdrawCancelRequestedFragment) }
                }
            }
            paymentMethodDetailsInfo.observe(viewLifecycleOwner){
                paymentMethodAdapter.setItems(it)
            }
            dateHistoryInfo.observe(viewLifecycleOwner){
                dateHistoryAdapter.setItems(it)
            }
        }
        with(viewModel){
            // Any emission, whatever its value, leaves this screen by navigating up.
            needHandleUnexpectedError.observe(viewLifecycleOwner){
                navigateBack()
            }
            peerDisplayInfo.observe(viewLifecycleOwner){
                it?.let { UserDetailsBinder.bind(binding.userDetailsLayout, it) }
            }
            disclaimerMessage.observe(viewLifecycleOwner){
                binding.disclaimerText.text = it
            }

            // The cancel reason layout is shown once a message arrives and is never hidden again
            // here.
            reasonForCancelMessage.observe(viewLifecycleOwner){
                binding.reasonForCancel.apply {
                    ViewUtils.show(reasonForCancelLayout)
                    reasonForCancelText.text = it
                }
            }

            showConfirmInstructions.observe(viewLifecycleOwner){
                setConfirmInstructionsVisible(it)
            }
            // Each emission triggers a one-off refresh whose result arrives through
            // operationDetailSingleUpdate above.
            coordinationRequired.observe(viewLifecycleOwner) {
                baseViewModel.startOperationDetailSingleUpdate()
            }
        }
    }

    private fun navigateBack(){
        findNavController().navigateUp()
    }

    fun onOperationDetailClicked(operationDetail: OperationDto.OperationDetails) {
        operationDetailListener?.onOperationDetailsUpdated(operationDetail)
    }

    fun onOperationDetailUpdated(operationDetail: OperationDto.OperationDetails) {

    }

    private fun showConfirmCancelDialog(){
        // Any dialog already under this tag is removed first, so repeated taps do not stack two
        // confirmation dialogs.
        val oldModal = childFragmentManager.findFragmentByTag("confirm_cancel_modal_tag")
        oldModal?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        val confirmCancelDialog = ConfirmCancelDialog()
        // Accepting the cancel reaches the view model only through the dialog's callback, not
        // directly from the button.
        confirmCancelDialog.callback = {
            viewModel.onClickAcceptCancel()
        }
        confirmCancelDialog.show(childFragmentManager,"confirm_cancel_modal_tag")
    }

    /**
     * Forwards to the parent listener, if there is one, so the parent learns of the new operation
     * details.
     */
    override fun onOperationDetailsUpdated(operationDetails: OperationDto.OperationDetails) {
        operationDetailListener?.onOperationDetailsUpdated(operationDetails)
    }

    /**
     * Passes the three argument values to the help screen, using their defaults when the arguments
     * lacked them.
     */
    fun openDetailsHelp() {
        NavigationUtils.navigate(
            findNavController(),
            FragmentDirections.actionOpenDetailsHelp(didTransaction, title, url)
        )
    }

    private fun bindPaymentMethod() {
        binding.paymentMethodLayout.apply {
            setTitle(LocalizedStrings.translate("OPERATION_DETAILS:COMMON_PAYMENT_METHOD"))
            setValue(OperationDetailsUtils.getPaymentMethodName(baseViewModel.operationDetails))
        }
    }

    /**
     * Title, text and card are toggled together, and GONE removes them from the layout instead of
     * leaving empty space.
     */
    private fun setConfirmInstructionsVisible(visible: Boolean){
        val visibility = if(visible) View.VISIBLE else View.GONE
        binding.confirmInstructionsTitle.visibility = visibility
        binding.confirmInstructionsText.visibility = visibility
        binding.confirmInstructionsCard.visibility = visibility

    }
}
