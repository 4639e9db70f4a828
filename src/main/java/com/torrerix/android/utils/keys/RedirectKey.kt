package com.torrerix.android.utils.keys

import localization.LocalizedStrings

/** A redirect page's key (a text tag, e.g. `FUNDS:ADD`): the page's title is its text. */
object RedirectKey {
    @JvmStatic
    fun of(tag: String): String = LocalizedStrings.translate(tag)
}
