/*
 * Wraps each inflated add/withdraw details layout in a binding object whose fields hold that
 * layout's views, each looked up once by id while the binding is built. The mapper turns a layout
 * id into the matching screen binding, and each screen binding can also inflate its own layout
 * through its companion. Screen bindings build smaller bindings for their included parts by
 * handing each one the include's root view, so a part searches for its views only inside that
 * subtree. The only state a binding keeps is these view references; the three peer-info parts also
 * accept one variable id and push its value straight into a view.
 */
package com.torrerix.android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.binding2.GeneratedBinding
import coil.load
import com.torrerix.android.R

/*
 * The data bindings of the legacy add/withdraw details screens (`presentation/ui/fragment/addwithdraw/details`) and of
 * the parts they include, written for their layouts: the views the screens use.
 */

/** The mapper of these layouts (added in `androidx.databinding.DataBinderMapperImpl`). */
class AddWithdrawDetailsBindingMapper : DataBinderMapper() {
    /**
     * Picks the screen binding by layout id and hands it the component and root view it was given.
     * Any other layout id gives null, so the caller can try the app's other mappers.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        // A new layout needs both a case here and a binding class below. The binding's lookups run
        // as soon as it is constructed, so a layout that lacks any id the class asks for fails at
        // this point, not when the screen first touches that view.
        R.layout.fragment_add_accepted_maker -> FragmentAddAcceptedMakerBinding(component, view)
        R.layout.fragment_accepted_buy_taker_details -> FragmentAcceptedBuyTakerDetailsBinding(component, view)
        R.layout.fragment_add_pending -> AddPendingBinding(component, view)
        R.layout.fragment_add_withdraw_accepted_cancelled -> AddWithdrawAcceptedCancelledBinding(component, view)
        R.layout.fragment_cancel_requested -> CancelRequestedBinding(component, view)
        R.layout.fragment_add_cancelled -> FragmentAddCancelledBinding(component, view)
        R.layout.fragment_add_withdraw_completed -> AddWithdrawCompletedBinding(component, view)
        R.layout.fragment_add_withdraw_details -> FragmentAddWithdrawDetailsBinding(component, view)
        R.layout.fragment_withdraw_accepted_maker -> FragmentWithdrawAcceptedMakerBinding(component, view)
        R.layout.fragment_withdraw_accepted_taker -> FragmentWithdrawAcceptedTakerBinding(component, view)
        else -> null
    }

    /**
     * These layouts are answered only through the single-root overload above. Multi-root inflation
     * gets null here for any layout id, so it never reaches one of these bindings through this
     * mapper.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Tag lookups answer 0 for every tag, so this mapper never resolves a layout from a view's
     * tag.
     */
    override fun getLayoutId(tag: String?): Int = 0

    /**
     * No binding-variable ids are named here. The one variable that the peer-info parts accept is
     * matched by its number alone.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}

/** The peer info of the accepted add, maker side. */
class MakerPeerInfoBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Field initializers run in declaration order during construction, so each lookup happens
     * exactly once. The declared type fixes findViewById's type argument: a view of another class
     * at this id throws ClassCastException, and a missing id fails with a null error right here,
     * because the platform-typed result is assigned to a non-null property.
     */
    val avatarText: android.widget.TextView = root.findViewById(R.id.peer_info_avatar_text)
    val userName: android.widget.TextView = root.findViewById(R.id.peer_info_user_name)
    val ratingScore: android.widget.TextView = root.findViewById(R.id.peer_info_rating_score)
    val ratingAndTx: android.widget.TextView = root.findViewById(R.id.peer_info_rating_and_tx)
    val businessLabel: android.widget.TextView = root.findViewById(R.id.peer_info_business_label)

    /** Variable 36: the avatar's initials. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false, which is the setVariable way of saying the variable is not
        // handled here, and it leaves every view untouched.
        if (variableId != 36) return false
        // A value that is not a CharSequence throws ClassCastException. A null value clears the
        // initials text.
        avatarText.text = variable as CharSequence?
        return true
    }
}

/** The item operations instructions of the accepted add, maker side. */
class MakerInstructionsBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * These lookups start at the include's root that the screen binding passed in. The prefixed
     * ids therefore only need to be unique within this included part to give a definite match.
     */
    val firstInstructionsTitle: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_first_instructions_title)
    val instructionsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.item_operations_instructions_instructions_list)
    val secondInstructionsText: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_second_instructions_text)
    val confirmationContainer: android.widget.LinearLayout = root.findViewById(R.id.item_operations_instructions_confirmation_container)
    val checkbox: android.widget.CheckBox = root.findViewById(R.id.item_operations_instructions_checkbox)
    val text: android.widget.EditText = root.findViewById(R.id.item_operations_instructions_text)
    val confirmButton: android.widget.Button = root.findViewById(R.id.item_operations_instructions_confirm_button)
}

/** The progress shown while a request runs. */
class DetailsProgressBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Both bars come from the included progress part. The four screen bindings that embed it store
     * it under different field names, but each builds it from the same details_progress include
     * id.
     */
    val progressBar: android.widget.ProgressBar = root.findViewById(R.id.details_progress_progress_bar)
    val loadingView: android.widget.ProgressBar = root.findViewById(R.id.details_progress_loading_view)
}

/** The binding of `fragment_add_accepted_maker`, the accepted add, maker side. */
class FragmentAddAcceptedMakerBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * This part is built from the include's root during this binding's construction, so the peer's
     * views are searched only inside that include and never collide with same-named ids elsewhere
     * on the screen.
     */
    val peerInfo: MakerPeerInfoBinding = MakerPeerInfoBinding(root.findViewById(R.id.peer_info))
    val paymentMethodItem: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.payment_method_item)
    val operationDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_details_list)
    val paymentMethodDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_method_details_list)
    val dateHistoryList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.date_history_list)
    val instructionsContainer: android.widget.LinearLayout = root.findViewById(R.id.instructions_container)
    /**
     * The maker part reads an instructions_list id, while the taker part reads
     * instructions_recycler. The two part bindings are therefore not interchangeable, even though
     * both are built from the item_operations_instructions include.
     */
    val itemOperationsInstructions: MakerInstructionsBinding = MakerInstructionsBinding(root.findViewById(R.id.item_operations_instructions))
    val continueHint: android.widget.TextView = root.findViewById(R.id.continue_hint)
    val continueButton: android.widget.Button = root.findViewById(R.id.continue_button)
    val reminderText: android.widget.TextView = root.findViewById(R.id.reminder_text)
    val reminderButton: android.widget.Button = root.findViewById(R.id.reminder_button)
    val cancelMessageText: android.widget.TextView = root.findViewById(R.id.cancel_message_text)
    val cancelDisclaimerText: android.widget.TextView = root.findViewById(R.id.cancel_disclaimer_text)
    val cancelButton: android.widget.Button = root.findViewById(R.id.cancel_button)
    /**
     * The same progress include id is used here as in the other screens, so one progress layout
     * can be included in each of them.
     */
    val progressLayout: DetailsProgressBinding = DetailsProgressBinding(root.findViewById(R.id.details_progress))

    companion object {
        // Passes no component, whereas the mapper path passes along the component it received.
        // With attachToParent true, LayoutInflater.inflate returns parent instead of the new
        // layout, so the binding then wraps the parent and its lookups search the whole parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAddAcceptedMakerBinding =
            FragmentAddAcceptedMakerBinding(null, inflater.inflate(R.layout.fragment_add_accepted_maker, parent, attachToParent))
    }
}

/** The peer: its name and rating. */
class UserDetailsLayoutBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Four screen bindings share this part, and each builds it from its own user_details include.
     */
    val nameText: android.widget.TextView = root.findViewById(R.id.user_details_name_text)
    val ratingText: android.widget.TextView = root.findViewById(R.id.user_details_rating_text)
}

/** The sender-identity field. */
class ReferenceItemBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Two instructions bindings build this part, each from its own reference_item include. Its
     * label and field are found only within the include it was handed.
     */
    val label: android.widget.TextView = root.findViewById(R.id.reference_item_label)
    val text: android.widget.EditText = root.findViewById(R.id.reference_item_text)
}

/** The item operations instructions of the accepted add, taker side. */
class TakerInstructionsBinding(root: View) : GeneratedBinding(null, root, 0) {
    val firstInstructionsTitle: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_first_instructions_title)
    val instructionsRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.item_operations_instructions_instructions_recycler)
    /**
     * Unlike the maker side, this part carries a second title rather than a confirmation checkbox
     * and text field. It takes the sender identity through the nested reference part below.
     */
    val secondInstructionsTitle: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_second_instructions_title)
    /**
     * This part is built from a nested include's root, so its lookups run inside that include,
     * which itself sits within this instructions part.
     */
    val referenceItem: ReferenceItemBinding = ReferenceItemBinding(root.findViewById(R.id.reference_item))
    val confirmButton: android.widget.Button = root.findViewById(R.id.item_operations_instructions_confirm_button)
}

/** The progress shown while a request runs (its two names). */
class DetailsStateBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Two screen bindings build this part from the details_state include and store it under
     * different field names, stateLayout and stateContainer.
     */
    val errorView: android.widget.ProgressBar = root.findViewById(R.id.details_state_error_view)
    val contentRoot: android.widget.ProgressBar = root.findViewById(R.id.details_state_content_root)
}

/** The binding of `fragment_accepted_buy_taker_details`, the accepted add, taker side. */
class FragmentAcceptedBuyTakerDetailsBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * The taker side shows the peer through the shared user-details part rather than a peer-info
     * part. It has no avatar view and no variable to set.
     */
    val userDetailsLayout: UserDetailsLayoutBinding = UserDetailsLayoutBinding(root.findViewById(R.id.user_details))
    val paymentMethod: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.payment_method)
    val operationRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_recycler)
    val paymentRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_recycler)
    val historyRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.history_recycler)
    val itemOperationsInstructions: TakerInstructionsBinding = TakerInstructionsBinding(root.findViewById(R.id.item_operations_instructions))
    val reminderText: android.widget.TextView = root.findViewById(R.id.reminder_text)
    val reminderButton: android.widget.Button = root.findViewById(R.id.reminder_button)
    val cancelDisclaimerMessage: android.widget.TextView = root.findViewById(R.id.cancel_disclaimer_message)
    val cancelDisclaimerText: android.widget.TextView = root.findViewById(R.id.cancel_disclaimer_text)
    val cancelButton: android.widget.Button = root.findViewById(R.id.cancel_button)
    val stateLayout: DetailsStateBinding = DetailsStateBinding(root.findViewById(R.id.details_state))

    companion object {
        // Like every companion inflate in this file, it inflates the one layout it names and wraps
        // the result with a null component.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAcceptedBuyTakerDetailsBinding =
            FragmentAcceptedBuyTakerDetailsBinding(null, inflater.inflate(R.layout.fragment_accepted_buy_taker_details, parent, attachToParent))
    }
}

/** The screen's toolbar. */
class DetailsToolbarBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Two screen bindings look this toolbar up inside their details_toolbar include: the pending
     * screen and the screen cancelled before acceptance.
     */
    val toolbar: androidx.appcompat.widget.Toolbar = root.findViewById(R.id.details_toolbar_toolbar)
}

/** The error message of a failed refresh. */
class DetailsMessageBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Only the pending screen embeds this part, and its text is searched only inside the
     * details_message include.
     */
    val messageText: android.widget.TextView = root.findViewById(R.id.details_message_message_text)
}

/** The binding of `fragment_add_pending`, the pending add. */
class AddPendingBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val toolbarLayout: DetailsToolbarBinding = DetailsToolbarBinding(root.findViewById(R.id.details_toolbar))
    /**
     * The declared Lottie type means the layout must place a LottieAnimationView, or a subclass of
     * it, at this id.
     */
    val animationView: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.animation_view)
    val animatedText: android.widget.TextView = root.findViewById(R.id.animated_text)
    val createdMessage: android.widget.TextView = root.findViewById(R.id.created_message)
    val paymentMethodRow: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.payment_method_row)
    val createdAtRow: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.created_at_row)
    val operationDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_details_list)
    val paymentMethodDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_method_details_list)
    val cancelButton: android.widget.Button = root.findViewById(R.id.cancel_button)
    /**
     * The message part is built after every direct lookup above, in field order, from its own
     * include.
     */
    val messageLayout: DetailsMessageBinding = DetailsMessageBinding(root.findViewById(R.id.details_message))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddPendingBinding =
            AddPendingBinding(null, inflater.inflate(R.layout.fragment_add_pending, parent, attachToParent))
    }
}

/** The rating of the peer and the prefer/block buttons. */
class SytaRoLayoutBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * The completed screen and the accepted-cancelled screen both build this part from their
     * syta_ro include.
     */
    val rateText: android.widget.TextView = root.findViewById(R.id.syta_ro_rate_text)
    /**
     * The layout must place a RatingSelectorView at this id, or the cast fails when the part is
     * constructed.
     */
    val rateButton: com.torrerix.android.presentation.ui.custom.RatingSelectorView = root.findViewById(R.id.syta_ro_rate_button)
    val preferButton: android.widget.Button = root.findViewById(R.id.syta_ro_prefer_button)
    val blockButton: android.widget.Button = root.findViewById(R.id.syta_ro_block_button)
    val detailsText: android.widget.TextView = root.findViewById(R.id.syta_ro_details_text)
}

/** The binding of `fragment_add_withdraw_accepted_cancelled`, the add or withdraw cancelled after it was accepted. */
class AddWithdrawAcceptedCancelledBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * This screen holds no instructions and no cancel buttons. Its views are the peer, the reason
     * text, three lists, the rating part and the progress part.
     */
    val userDetailsLayout: UserDetailsLayoutBinding = UserDetailsLayoutBinding(root.findViewById(R.id.user_details))
    val reasonForCancelText: android.widget.TextView = root.findViewById(R.id.reason_for_cancel_text)
    val operationDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_details_list)
    val paymentMethodDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_method_details_list)
    val dateHistoryList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.date_history_list)
    val sytaRoLayout: SytaRoLayoutBinding = SytaRoLayoutBinding(root.findViewById(R.id.syta_ro))
    val loadingLayout: DetailsProgressBinding = DetailsProgressBinding(root.findViewById(R.id.details_progress))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddWithdrawAcceptedCancelledBinding =
            AddWithdrawAcceptedCancelledBinding(null, inflater.inflate(R.layout.fragment_add_withdraw_accepted_cancelled, parent, attachToParent))
    }
}

/** The reason for cancel of the add or withdraw whose cancellation was requested. */
class ReasonForCancelBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * These ids repeat the part's prefix as they stand. findViewById matches only the exact id, so
     * renaming either side in the layout breaks the lookup.
     */
    val reasonForCancelLayout: android.widget.LinearLayout = root.findViewById(R.id.reason_for_cancel_reason_for_cancel_layout)
    val reasonForCancelText: android.widget.TextView = root.findViewById(R.id.reason_for_cancel_reason_for_cancel_text)
}

/** The binding of `fragment_cancel_requested`, the add or withdraw whose cancellation was requested. */
class CancelRequestedBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val userDetailsLayout: UserDetailsLayoutBinding = UserDetailsLayoutBinding(root.findViewById(R.id.user_details))
    /**
     * The reason part is searched only inside its reason_for_cancel include, apart from the
     * screen's other views.
     */
    val reasonForCancel: ReasonForCancelBinding = ReasonForCancelBinding(root.findViewById(R.id.reason_for_cancel))
    val disclaimerText: android.widget.TextView = root.findViewById(R.id.disclaimer_text)
    val confirmInstructionsTitle: android.widget.TextView = root.findViewById(R.id.confirm_instructions_title)
    val confirmInstructionsText: android.widget.TextView = root.findViewById(R.id.confirm_instructions_text)
    val confirmInstructionsCard: android.widget.LinearLayout = root.findViewById(R.id.confirm_instructions_card)
    /**
     * The accept and decline buttons sit directly in the screen's root, not in an included part.
     */
    val acceptCancelButton: android.widget.Button = root.findViewById(R.id.accept_cancel_button)
    val declineCancelButton: android.widget.Button = root.findViewById(R.id.decline_cancel_button)
    val paymentMethodLayout: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.payment_method_layout)
    val operationDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_details_list)
    val paymentMethodList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_method_list)
    val dateHistoryList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.date_history_list)
    /**
     * This is the same progress include as elsewhere, stored here under the name loadingOverlay.
     */
    val loadingOverlay: DetailsProgressBinding = DetailsProgressBinding(root.findViewById(R.id.details_progress))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CancelRequestedBinding =
            CancelRequestedBinding(null, inflater.inflate(R.layout.fragment_cancel_requested, parent, attachToParent))
    }
}

/** The binding of `fragment_add_cancelled`, the add or withdraw cancelled before it was accepted. */
class FragmentAddCancelledBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * This screen has no peer part. Its views are a toolbar include, two layouts, a detail row and
     * two lists, the last five looked up directly in the root.
     */
    val toolbarLayout: DetailsToolbarBinding = DetailsToolbarBinding(root.findViewById(R.id.details_toolbar))
    val layoutCancellation: android.widget.LinearLayout = root.findViewById(R.id.layout_cancellation)
    val detailsCoreLayout: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.details_core_layout)
    val csrcvTypes: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.csrcv_types)
    val cvWayToPayment: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.cv_way_to_payment)
    val layoutDetails: android.widget.LinearLayout = root.findViewById(R.id.layout_details)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAddCancelledBinding =
            FragmentAddCancelledBinding(null, inflater.inflate(R.layout.fragment_add_cancelled, parent, attachToParent))
    }
}

/** The binding of `fragment_add_withdraw_completed`, the completed add or withdraw. */
class AddWithdrawCompletedBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * This screen holds the same parts as the accepted-cancelled screen, but it has a
     * payment-method row instead of a reason text, and its list reads the payment_method_list id
     * rather than payment_method_details_list.
     */
    val userDetailsLayout: UserDetailsLayoutBinding = UserDetailsLayoutBinding(root.findViewById(R.id.user_details))
    val paymentMethod: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.payment_method)
    val operationDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_details_list)
    val paymentMethodList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_method_list)
    val dateHistoryList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.date_history_list)
    val sytaRoLayout: SytaRoLayoutBinding = SytaRoLayoutBinding(root.findViewById(R.id.syta_ro))
    val loadingLayout: DetailsProgressBinding = DetailsProgressBinding(root.findViewById(R.id.details_progress))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddWithdrawCompletedBinding =
            AddWithdrawCompletedBinding(null, inflater.inflate(R.layout.fragment_add_withdraw_completed, parent, attachToParent))
    }
}

/** The binding of `fragment_add_withdraw_details`, the details host: the toolbar, the tabs (details, chat) and their pager. */
class FragmentAddWithdrawDetailsBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * All three views are looked up directly in the root, so this host binding builds no nested
     * bindings.
     */
    val toolbar: androidx.appcompat.widget.Toolbar = root.findViewById(R.id.toolbar)
    val tabLayout: com.google.android.material.tabs.TabLayout = root.findViewById(R.id.tab_layout)
    val viewPager: androidx.viewpager2.widget.ViewPager2 = root.findViewById(R.id.view_pager)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAddWithdrawDetailsBinding =
            FragmentAddWithdrawDetailsBinding(null, inflater.inflate(R.layout.fragment_add_withdraw_details, parent, attachToParent))
    }
}

/** The peer info of the accepted withdraw, maker side. */
class WithdrawPeerInfoBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * This avatar view has the same id as the one in the taker-side withdraw peer part. Each
     * lookup stays within its own include, so the two never clash.
     */
    val avatarImage: android.widget.ImageView = root.findViewById(R.id.peer_info_avatar_image)
    val nameText: android.widget.TextView = root.findViewById(R.id.peer_info_name_text)
    val ratingText: android.widget.TextView = root.findViewById(R.id.peer_info_rating_text)
    val detailsText: android.widget.TextView = root.findViewById(R.id.peer_info_details_text)
    val verifiedBadge: android.widget.ImageView = root.findViewById(R.id.peer_info_verified_badge)

    /** Variable 36: the avatar's url. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other id returns false and loads nothing.
        if (variableId != 36) return false
        // A value that is not a String throws ClassCastException. The url, or null, goes to Coil's
        // load extension, which fetches and sets the image on the view asynchronously.
        avatarImage.load(variable as String?)
        return true
    }
}

/** The item operations instructions of the accepted withdraw, maker side. */
class WithdrawMakerInstructionsBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * The withdraw maker side collects the sender identity through the nested reference part and
     * sends it with a submit button id rather than a confirm button.
     */
    val title: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_title)
    val instructionsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.item_operations_instructions_instructions_list)
    val instructionsText: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_instructions_text)
    val referenceItem: ReferenceItemBinding = ReferenceItemBinding(root.findViewById(R.id.reference_item))
    val submitButton: android.widget.Button = root.findViewById(R.id.item_operations_instructions_submit_button)
}

/** The binding of `fragment_withdraw_accepted_maker`, the accepted withdraw, maker side. */
class FragmentWithdrawAcceptedMakerBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * The add maker's peer part shows initials text, while this part loads an avatar image; both
     * answer the same variable id.
     */
    val peerInfo: WithdrawPeerInfoBinding = WithdrawPeerInfoBinding(root.findViewById(R.id.peer_info))
    val paymentMethod: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.payment_method)
    val operationDetailsList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_details_list)
    val paymentMethodList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_method_list)
    val dateHistoryList: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.date_history_list)
    val itemOperationsInstructions: WithdrawMakerInstructionsBinding = WithdrawMakerInstructionsBinding(root.findViewById(R.id.item_operations_instructions))
    val reminderText: android.widget.TextView = root.findViewById(R.id.reminder_text)
    val reminderButton: android.widget.Button = root.findViewById(R.id.reminder_button)
    val cancelDisclaimerText: android.widget.TextView = root.findViewById(R.id.cancel_disclaimer_text)
    val cancelButton: android.widget.Button = root.findViewById(R.id.cancel_button)
    /**
     * This is the same state include as on the add taker screen, stored here as stateContainer.
     */
    val stateContainer: DetailsStateBinding = DetailsStateBinding(root.findViewById(R.id.details_state))

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWithdrawAcceptedMakerBinding =
            FragmentWithdrawAcceptedMakerBinding(null, inflater.inflate(R.layout.fragment_withdraw_accepted_maker, parent, attachToParent))
    }
}

/** The peer info of the accepted withdraw, taker side. */
class TakerPeerInfoBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * Only the avatar image and verified-badge ids are shared with the maker-side withdraw peer
     * part. The name, score and summary views read their own ids.
     */
    val avatarImage: android.widget.ImageView = root.findViewById(R.id.peer_info_avatar_image)
    val peerName: android.widget.TextView = root.findViewById(R.id.peer_info_peer_name)
    val peerScore: android.widget.TextView = root.findViewById(R.id.peer_info_peer_score)
    val peerSummary: android.widget.TextView = root.findViewById(R.id.peer_info_peer_summary)
    val verifiedBadge: android.widget.ImageView = root.findViewById(R.id.peer_info_verified_badge)

    /** Variable 36: the avatar's url. */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // This part handles the variable the same way as the maker-side withdraw peer part: only
        // this one id is accepted, and the cast string is loaded into the avatar.
        if (variableId != 36) return false
        avatarImage.load(variable as String?)
        return true
    }
}

/** The item operations instructions of the accepted withdraw, taker side. */
class WithdrawTakerInstructionsBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * This instructions part is the only one that also holds a cancel-details layout inside the
     * include.
     */
    val instructionsTitle: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_instructions_title)
    val instructionsRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.item_operations_instructions_instructions_recycler)
    val instructionsSubtitle: android.widget.TextView = root.findViewById(R.id.item_operations_instructions_instructions_subtitle)
    /**
     * The checkbox's id differs from the maker instructions' checkbox id, so each part must be
     * built over the include whose layout it was written for.
     */
    val confirmCheckbox: android.widget.CheckBox = root.findViewById(R.id.item_operations_instructions_confirm_checkbox)
    val text: android.widget.EditText = root.findViewById(R.id.item_operations_instructions_text)
    val confirmButton: android.widget.Button = root.findViewById(R.id.item_operations_instructions_confirm_button)
    val cancelDetailsLayout: android.widget.LinearLayout = root.findViewById(R.id.item_operations_instructions_cancel_details_layout)
}

/** The binding of `fragment_withdraw_accepted_taker`, the accepted withdraw, taker side. */
class FragmentWithdrawAcceptedTakerBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * The taker-side peer part is built first, so its avatar lookup runs before any direct lookup
     * in this screen's root.
     */
    val peerInfo: TakerPeerInfoBinding = TakerPeerInfoBinding(root.findViewById(R.id.peer_info))
    val paymentMethodSection: com.torrerix.android.presentation.ui.custom.DetailRowView = root.findViewById(R.id.payment_method_section)
    val operationDetailsRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.operation_details_recycler)
    val paymentMethodRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.payment_method_recycler)
    val dateHistoryRecycler: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.date_history_recycler)
    val instructionsContainer: android.widget.LinearLayout = root.findViewById(R.id.instructions_container)
    val itemOperationsInstructions: WithdrawTakerInstructionsBinding = WithdrawTakerInstructionsBinding(root.findViewById(R.id.item_operations_instructions))
    val reminderText: android.widget.TextView = root.findViewById(R.id.reminder_text)
    val reminderButton: android.widget.Button = root.findViewById(R.id.reminder_button)
    val cancelMessageText: android.widget.TextView = root.findViewById(R.id.cancel_message_text)
    val cancelDisclaimerText: android.widget.TextView = root.findViewById(R.id.cancel_disclaimer_text)
    /**
     * The button that shows cancel details and the link layout both sit in the screen's root,
     * separate from the cancel-details layout inside the instructions part.
     */
    val showCancelDetailsButton: android.widget.Button = root.findViewById(R.id.show_cancel_details_button)
    val cancelLinkLayout: android.widget.LinearLayout = root.findViewById(R.id.cancel_link_layout)
    val cancelButton: android.widget.Button = root.findViewById(R.id.cancel_button)
    /**
     * This is the same progress include as the other screens use, stored here under the name
     * loadingState.
     */
    val loadingState: DetailsProgressBinding = DetailsProgressBinding(root.findViewById(R.id.details_progress))

    companion object {
        // Every field above is looked up while this binding is constructed, so a layout missing
        // any of these ids fails here, not later.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWithdrawAcceptedTakerBinding =
            FragmentWithdrawAcceptedTakerBinding(null, inflater.inflate(R.layout.fragment_withdraw_accepted_taker, parent, attachToParent))
    }
}
