package app.common

/** The country ids (ISO 3166 alpha-3) of the United States and its territories, whose users only receive payouts. */
fun getUsTerritoryCodes(): Set<String> = setOf("USA", "PRI", "GUM", "VIR", "ASM", "MNP", "UMI")
