package com.torrerix.android.databinding

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.GeneratedBinding
import coil.load
import com.torrerix.android.R

/**
 * The data binding of `fragment_add_withdraw_payment_method` (the legacy add/withdraw tab's payment-method screen): the
 * add/withdraw switch and its labels, the operation card (`item_add`, included), the three lists with their labels and
 * the progress overlays (`layout_progress`, included: the screen's and each list's); no variables of its own.
 */
class FragmentAddWithdrawPaymentMethodBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {

    /** An included `layout_progress`: its overlay, shown while loading. */
    class ProgressInclude(root: View) {
        val progressLayout: FrameLayout = root.findViewById(R.id.progress_container)
    }

    /**
     * The included operation card (`item_add`; `item_withdraw` holds the same views the other way round): the USD
     * balance (variable 6), the account's logo (variable 36, its url) and the payment-method button.
     */
    class OperationCardBinding(root: View) : GeneratedBinding(null, root, 0) {
        val cardContainer: ConstraintLayout = root as ConstraintLayout
        val balanceText: TextView = root.findViewById(R.id.balance_text)
        val logo: ImageView = root.findViewById(R.id.logo)
        val paymentMethodButton: View = root.findViewById(R.id.payment_method_button)

        override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
            BALANCE -> {
                balanceText.text = variable as CharSequence?
                true
            }
            LOGO -> {
                logo.load(variable as String?)
                true
            }
            else -> false
        }

        override fun o() = false

        override fun q() {}

        private companion object {
            const val BALANCE = 6
            const val LOGO = 36
        }
    }

    val addText: TextView = root.findViewById(R.id.add_text)
    val withdrawText: TextView = root.findViewById(R.id.withdraw_text)
    val operationSwitch: CompoundButton = root.findViewById(R.id.operation_switch)
    val operationCard = OperationCardBinding(root.findViewById(R.id.operation_card))
    val recentLabel: TextView = root.findViewById(R.id.recent_label)
    val recentRecycler: RecyclerView = root.findViewById(R.id.recent_recycler)
    val recommendedRecycler: RecyclerView = root.findViewById(R.id.recommended_recycler)
    val mostPopularLabel: TextView = root.findViewById(R.id.most_popular_label)
    val popularRecycler: RecyclerView = root.findViewById(R.id.popular_recycler)
    val layoutProgress = ProgressInclude(root.findViewById(R.id.layout_progress))
    val layoutProgressRecent = ProgressInclude(root.findViewById(R.id.layout_progress_recent))
    val layoutProgressRecommended = ProgressInclude(root.findViewById(R.id.layout_progress_recommended))
    val layoutProgressPopular = ProgressInclude(root.findViewById(R.id.layout_progress_popular))

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun o() = false

    override fun q() {}
}
