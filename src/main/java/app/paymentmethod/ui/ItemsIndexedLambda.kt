/*
 * Lazy-list indexed item that turns one payment method field into an option row. It reads the
 * field at the given index, its current value from the shared snapshot map keyed by field key, and
 * the field rules from the state's states value. It then hands these, with the search and focus
 * callbacks, to optionRow. Option picks go back through a remembered callback bound to this field.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.payment.PaymentMethodField
import app.paymentmethod.component.optionRow

internal class ItemsIndexedLambda(
    private val fields: List<PaymentMethodField>,
    private val state: CreateNewPaymentMethodConfigurationScreenState,
    private val paymentMethodFields: List<PaymentMethodField>,
    private val fieldsData: SnapshotStateMap<String, String>,
    private val onSearch: OnSearch,
    private val onFocusChanged: OnFocusChanged,
    private val onOptionSelect: OnOptionSelect
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        val field = fields[p2]
        val isThirdParty = state.isThirdParty
        // A row counts as last when its index equals the last position of paymentMethodFields;
        // with 3 fields, only index 2 does.
        val isLast = p2 == paymentMethodFields.size - 1
        val fieldValue = fieldsData[field.key]
        val paymentMethodFieldsData = state.states.value
        val isEnabled = true
        val onOptionsChange = remember(onOptionSelect, field) {
            OptionSelectCallback(onOptionSelect, field)
        }
        optionRow(
            item = null,
            paymentMethodField = field,
            isThirdParty = isThirdParty,
            onSearch = onSearch,
            onFocusChanged = onFocusChanged,
            fieldValue = fieldValue,
            isLast = isLast,
            isInputFormVisible = isEnabled,
            fieldsRules = paymentMethodFieldsData,
            isUPAccount = isEnabled,
            onOptionsChange = onOptionsChange
        )
    }
}
