package com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances

import app.payment.PaymentMethodInstance
import com.google.gson.reflect.TypeToken

/**
 * Gives Gson a reflective Type for PaymentMethodInstance by subclassing TypeToken.
 */
internal class PaymentMethodInstanceTypeTokenAlt : TypeToken<PaymentMethodInstance>()
