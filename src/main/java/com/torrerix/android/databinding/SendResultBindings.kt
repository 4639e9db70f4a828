/*
 * Builds the result screens' bindings out of reusable pieces. Each screen binding looks up its
 * includes by id and wraps each one in a small binding of its own, so each piece searches for
 * views only inside that include. Variables reach the pieces by id: TransactionHeaderBinding
 * routes four ids to setters that write its views, and TextVariablesBinding maps ids straight to
 * TextViews through a table built by texts. The screens bind no variables themselves; callers set
 * variables on parts such as summaryCard or feeCardView.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.binding.ToolbarLayoutBinding
import app.ui.binding.ToolbarLayoutBindingImpl
import app.ui.binding2.GeneratedBinding
import coil.load
import com.torrerix.android.R

/*
 * The data bindings of the legacy send / request result screens (`fragment_send_*`, `fragment_request_*`) and of the
 * cards they include (written for their layouts: the views and variables the screens use).
 */

/**
 * The included operation header (`layout_transaction_header`): the peer's avatar (variable 36, its url), the amount
 * (4), the concept (51) and the peer's name (48).
 */
class TransactionHeaderBinding(root: View) : GeneratedBinding(null, root, 0) {
    /**
     * The lookups run on the include's root, so the same ids in another include of the screen
     * don't collide.
     */
    private val avatarImage: ImageView = root.findViewById(R.id.avatar_image)
    private val amountText: TextView = root.findViewById(R.id.amount_text)
    private val conceptText: TextView = root.findViewById(R.id.concept_text)
    private val nameText: TextView = root.findViewById(R.id.name_text)

    /**
     * Each assignment stores the url and starts a coil load into the avatar, even when the url has
     * not changed.
     */
    var thumbnailViewModel: String? = null
        set(value) {
            field = value
            avatarImage.load(value)
        }

    var amount: String? = null
        set(value) {
            field = value
            amountText.text = value
        }

    var concept: String? = null
        set(value) {
            field = value
            conceptText.text = value
        }

    var transactionType: String? = null
        set(value) {
            field = value
            nameText.text = value
        }

    /**
     * Routes an id to its property, and that property's setter updates the view. For example,
     * setVariable(4, "12.50") shows 12.50 in amountText and returns true, while setVariable(5, x)
     * changes nothing and returns false. A non-null value that is not a String throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            36 -> thumbnailViewModel = variable as String?
            4 -> amount = variable as String?
            51 -> concept = variable as String?
            48 -> transactionType = variable as String?
            else -> return false
        }
        return true
    }

    /**
     * Here o() answers false and q() does nothing, so the views change only through the setters.
     */
    override fun o() = false

    override fun q() {}
}

/** A binding whose variables are the texts of its views, by variable id. */
abstract class TextVariablesBinding(root: View, private val texts: Map<Int, TextView>) : GeneratedBinding(null, root, 0) {
    /**
     * Looks the id up in the table, so an unknown id returns false and changes nothing; the value
     * must be a CharSequence or null. For example, in FeeCardBinding, setVariable(21, "0.50")
     * writes 0.50 into fee_text and returns true.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val text = texts[variableId] ?: return false
        text.text = variable as CharSequence?
        return true
    }

    override fun o() = false

    override fun q() {}
}

/**
 * Builds the variable-id-to-TextView table by looking up each view id under this view. If a
 * variable id is listed twice, associate keeps the last pair.
 */
private fun View.texts(vararg ids: Pair<Int, Int>): Map<Int, TextView> = ids.associate { (variable, id) -> variable to findViewById<TextView>(id) }

/** The included fee card (`fee_card`): the volume note (24), the amount (23), the rate (22), the fee (21), the total (80). */
class FeeCardBinding(root: View) : TextVariablesBinding(
    root,
    root.texts(24 to R.id.fee_volume_text, 23 to R.id.fee_amount_text, 22 to R.id.fee_percentage_text, 21 to R.id.fee_text, 80 to R.id.fee_total_text),
) {
    /**
     * The card's own root view, kept next to its texts.
     */
    val feeCardView: View = root
}

/** The included info card of three rows (`card_info`): labels 28, 58, 73 and their values 29, 61, 74. */
class CardInfoBinding(root: View) : TextVariablesBinding(
    root,
    root.texts(28 to R.id.label_one, 29 to R.id.value_one, 58 to R.id.label_two, 61 to R.id.value_two, 73 to R.id.label_three, 74 to R.id.value_three),
)

/** The included info card of four rows (`card_info_2`): as [CardInfoBinding], with the fourth row's label 31 and value 32. */
class CardInfoBinding2(root: View) : TextVariablesBinding(
    root,
    root.texts(
        28 to R.id.label_one, 29 to R.id.value_one, 58 to R.id.label_two, 61 to R.id.value_two, 73 to R.id.label_three,
        74 to R.id.value_three, 31 to R.id.label_four, 32 to R.id.value_four,
    ),
)

/** A result screen's binding: its views are its includes; no variables of its own. */
abstract class ResultScreenBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * Every screen binding below shares these overrides: o() answers false and q() does nothing.
     */
    override fun o() = false

    override fun q() {}
}

/**
 * Canceled send screen: toolbar, operation header, four-row info card and fee card.
 */
class FragmentSendCanceledBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    /**
     * The toolbar binding gets the screen's component and the include's root.
     */
    val toolbarLayout: ToolbarLayoutBinding = ToolbarLayoutBindingImpl(component, root.findViewById(R.id.toolbar_layout))
    val summaryCard = TransactionHeaderBinding(root.findViewById(R.id.summary_card))
    val cardviewInfo = CardInfoBinding2(root.findViewById(R.id.cardview_info))
    val feeCardView = FeeCardBinding(root.findViewById(R.id.fee_card_view))
}

/**
 * Completed send screen: the same parts as the canceled one, but with the three-row info card.
 */
class FragmentSendCompletedBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    val toolbarLayout: ToolbarLayoutBinding = ToolbarLayoutBindingImpl(component, root.findViewById(R.id.toolbar_layout))
    val dataBinding = TransactionHeaderBinding(root.findViewById(R.id.data_binding))
    val cardviewInfo = CardInfoBinding(root.findViewById(R.id.cardview_info))
    val feeCardView = FeeCardBinding(root.findViewById(R.id.fee_card_view))
}

/**
 * Send error screen: adds a message text to the completed send screen's parts.
 */
class FragmentSendErrorBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    val toolbarLayout: ToolbarLayoutBinding = ToolbarLayoutBindingImpl(component, root.findViewById(R.id.toolbar_layout))
    val messageText: TextView = root.findViewById(R.id.message_text)
    val contentBinding = TransactionHeaderBinding(root.findViewById(R.id.content_binding))
    val cardviewInfo = CardInfoBinding(root.findViewById(R.id.cardview_info))
    val feeCardView = FeeCardBinding(root.findViewById(R.id.fee_card_view))
}

/**
 * Canceled request screen: header and four-row card only, with no toolbar or fee card.
 */
class FragmentRequestCanceledBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    val avatar = TransactionHeaderBinding(root.findViewById(R.id.avatar))
    val cardviewInfo = CardInfoBinding2(root.findViewById(R.id.cardview_info))
}

/**
 * Completed request screen: header, four-row card and fee card, with no toolbar binding.
 */
class FragmentRequestCompletedBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    val content = TransactionHeaderBinding(root.findViewById(R.id.content))
    val cardviewInfo = CardInfoBinding2(root.findViewById(R.id.cardview_info))
    val feeCardView = FeeCardBinding(root.findViewById(R.id.fee_card_view))
}

/**
 * Request error screen: a title, header, three-row card and fee card, under names of their own.
 */
class FragmentRequestErrorBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    val title: TextView = root.findViewById(R.id.title)
    val details = TransactionHeaderBinding(root.findViewById(R.id.details))
    val cardInfo = CardInfoBinding(root.findViewById(R.id.card_info))
    val feeCard = FeeCardBinding(root.findViewById(R.id.fee_card))
}

/**
 * Pending send screen: the completed send screen's parts plus the cancel / reminder actions and a
 * loader.
 */
class FragmentSendPendingBinding(component: DataBindingComponent?, root: View) : ResultScreenBinding(component, root) {
    /** The pending send's actions. */
    class Buttons(root: View) {
        /**
         * Both actions are looked up inside the buttons include and typed as View, so only View
         * members such as click listeners are available without a cast.
         */
        val cancel: View = root.findViewById(R.id.cancel)
        val reminder: View = root.findViewById(R.id.reminder)
    }

    /** The progress shown while an action runs. */
    class LoadingLayout(root: View) {
        val loader: View = root.findViewById(R.id.loader)
    }

    val toolbarLayout: ToolbarLayoutBinding = ToolbarLayoutBindingImpl(component, root.findViewById(R.id.toolbar_layout))
    val summaryLayout = TransactionHeaderBinding(root.findViewById(R.id.summary_layout))
    val cardviewInfo = CardInfoBinding(root.findViewById(R.id.cardview_info))
    val feeCardView = FeeCardBinding(root.findViewById(R.id.fee_card_view))
    val buttons = Buttons(root.findViewById(R.id.buttons))
    val loadingLayout = LoadingLayout(root.findViewById(R.id.loading_layout))
}
