package config

/**
 * The merchant the device-data collection (Kount, behind app.kaptcha) reports for. The app's
 * registered merchant id is not in the tree; this six-digit id takes its place.
 */
object MerchantConfig {
    const val instance: Int = 100100
}
