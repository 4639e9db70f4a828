/*
 * Confirms a legacy send or request. The screen shows the header, the amount and its equivalent
 * from the navigation arguments, and the recipient held by SelectPersonFragment. Confirm sends the
 * amount and the trimmed note through SendRequestViewModel, either as a send or as a request. Both
 * results are reduced to the created operation's id and go through one handler, which drives the
 * progress view. On success, the handler opens the loading screen with that id, the note and the
 * recipient. SendRequestConfirmationFragmentArgs rebuilds the arguments from the bundle.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.viewmodel.operations.SendRequestViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.sanitizeAmount

/**
 * The legacy send / request confirmation (written: the tree has only its generated base and the amount step's action
 * to it, `SendRequestDirections.actionToConfirmation`): the amount, its local equivalent and the recipient (the
 * recipient step's person) shown, a note; Confirm sends or requests through [SendRequestViewModel] and opens the
 * loading screen of the created operation.
 */
class SendRequestConfirmationFragment : Hilt_SendRequestConfirmationFragment(R.layout.fragment_send_request_confirmation) {

    /**
     * Lazy, so the provider is only asked on first use, after the fragment exists. The view model
     * is stored with this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SendRequestViewModel::class.java] }
    private val args: SendRequestConfirmationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, when the view is made. The same value is shown, sent and handed on to the
        // loading screen.
        val recipient = SelectPersonFragment.selectedPerson
        val note = view.findViewById<EditText>(R.id.note_edit)
        val progress = view.findViewById<View>(R.id.progress_container)
        view.findViewById<TextView>(R.id.header_text).text = args.learningMessage
        // For example, code "USD", amount "10.50" and currencyId "c1" show "USD 10.50 c1".
        view.findViewById<TextView>(R.id.amount_text).text = "${args.code} ${args.amount} ${args.currencyId}"
        view.findViewById<TextView>(R.id.equivalent_text).text = args.currencyEquivalentText
        view.findViewById<TextView>(R.id.recipient_text).text = recipient
        view.findViewById<View>(R.id.confirm_button).setOnClickListener {
            // The amount goes through sanitizeAmount before either call, while the display above
            // uses the raw string.
            val amount = args.amount.sanitizeAmount()
            val concept = note.text.toString().trim()
            if (args.isRequest) viewModel.request(recipient, amount, args.currencyId, concept)
            else viewModel.send(recipient, amount, args.currencyId, concept)
        }

        // On success, the created id goes to the loading screen. isSend is the opposite of
        // isRequest, and the note is read again at that moment.
        fun created(resource: Resource<String?>) = ResponseHandler.handle(resource, view, progress) { id ->
            NavigationUtils.navigate(
                findNavController(),
                SendRequestDirections.actionToLoading(LoadingFragmentArgs(!args.isRequest, note.text.toString().trim(), recipient, id)),
            )
        }
        // Each result is reduced to its id, so one handler serves both operation kinds.
        viewModel.sendOperation.observe(viewLifecycleOwner) { created(it.map { send -> send.id }) }
        viewModel.dataRequest.observe(viewLifecycleOwner) { created(it.map { request -> request.id }) }
    }

    /**
     * Loading and Error are rebuilt as they are, keeping the error. Only Success data passes
     * through id.
     */
    private fun <T> Resource<T>.map(id: (T) -> String?): Resource<String?> = when (this) {
        is Resource.Loading -> Resource.Loading()
        is Resource.Success -> Resource.Success(id(data))
        is Resource.Error -> Resource.Error(error)
    }
}

/** The confirmation's navigation arguments, as Safe Args would generate them (the amount step's `actionToConfirmation`). */
data class SendRequestConfirmationFragmentArgs(
    val isRequest: Boolean,
    val learningMessage: String,
    val walletId: String?,
    val fallbackWalletId: String?,
    val code: String,
    val amount: String,
    val currencyId: String,
    val currencyEquivalentText: String,
    val currencySymbol: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SendRequestConfirmationFragmentArgs {
            bundle.classLoader = SendRequestConfirmationFragmentArgs::class.java.classLoader
            // With a missing key, isRequest reads false and both wallet ids stay null. Every other
            // string becomes empty.
            return SendRequestConfirmationFragmentArgs(
                bundle.getBoolean("isRequest"), bundle.getString("learningMessage").orEmpty(), bundle.getString("walletId"),
                bundle.getString("fallbackWalletId"), bundle.getString("code").orEmpty(), bundle.getString("amount").orEmpty(),
                bundle.getString("currencyId").orEmpty(), bundle.getString("currencyEquivalentText").orEmpty(),
                bundle.getString("currencySymbol").orEmpty(),
            )
        }
    }
}
