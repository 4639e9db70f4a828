/*
 * Renders the bottom action area of the add-funds flow as one full-width primary button. Both the
 * button's click target and its label switch on isCreateUsBankAccount. It is padded and spaced
 * with the theme's medium dimension, holds no state, and only picks which caller callback to
 * invoke.
 */
package app.addwithdraw.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import localization.StringResolver

@Composable
fun BridgeDirectAddBottomBar(
    isCreateUsBankAccount: Boolean,
    onNavigateToVirtualAccount: () -> Unit,
    onClickContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read from the composition local so padding and spacing follow the current theme's
    // dimensions.
    val dimensions = LocalDimensions.current

    Column (
        modifier = modifier
            .padding(dimensions.medium),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if(isCreateUsBankAccount) {
                    onNavigateToVirtualAccount()
                } else {
                    onClickContinue()
                }
            }
        ) {
            Text(
                text = StringResolver.resolve(
                    if(isCreateUsBankAccount) {
                        LocalizableString(getDefault().amountMessages.createUsBankAccount(), "CREATE_US_BANK_ACCOUNT")
                    } else {
                        LocalizableString(getDefault().staticTracker.continueString(), "CONTINUE")
                    }
                )
            )
        }
    }
}
