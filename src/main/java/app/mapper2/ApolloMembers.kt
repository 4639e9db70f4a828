@file:Suppress("NOTHING_TO_INLINE")

package app.mapper2

import com.apollographql.apollo3.api.Optional

/* Apollo's Optional factory under the short name the captcha mapper calls (as in app/schema/ApolloMembers.kt). */

internal inline fun <V> Optional.Companion.a(value: V) = Optional.present(value)

/** The captcha answer as the send mutation takes it, under the name the send repository calls. */
internal fun app.captcha2.CaptchaResponse.convert(): app.schema.CaptchaClientResponse = convertAmounts()
