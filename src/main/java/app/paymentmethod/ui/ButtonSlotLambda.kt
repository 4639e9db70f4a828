/*
 * Fills a button slot with an icon button whose click runs the add-expense-type callback and whose
 * content is a shared singleton composable.
 */
package app.paymentmethod.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class ButtonSlotLambda(
    private val onAddExpenseType: () -> Unit
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        IconButton(onClick = onAddExpenseType, content = CreateNewPaymentMethodConfigurationScreenSingletons.iconButtonContent)
    }
}
