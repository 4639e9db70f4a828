/*
 * Shows a pending add or buy operation: the operation and payment detail lists, the payment
 * method, the creation time and a countdown message, plus a cancel button. The operation arrives
 * as a JSON string in the navigation arguments, and that string is handed to the view model
 * factory. The shared operation view model from the base class polls for updates. Each update goes
 * to coordinateStateChange with this fragment as the listener, which can call back into the
 * navigation methods below.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.R
import com.torrerix.android.databinding.AddPendingBinding
import com.torrerix.android.presentation.ui.adapter.DetailsListAdapter
import com.torrerix.android.presentation.ui.dialog.CancelOperationDialog
import com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddPendingViewModel
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.AddPendingViewModel.RemainingTime as RemainingTimeState
import com.torrerix.android.presentation.viewmodel.addwithdraw.details.factory.AddPendingViewModelFactory
import com.torrerix.android.util.ContextResolver
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.util.formatDate
import com.torrerix.android.util.localization.Localization
import com.torrerix.android.utils.navigateSafely
import com.torrerix.android.util.ViewExtensions.ViewUtils as ViewExtensions
import com.google.gson.Gson

class AddPendingFragment :
    BasePendingAddWithdrawTransaction<AddPendingBinding>(
        R.layout.fragment_add_pending
    ),  OperationDetailsListener {

    private val navArgs by navArgs<AddPendingArgs>()

    /**
     * Built lazily on first access. ViewModelProvider returns the instance already stored for this
     * fragment when one exists, so the factory and its details string are only used the first
     * time.
     */
    private val viewModel: AddPendingViewModel by lazy {
        ViewModelProvider(
            this,
            AddPendingViewModelFactory(operationDetailsString)
        )[AddPendingViewModel::class.java]
    }

    /**
     * Two separate adapters, so the operation list and the payment list can each be replaced on
     * their own.
     */
    private val operationAdapter by lazy { DetailsListAdapter() }
    private val paymentAdapter by lazy { DetailsListAdapter() }

    override val isBuyOperation: Boolean
        get() = navArgs.isBuyOperation

    /**
     * The updated details are serialized with Gson to travel as a string argument. The fallback
     * message is resolved through ContextResolver only while an activity is attached; otherwise
     * the raw argument is passed on.
     */
    override fun onOperationDetailsUpdated(operationDetail: OperationDetails) {
        navigateSafely(
            findNavController(),
            AddPendingDirections.actionToOperationDetail(
                navArgs.isBuyOperation,
                Gson().toJson(operationDetail),
                navArgs.transactionId,
                activity?.let { ContextResolver.resolve(it, navArgs.fallbackMessage) }
                    ?: navArgs.fallbackMessage
            )
        )
    }

    /**
     * Uses the same fallback-message resolution as onOperationDetailsUpdated, but passes no
     * operation details.
     */
    fun navigateToFallback() {
        navigateSafely(
            findNavController(),
            AddPendingDirections.actionToFallback(
                navArgs.isBuyOperation,
                navArgs.transactionId,
                activity?.let { ContextResolver.resolve(it, navArgs.fallbackMessage) }
                    ?: navArgs.fallbackMessage
            )
        )
    }

    fun onDetailsAcknowledged(operationDetail: OperationDetails) {
        // Nothing to do here.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are wired up only once, guarded by isViewAlreadySetUp. Polling and the observers
        // below sit outside the guard, so they run on every view creation.
        if (!isViewAlreadySetUp()) {
            val binding = requireBinding()
            startTextAnimation(binding.animatedText)

            ViewExtensions.setupToolbar(
                this,
                binding.toolbarLayout.toolbar,
                Localization.get("OPERATION_DETAILS:BUY_MAKER_CREATED_HEADER"),
                showBackButton = true
            )
            // Replaces the toolbar's default back action, so navigateBack receives the operation
            // type.
            binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                this.navigateBack(navArgs.isBuyOperation)
            }

            binding.animationView.setAnimation(R.raw.animation_buy)

            binding.cancelButton.setOnClickListener {
                showCancelDialog()
            }

            binding.operationDetailsList.adapter = operationAdapter
            binding.paymentMethodDetailsList.adapter = paymentAdapter
            // Reads the details once from currentOperationDetails; later polled updates only
            // refresh the two lists.
            bindOperationInfo()
        }

        // Polling starts before the observers are registered. LiveData still delivers its current
        // value to each new observer.
        operationViewModel().startOperationDetailsUpdate()
        observeViewModel()
    }

    private fun bindOperationInfo() {
        val operation = currentOperationDetails().operation
        val createdAt = operation?.createdAt
        val paymentMethod = OperationDetailsUtils.getPaymentMethodName(currentOperationDetails())

        requireBinding().let {
            it.paymentMethodRow.apply {
                setTitle(Localization.get("OPERATION_DETAILS:COMMON_PAYMENT_METHOD"))
                setValue(paymentMethod)
            }
            it.createdAtRow.apply {
                setTitle(Localization.get("OPERATION_DETAILS:CREATED_AT"))
                // A null createdAt passes null to setValue rather than a formatted string.
                setValue(createdAt?.let {
                    it.formatDate("MMM dd, yyyy hh:mm aa")
                })
            }
        }
    }

    private fun showCreatedMessage(state: RemainingTimeState) {
        // Both placeholders are filled: "<0/>" gets the remaining time and
        // "{timeoutDateTime}" the formatted timeout. A null timeout becomes an empty string.
        requireBinding().createdMessage.text = Localization.get(
            "OPERATION_DETAILS:BUY_MAKER_CREATED_MESSAGE",
            "timeoutDateTime" to state.deadLine?.let {
                    it.formatDate("MMM dd, yyyy hh:mm aa")
            }.orEmpty()
        )
                .replace(
                    "<0/>",
                    state.timeToCancel.toString()
                )
    }

    private fun observeViewModel() {
        operationViewModel().operationDetailsInfo.observe(viewLifecycleOwner) { details ->
            operationAdapter.setItems(details)
        }

        operationViewModel().paymentMethodDetailsInfo.observe(viewLifecycleOwner) { details ->
            paymentAdapter.setItems(details)
        }

        operationViewModel().operationDetailsUpdated.observe(viewLifecycleOwner) {
            operationViewModel().coordinateStateChange(it, this)
        }

        // Result of the single refresh requested after cancelling. Non-null success details take
        // the same coordinateStateChange path as polled updates, and null details are ignored. On
        // an error, the error message is shown in the message layout.
        operationViewModel().operationDetailSingleUpdate.observe(viewLifecycleOwner) { apiResponse ->
            ResponseHandler.handleWithError(apiResponse, null, {
                it?.let { details ->
                    operationViewModel().coordinateStateChange(details, this)
                }
            }) { requireBinding().messageLayout.messageText.text = it.message }
        }

        // A null state is skipped, so the created message keeps its previous text.
        viewModel.remainingTimeToCancel.observe(viewLifecycleOwner) { state ->
            state?.let { showCreatedMessage(it) }
        }
    }

    private fun showCancelDialog() {
        // When the operation is null, the dialog gets an empty operation id.
        val operation = currentOperationDetails().operation

        CancelOperationDialog.newInstance(
            operationId = operation?.id ?: "",
            reasons = operationViewModel().getCancellationReasons(),
        ) {
            // The dialog's callback triggers a single refresh, and its result is handled by the
            // operationDetailSingleUpdate observer.
            operationViewModel().startOperationDetailSingleUpdate()
        }.show(childFragmentManager, "cancel_operation_dialog")
    }

    /**
     * Serializes the details with Gson so the success screen receives them as a string argument.
     */
    fun navigateToDetailsSuccess(operationDetails: OperationDetails) {
        navigateSafely(
            findNavController(),
            AddPendingDirections.actionToDetailsSuccess(
                isBuyOperation = navArgs.isBuyOperation,
                operationDetailsString = Gson().toJson(operationDetails),
            )
        )
    }

    /**
     * Overrides the base-class property with the raw navigation argument. The view model factory
     * reads this same value.
     */
    override val operationDetailsString: String
        get() = navArgs.operationDetailsString

    companion object
}
