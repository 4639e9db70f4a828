package config

/** A switch of the earlier app setup; the launcher turns it off as it starts. */
object LegacyConfig {
    @JvmStatic
    var enabled: Boolean = true
}
