package constructormarker

import com.squareup.moshi.internal.Util

/** Kotlin's default-arguments constructor marker, as Moshi's generated adapters name it. */
object ConstructorMarker {
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!
}
