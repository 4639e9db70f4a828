/*
 * Account types, each paired with a lowercase string id.
 */
package com.torrerix.android.features.auth.domain.model

enum class AccountType(val id: String) {
    INDIVIDUAL("individual"),
    BUSINESS("business")
}
