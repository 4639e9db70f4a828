/*
 * Renders the bottom area of the withdraw flow as an explanatory message stacked above a
 * full-width primary button in a padded column. isCryptoCategory is checked first for the message,
 * the button action and the button label alike. Only when it is false does paymentMethodCategoryId
 * choose between the two remaining message variants. The composable holds no state and hands each
 * click to whichever caller callback the flag selects.
 */
package app.addwithdraw.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.ui.component.PrimaryButton
import localization.LocalizableString
import localization.StringResolver

@Composable
fun BridgeDirectWithdrawBottomBar(
    paymentMethodName: String,
    isCryptoCategory: Boolean,
    paymentMethodCategoryId: String,
    onNavigateToVirtualAccount: () -> Unit,
    onClickContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current

    Column (
        modifier = modifier
            .padding(dimensions.medium),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
                    text = StringResolver.resolve(
                        if(isCryptoCategory) {
                            // paymentMethodName is interpolated into each of the three messages,
                            // so the same name appears whichever branch is taken.
                            getDefault().amountMessages.configurePaymentMethodMessageBridgeWithdraw(paymentMethodName)
                        }
                        else if(paymentMethodCategoryId == "torrerix:crypto:tether:tether-erc20") {
                            getDefault().amountMessages.withdrawBridgeUsdt(paymentMethodName)
                        } else {
                            getDefault().amountMessages.withdrawBridgeUsdc(paymentMethodName)
                        }

                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.body1.copy(color = AppTheme.textColor)
                )
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                if(isCryptoCategory) {
                    onNavigateToVirtualAccount()
                } else {
                    onClickContinue()
                }
            }
        ) {
            Text(
                text = StringResolver.resolve(
                    if(isCryptoCategory) {
                        LocalizableString(getDefault().amountMessages.createUsBankAccount(), "CREATE_US_BANK_ACCOUNT")
                    } else {
                        LocalizableString(getDefault().staticTracker.continueString(), "CONTINUE")
                    }
                )
            )
        }
    }
}
