package app.addwithdraw.stablecoins

/** A card provider that the stablecoins selection may be handed (no member of it is called). */
class JaltaTorProviderModel
