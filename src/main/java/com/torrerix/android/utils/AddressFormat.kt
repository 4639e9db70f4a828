/*
 * Joins a MeQuery user's address fields into one display line.
 */
package com.torrerix.android.utils

import app.graphql.operations.MeQuery

fun MeQuery.Me.formatAddress(): String {
    // Without this fallback, a missing second line would print as null.
    val address2 = addressLine2 ?: ""
    return "$addressLine1 $address2, $city $postalCode $state, $country"
}
