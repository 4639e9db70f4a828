/*
 * Serves one shared label map, built on first getLabels call, then reused.
 */
package app.strings2

object LabelCatalog {
    @get:JvmName("labelsTable")
    private val labels by lazy { LabelsFactory() }

    fun getLabels(): Map<String, String> {
        return labels
    }
}
