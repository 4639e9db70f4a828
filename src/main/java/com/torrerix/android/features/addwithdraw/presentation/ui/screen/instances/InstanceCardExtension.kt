package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import androidx.compose.runtime.Composable
import app.payment.PaymentMethodInstance

/** This instance's card in the instances list (the screen's [PaymentMethodConfigurationCard]), under the name ItemsRenderer calls. */
@Composable
internal fun PaymentMethodInstance.showPaymentMethodConfigurationCard(
    paymentMethodName: String,
    isSelected: Boolean,
    onClick: (PaymentMethodInstance) -> Unit,
) = PaymentMethodConfigurationCard(instance = this, alias = paymentMethodName, showCard = isSelected, onClick = onClick)
