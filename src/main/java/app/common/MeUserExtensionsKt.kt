/*
 * Derives account flags from a user's country code, withdrawal type, tags and roles by exact
 * string comparison. Null roles count as no roles, so every role check then gives false.
 */
package app.common

import com.torrerix.android.common.domain.model.me.MeUser

/**
 * Matches the country against the six codes in usTerritoryCodes, so a user in PRI counts here
 * while isUsa is false.
 */
fun MeUser.isInUsTerritory(): Boolean = usTerritoryCodes.contains(country)

val MeUser.isUsa: Boolean
    get() {
        return this.country == "USA"
    }

val MeUser.isArgentine: Boolean
    get() {
        return this.country == "ARG"
    }

val MeUser.isColombian: Boolean
    get() {
        return this.country == "COL"
    }

val MeUser.isPartialWithdrawal: Boolean
    get() {
        return this.withdrawalType == "PARTIAL"
    }

val MeUser.isLimitedDirectWithdrawal: Boolean
    get() {
        return this.withdrawalType == "LIMITED_DIRECT_WITHDRAWAL"
    }

val MeUser.hasPrepaidArsFeature get() = tags.contains("cynevel-prepaid-ars")

/**
 * Requires bridge access, and rules out both the limited direct withdrawal type and any
 * enterprise, business or partner role.
 */
val MeUser.isEligibleForWithdrawal get() =
    this.canUseBridge && !isLimitedDirectWithdrawal && !hasBusinessOrPartnerRole

val MeUser.isBusinessAccount: Boolean
    get() {
        return roles?.contains("BUSINESS_ACCOUNT") ?: false
    }

val MeUser.hasActiveMeFlag: Boolean
    get() = tags.contains("torrerix-me-active")

val MeUser.hasBusinessOrPartnerRole
    get() =
        listOf(
            "ENTERPRISE",
            "BUSINESS_ACCOUNT",
            "PARTNER",
        ).any { roles?.contains(it) == true }

val usTerritoryCodes =
    listOf(
        "USA",
        "PRI",
        "ASM",
        "GUM",
        "MNP",
        "VIR",
    )
