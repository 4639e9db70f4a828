package app.localization

/**
 * Mapa vacío que se inicializa de forma perezosa.
 */
object EmptyMapHolder {
    /**
     * Read once and then kept; every read returns the same empty instance.
     */
    val emptyMap: Map<String, String> by lazy(EmptyMapInitializer())
}
