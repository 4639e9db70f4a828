package app.localization

/**
 * Mapeo de claves en inglés a mensajes en español
 */
object SpanishTranslations {
    /**
     * Created on first access only; the default synchronized lazy mode ensures a single build
     * under concurrent reads.
     */
    val translations: Map<String, String> by lazy(SpanishTranslationsInitializer())
}
