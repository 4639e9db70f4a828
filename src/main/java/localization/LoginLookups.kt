package localization

import messages.MessageCategory

/** The text for [string] in the chosen language (strings.StringResolver). */
fun translate(string: LocalizableString): String = StringResolver.resolve(string)

/** Texts looked up by their whole tag, `"NAMESPACE:KEY"` (see [LocalizableString]'s tag constructor). */
object LocalizedStrings {
    @JvmStatic
    fun get(tag: String): String = StringResolver.resolve(LocalizableString(tag))

    /** The text of [tag] with its `{placeholder}`s filled from [args]. */
    fun get(tag: String, vararg args: Pair<String, String>): String = StringResolver.resolve(
        LocalizableString(tag).copy(params = args.associate { (name, value) -> name to MessageArg.Literal(value) })
    )

    /** The text of [tag]; no tag gives an empty text. */
    @JvmStatic
    fun translate(tag: String?): String = tag?.let(::get).orEmpty()

    @JvmStatic
    fun getString(tag: String): String = get(tag)

    @JvmStatic
    fun localize(tag: String?): String = translate(tag)

    fun localize(string: LocalizableString): String = StringResolver.resolve(string)

    fun resolve(string: LocalizableString): String = StringResolver.resolve(string)

    /** The tag of each language's name, by the language's code. */
    val keysByLanguage: Map<String, String> = mapOf("es" to "STATIC:LANG_ES", "en" to "STATIC:LANG_EN", "pt" to "STATIC:LANG_PT")

    private var reloadPending = false

    /**
     * Drops the texts looked up so far (the translator reads the chosen language's table on each lookup, so none are
     * kept); [reload] asks the screens to be made again once the new language is in ([shouldReload]).
     */
    fun clearCacheNamespace(reload: Boolean) {
        reloadPending = reload
    }

    /** Whether a reload was asked for since the last call (asking clears it). */
    fun shouldReload(): Boolean = reloadPending.also { reloadPending = false }

    /**
     * Opens the app again on the deep link [url] with [extras] (the legacy settings screen, once the language is
     * changed): the launcher on a new task, the link as its data, which the main screen's deep-link handling reads.
     */
    fun openDeepLink(url: String, extras: android.os.Bundle) {
        val context = com.torrerix.android.MyApplication.appContext ?: return
        context.startActivity(
            android.content.Intent(context, com.torrerix.android.presentation.ui.activity.SplashActivity::class.java)
                .setAction(android.content.Intent.ACTION_VIEW)
                .setData(android.net.Uri.parse(url))
                .putExtras(extras)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}

/** The namespaces the log-in screen reads its texts from. */
class LocalizationComponent {
    class Resources(private val category: MessageCategory) {
        fun namespace(): MessageCategory = category
    }

    fun loginResources(): Resources = Resources(MessageCategory.LOGIN)
}

fun localizationComponent(): LocalizationComponent = LocalizationComponent()
