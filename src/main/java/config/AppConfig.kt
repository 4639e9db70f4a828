package config

/** The build's switches that the home reads: the balance shows its local-currency rate. */
object AppConfig {
    const val SHOW_USD_EQUIVALENT = true
}
