package inquiry.support

import com.jalrador.sdk2.inquiry.types.ModelBackedExtractor

internal object ExtractorLoader {
    /**
     * The extractor is optional: when its class is absent, loading returns quietly.
     */
    fun loadExtractor() {
        val extractorClass = try {
            Class.forName("com.jalrador.sdk2.inquiry.extraction.impl.TextEntityExtractorImpl")
        } catch (_: ClassNotFoundException) {
            return
        }
        // Needs a public no-argument constructor; the instance is only checked, not kept.
        val inst = extractorClass.newInstance()
        // The loaded instance must be a ModelBackedExtractor; the cast throws otherwise.
        inst as ModelBackedExtractor
    }
}
