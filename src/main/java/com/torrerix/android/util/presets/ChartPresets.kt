package com.torrerix.android.util.presets

import app.schema.OperationsStatus

/** [details] Preset lists of the legacy screens (written from their calls). */
object ChartPresets {
    object CurrencyDefaults {
        /** The closed operations whose chat stays open until the operation's `chatExpirationDate`. */
        fun chatEnabledStatuses(): List<OperationsStatus> = listOf(
            OperationsStatus.COMPLETED,
            OperationsStatus.CANCELED,
            OperationsStatus.MEDIATION_SETTLED_MAKER,
            OperationsStatus.MEDIATION_SETTLED_TAKER,
        )
    }
}
