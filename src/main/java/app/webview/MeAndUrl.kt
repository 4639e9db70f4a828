/*
 * Pairs a user that may be missing with the URL a web view should load.
 */
package app.webview

import com.torrerix.android.common.domain.model.me.MeUser

data class MeAndUrl(
    val meUser: MeUser?,
    val urlToLoad: String,
)
