package com.torrerix.android.features.zalrovio.presentation.viewmodel

import java.math.BigDecimal

/** The user's ZalroVio (Blend) investments account: what the user has invested. */
data class ZalroVioUserDomain(val balance: BigDecimal)
