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
}

/** The namespaces the log-in screen reads its texts from. */
class LocalizationComponent {
    class Resources(private val category: MessageCategory) {
        fun namespace(): MessageCategory = category
    }

    fun loginResources(): Resources = Resources(MessageCategory.LOGIN)
}

fun localizationComponent(): LocalizationComponent = LocalizationComponent()
