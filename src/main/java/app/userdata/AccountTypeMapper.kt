/*
 * Converts account types between the domain enum and the schema enum, in both directions.
 */
package app.userdata

import app.schema.AccountType2
import com.torrerix.android.features.auth.domain.model.AccountType

fun AccountType.toApolloAuthAccountType(): AccountType2 {
    // This when has no else branch, so it must cover every domain constant to compile.
    return when (this) {
        AccountType.INDIVIDUAL -> AccountType2.individual
        AccountType.BUSINESS -> AccountType2.business
    }
}

/**
 * Any schema value other than individual or business maps to null.
 */
fun AccountType2.toDomainAccountType(): AccountType? {
    return when (this) {
        AccountType2.individual -> AccountType.INDIVIDUAL
        AccountType2.business -> AccountType.BUSINESS
        else -> null
    }
}
