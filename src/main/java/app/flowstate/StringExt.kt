/*
 * String helpers for adding an https prefix, formatting milliseconds as minutes and seconds,
 * reading an integer passwordExpiry claim from a JWT payload, matching emails, removing tags and
 * detecting query parameters. stripTags passes through stripDefaultTag to removeTag with tag "0".
 */
package app.flowstate

import android.net.Uri
import android.util.Patterns
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.concurrent.TimeUnit

fun String.withHttps(): String =
    if (!this.startsWith("https://")) {
        val urlHttps = "https://$this"
        urlHttps
    } else
        this

fun formatDuration(millis: Long): String {
    // The modulo drops hours: 3,725,000 ms is 62 min and 5 s, which formats as "02:05".
    val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60

    return String.format("%02d:%02d", elapsedMinutes, elapsedSeconds)
}

fun String.parsePasswordExpiry(): Int? = runCatching {
    val jwtChunkList = this.split(".")
    val jwtBase64 = jwtChunkList[1]
    val jwtBodyPartBytes = Base64.getUrlDecoder().decode(jwtBase64)
    // Any failure returns null: no second segment, invalid base64, non-object JSON, or a missing
    // or non-numeric claim.
    val jwtBodyPart = (JsonParser.parseString(String(jwtBodyPartBytes, Charsets.UTF_8)) as JsonObject)
        .get("passwordExpiry").toString()
    jwtBodyPart.toIntOrNull()
}.getOrNull()

fun String.isValidEmail(): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(this).matches()

private fun String.stripDefaultTag() = removeTag("0")

fun String.stripTags() = stripDefaultTag()

fun String.removeTag(tag: String) = replace("<${tag}>", "").replace("</${tag}>", "")

fun String.hasQueryParameters(): Boolean {
    return Uri.parse(this).queryParameterNames.isNotEmpty()
}
