/*
 * Describes a profile preference input of eight Optional fields: seven nullable strings and one
 * nullable boolean, hideBalances.
 */
package app.schema

import app.graphql.members.*
import app.graphql.runtime.Optional

/**
 * Every field defaults to Optional.Absent, so calling this with no arguments yields an instance
 * whose eight fields are all Absent.
 */
public data class Preferences__User__ProfileInput(
    public val avatarId: Optional<String?> = Optional.Absent,
    public val language: Optional<String?> = Optional.Absent,
    public val timezone: Optional<String?> = Optional.Absent,
    public val walletCurrency: Optional<String?> = Optional.Absent,
    public val localCurrency: Optional<String?> = Optional.Absent,
    public val hideBalances: Optional<Boolean?> = Optional.Absent,
    public val displayedCurrencyType: Optional<String?> = Optional.Absent,
    public val displayedWithdrawCurrencyType: Optional<String?> = Optional.Absent,
)
