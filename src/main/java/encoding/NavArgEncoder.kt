package encoding

import android.net.Uri

/** Puts a text into a navigation route's argument and reads it back: percent-encoding, so separators stay inside it. */
object NavArgEncoder {
    fun encode(value: String): String = Uri.encode(value)

    fun decode(value: String): String = Uri.decode(value)
}
