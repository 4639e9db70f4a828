/*
 * Maps an enabled-country query item to a Country, passing its fields by position.
 */
package app.mapping4

import app.common.JsonUtils
import app.currency2.Country
import app.graphql.operations.EnabledCountriesQuery

fun EnabledCountriesQuery.Country.toCountry(): Country {
    // The image uses the "logo" URL entry and falls back to "avatar" when that yields null.
    return Country(
        id,
        name,
        translationTag,
        phoneCode,
        phoneRegex,
        JsonUtils.getStringOrNull(image?.urls, "logo") ?: JsonUtils.getStringOrNull(
            image?.urls,
            "avatar",
        ),
    )
}
