package app.localization2

/** The Portuguese FUNDS table goes by this name in the catalog. */
typealias TextsE = EscrowTexts

/** The Portuguese ENTERPRISE_AIRNER_INTELLIGENCE table goes by this name in the catalog. */
typealias IntelligenceStrings = AirnerStrings
