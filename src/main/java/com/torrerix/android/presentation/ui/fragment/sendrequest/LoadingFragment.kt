/*
 * Loads one operation by id and moves the user on to the screen that fits that operation's type
 * and status. onViewCreated first subscribes to the view model's operation-details data and then
 * asks the view model to load the id from the navigation arguments. When no id was passed, it goes
 * straight to a fallback screen built from the recipient. Each successful result is kept in
 * operationDetails and mapped to a RequestStep. Each step's method turns that kept value into JSON
 * with Gson and passes it, along with the isSend flag, to its destination.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.graphql.model.fragment.OperationDetails
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentLoadingBinding
import com.torrerix.android.presentation.viewmodel.operations.SendRequestViewModel
import com.torrerix.android.util.ContextResolver
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.ResponseHandler
import com.torrerix.type.OperationStatus
import com.torrerix.type.OperationType
import com.google.gson.Gson

class LoadingFragment : Hilt_LoadingFragment() {

    private lateinit var binding: FragmentLoadingBinding
    /**
     * The provider's owner is this fragment, so the view model is scoped to this fragment and not
     * shared with the activity.
     */
    private val viewModel: SendRequestViewModel by lazy {
        ViewModelProvider(this).get(SendRequestViewModel::class.java)
    }
    private val args: LoadingFragmentArgs by navArgs()
    /**
     * Holds the last successful result. It is written in onSuccess just before navigateTo runs, so
     * the JSON-building methods always see the value that chose the step.
     */
    private var operationDetails: OperationDetails? = null

    /**
     * Each entry names a target screen. handleDetails chooses the entry, and navigateTo turns it
     * into a navigation call.
     */
    enum class RequestStep {
        SEND_PENDING,
        SEND_COMPLETED,
        SEND_CANCELED,
        SEND_ERROR,
        REQUEST,
        ADD_PENDING,
        ADD_CANCELED,
        WITHDRAW_PENDING,
        WITHDRAW_CANCELLED,
        DETAILS
    }

    /**
     * Every entry has a branch, so the when is exhaustive, and adding an entry without a branch
     * fails to compile.
     */
    private fun navigateTo(step: RequestStep) {
        when (step) {
            RequestStep.SEND_PENDING -> sendPending()
            RequestStep.SEND_COMPLETED -> sendCompleted()
            RequestStep.SEND_CANCELED -> sendCanceled()
            RequestStep.SEND_ERROR -> sendError()
            RequestStep.REQUEST -> request()
            RequestStep.ADD_PENDING -> addPending()
            RequestStep.ADD_CANCELED -> addCanceled()
            RequestStep.DETAILS -> details()
            RequestStep.WITHDRAW_PENDING -> withdrawPending()
            // This step has no method of its own and reuses the add-canceled destination with the
            // same two arguments.
            RequestStep.WITHDRAW_CANCELLED -> addCanceled()
        }
    }

    /**
     * Besides the flag and the JSON, this passes message and recipient, using an empty string for
     * each one that is missing. details and withdrawPending do the same.
     */
    private fun addPending() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toAddPending(
                args.isSend, Gson().toJson(operationDetails),
                args.message ?: "", args.recipient ?: ""
            )
        )
    }

    /**
     * Only the flag and the serialized details are passed. The other single-screen methods below
     * follow the same pattern.
     */
    private fun addCanceled() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toAddCanceled(
                args.isSend, Gson().toJson(operationDetails)
            )
        )
    }

    private fun details() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toDetails(
                args.isSend, Gson().toJson(operationDetails),
                args.message ?: "", args.recipient ?: ""
            )
        )
    }

    private fun request() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toRequest(
                args.isSend, Gson().toJson(operationDetails)
            )
        )
    }

    private fun sendCanceled() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toSendCanceled(
                args.isSend, Gson().toJson(operationDetails)
            )
        )
    }

    private fun sendCompleted() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toSendCompleted(
                args.isSend, Gson().toJson(operationDetails)
            )
        )
    }

    private fun sendError() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toSendError(
                args.isSend, Gson().toJson(operationDetails)
            )
        )
    }

    private fun sendPending() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toSendPending(
                args.isSend, Gson().toJson(operationDetails)
            )
        )
    }

    private fun withdrawPending() {
        NavigationUtils.navigate(
            findNavController(),
            SendRequestDirections.actions.toWithdrawPending(
                args.isSend, Gson().toJson(operationDetails),
                args.message ?: "", args.recipient ?: ""
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loading, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is set up before the load is requested, so the result of the request made
        // in withArgs reaches handleDetails.
        observeOperationDetails()
        withArgs()
    }

    private fun withArgs() {
        val operationId = args.operationId
        // A missing id skips the network load completely. The screen then depends only on the
        // recipient argument.
        if (operationId != null) {
            viewModel.getOperationDetails(operationId)
        } else {
            // No operation to load, so navigate with the recipient only
            navigateFallback()
        }
    }

    private fun navigateFallback() {
        val recipient = args.recipient
        // With no recipient, nothing is navigated and the loading layout stays on screen. A
        // recipient that ContextResolver resolves to null is passed on as an empty string.
        if (recipient != null) {
            NavigationUtils.navigate(
                findNavController(),
                SendRequestDirections.actions.toFallback(
                    args.isSend, args.message ?: "",
                    ContextResolver.resolve(requireContext(), recipient) ?: ""
                )
            )
        }
    }

    private fun observeOperationDetails() {
        // Because the observer is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed, even while the fragment itself lives on.
        viewModel.dataOperationDetails.observe(viewLifecycleOwner) { resource ->
            handleDetails(resource)
        }
    }

    // Routes to the screen that matches the operation's type and status
    private fun handleDetails(resource: Resource<OperationDetails>?) {
        // The whole resource is handed to ResponseHandler together with the root view and the
        // progress bar. Only onSuccess is supplied from here.
        ResponseHandler.handle(
            resource = resource,
            root = binding.root,
            progressIndicator = binding.loadingLayout.progressBar,
            onSuccess = { details ->
                operationDetails = details
                when (details?.operation?.operationType) {
                    // If the details, their operation or the type is null, the safe-call chain
                    // yields null and the outer else uses the fallback. Each inner when also falls
                    // back on any status it does not list.
                    OperationType.SEND -> {
                        when (details.operation.status) {
                            OperationStatus.PENDING -> navigateTo(RequestStep.SEND_PENDING)
                            OperationStatus.COMPLETED -> navigateTo(RequestStep.SEND_COMPLETED)
                            OperationStatus.CANCELED -> navigateTo(RequestStep.SEND_CANCELED)
                            OperationStatus.ERROR -> navigateTo(RequestStep.SEND_ERROR)
                            else -> navigateFallback()
                        }
                    }

                    // A send request always goes to the request screen, whatever its status.
                    OperationType.SEND_REQUEST -> navigateTo(RequestStep.REQUEST)

                    // For a BUY, PENDING or CREATED leads to the add-pending screen. Later or
                    // settled states lead to the detail view.
                    OperationType.BUY -> {
                        when (details.operation.status) {
                            OperationStatus.PENDING,
                            OperationStatus.CREATED -> navigateTo(RequestStep.ADD_PENDING)

                            OperationStatus.COMPLETED,
                            OperationStatus.ACCEPTED,
                            OperationStatus.CONFIRMED,
                            OperationStatus.CANCEL_REQUESTED -> navigateTo(RequestStep.DETAILS)

                            // A canceled BUY that still has a linked send request, as found by
                            // OperationDetailsUtils.getSendRequest, shows details. Without one, it
                            // shows the add-canceled screen.
                            OperationStatus.CANCELED -> if (OperationDetailsUtils.getSendRequest(details) != null) navigateTo(
                                RequestStep.DETAILS
                            ) else navigateTo(RequestStep.ADD_CANCELED)

                            else -> navigateFallback()
                        }
                    }

                    // SELL mirrors BUY, but its pending and canceled steps use the withdraw
                    // routes.
                    OperationType.SELL -> {
                        when (details.operation.status) {
                            OperationStatus.PENDING,
                            OperationStatus.CREATED -> navigateTo(RequestStep.WITHDRAW_PENDING)

                            OperationStatus.COMPLETED,
                            OperationStatus.ACCEPTED,
                            OperationStatus.CONFIRMED,
                            OperationStatus.CANCEL_REQUESTED -> navigateTo(RequestStep.DETAILS)

                            // A canceled SELL that has a send request goes to DETAILS. Otherwise
                            // it goes to WITHDRAW_CANCELLED, which resolves to the add-canceled
                            // destination.
                            OperationStatus.CANCELED -> if (OperationDetailsUtils.getSendRequest(details) != null) navigateTo(
                                RequestStep.DETAILS
                            ) else navigateTo(RequestStep.WITHDRAW_CANCELLED)

                            else -> navigateFallback()
                        }
                    }

                    else -> {
                        // Any other operation type, or a null one, falls back to the
                        // recipient-based route.
                        navigateFallback()
                    }
                }
            }
        )
    }


}
