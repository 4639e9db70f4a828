package app.strings2

import kotlin.lazy

public object VirtualAccountStrings {
    /**
     * DefaultStrings runs only on the first read of strings; later reads reuse its result.
     */
    private val lazyStrings = lazy(DefaultStrings)

    public val strings: Map<String, String> by lazyStrings
}
