/*
 * Resolves the amount step's views once and accepts a single variable, the wallet id, through
 * setVariable. The screen sets variable 18 and the binding keeps it in walletId. Only setVariable
 * can change that value, because its setter is private. Included layouts are reached through
 * holder classes: the amount block wraps the include's root, and the progress overlay is looked up
 * inside its include.
 */
package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ToolbarLayoutBinding
import app.ui.binding.ToolbarLayoutBindingImpl
import app.ui.binding2.GeneratedBinding
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.custom.NumericPad

/**
 * The data binding of `fragment_send_request` (the legacy send / request amount step, `SendRequestFragment`): the views
 * it reads, the included amounts (`item_send_request_wallet`) and progress overlay; variable 18 the wallet shown first.
 */
class FragmentSendRequestBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    /**
     * The toolbar include gets its own binding, built with the same component.
     */
    val toolbarLayout: ToolbarLayoutBinding = ToolbarLayoutBindingImpl(component, root.findViewById(R.id.toolbar_layout))
    val requestSwitch: CompoundButton = root.findViewById(R.id.request_switch)
    val requestText: TextView = root.findViewById(R.id.request_text)
    val sendText: TextView = root.findViewById(R.id.send_text)
    val ratesProgress: ProgressBar = root.findViewById(R.id.rates_progress)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val toggleButton: View = root.findViewById(R.id.toggle_button)
    val numericPad: NumericPad = root.findViewById(R.id.numeric_pad)
    val continueButton: Button = root.findViewById(R.id.continue_button)

    /** The included amounts: the wallet's and the local currency's, typed or converted. */
    class WalletLocalLayout(container: View) {
        // Casts the include's root, so the amount block's layout must have a ConstraintLayout at
        // its top; otherwise construction throws ClassCastException.
        val walletLocalContainer: ConstraintLayout = container as ConstraintLayout
        val currencySpinner: Spinner = container.findViewById(R.id.currency_spinner)
        // wallet_edit and local_edit are typed as TextView, so callers set and read their text
        // without EditText methods.
        val walletEdit: TextView = container.findViewById(R.id.wallet_edit)
        val walletText: TextView = container.findViewById(R.id.wallet_text)
        val walletPrefixText: TextView = container.findViewById(R.id.wallet_prefix_text)
        val walletRate: TextView = container.findViewById(R.id.wallet_rate)
        val localEdit: TextView = container.findViewById(R.id.local_edit)
        val localText: TextView = container.findViewById(R.id.local_text)
        val localPrefixText: TextView = container.findViewById(R.id.local_prefix_text)
    }

    val walletLocalLayout = WalletLocalLayout(root.findViewById(R.id.wallet_local_layout))

    /** The included `layout_progress`: its overlay. */
    class LayoutProgress(val progressLayout: View)

    /**
     * Two lookups: first the include's root by layout_progress, then progress_container inside it.
     * Both ids must exist, or construction fails with a NullPointerException.
     */
    val layoutProgress = LayoutProgress(root.findViewById<View>(R.id.layout_progress).findViewById(R.id.progress_container))

    /** The wallet the screen was opened for (variable 18). */
    var walletId: String? = null
        private set

    init {
        root.tag = null
        setRootTag(root)
    }

    /**
     * Returns true only for id 18, after casting the value to String?. For example,
     * setVariable(18, "w1") sets walletId to "w1" and returns true, while setVariable(18, null)
     * clears it. Any other id returns false and changes nothing. A non-string value for 18 throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = when (variableId) {
        WALLET_ID -> { walletId = variable as String?; true }
        else -> false
    }

    override fun o() = false

    override fun q() {}

    private companion object {
        const val WALLET_ID = 18
    }
}
