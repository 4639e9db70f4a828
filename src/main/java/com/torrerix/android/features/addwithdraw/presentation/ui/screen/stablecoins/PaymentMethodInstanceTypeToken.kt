/*
 * Gives Gson the `PaymentMethodInstance` type for parsing JSON into that class.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins

import app.payment.PaymentMethodInstance
import com.google.gson.reflect.TypeToken

internal class PaymentMethodInstanceTypeToken : TypeToken<PaymentMethodInstance>()
