package com.torrerix.android.util.currency

/** The legacy amount step's currency presets. */
object ChartPresets {
    object CurrencyDefaults {
        /** The currencies whose amounts have no decimals (ISO 4217; the amount step formats them as whole numbers). */
        val currencies = setOf("CLP", "ISK", "JPY", "KRW", "PYG", "UGX", "VND", "XAF", "XOF")
    }
}
