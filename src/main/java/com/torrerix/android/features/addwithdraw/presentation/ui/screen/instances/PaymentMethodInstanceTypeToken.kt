/*
 * Captures PaymentMethodInstance as a Gson type token through its generic superclass.
 */
package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import app.payment.PaymentMethodInstance
import com.google.gson.reflect.TypeToken

internal class PaymentMethodInstanceTypeToken : TypeToken<PaymentMethodInstance>()
