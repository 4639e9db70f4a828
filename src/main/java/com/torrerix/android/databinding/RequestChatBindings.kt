package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.android.R

/*
 * The data bindings of the legacy pending request (`fragment_request_pending`) and chat (`fragment_chat`) screens
 * (written for their layouts: the views the screens use).
 */

class FragmentRequestPendingBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    /** A side's actions (`layout_pending_options`): its row, the primary and the secondary button. */
    class PendingOptions(val main: View) {
        val btPrimaryButton: Button = main.findViewById(R.id.bt_primary_button)
        val btSecondaryButton: Button = main.findViewById(R.id.bt_secondary_button)
    }

    /** The progress shown while an action runs. */
    class ProgressOverlay(root: View) {
        val loadingView: View = root.findViewById(R.id.loading_view)
    }

    val variableBinding = TransactionHeaderBinding(root.findViewById(R.id.variable_binding))
    val nonExistingUser: TextView = root.findViewById(R.id.non_existing_user)
    val cardviewInfo = CardInfoBinding(root.findViewById(R.id.cardview_info))
    val pendingOptionRequesterLayout = PendingOptions(root.findViewById(R.id.pending_option_requester_layout))
    val pendingOptionPayerLayout = PendingOptions(root.findViewById(R.id.pending_option_payer_layout))
    val progressOverlay = ProgressOverlay(root.findViewById(R.id.progress_overlay))
}

class FragmentChatBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    val backButton: ImageButton = root.findViewById(R.id.back_button)
    val messagesRecyclerView: RecyclerView = root.findViewById(R.id.messages_recycler_view)
    val chatDisabledText: TextView = root.findViewById(R.id.chat_disabled_text)
    val actionCard: View = root.findViewById(R.id.action_card)
    val textInput: EditText = root.findViewById(R.id.text_input)
    val sendButton: Button = root.findViewById(R.id.send_button)
}
