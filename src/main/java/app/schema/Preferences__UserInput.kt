package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller can pass only the sections it sets and leave the
 * rest at that default.
 */
data class Preferences__UserInput(
  val communication: Optional<Preferences__User__CommunicationInput?> = Optional.Absent,
  val mfa: Optional<PreferencesUserMfaInput?> = Optional.Absent,
  val selsaRenFilter: Optional<PreferencesUserSelsaRenFilterInput?> = Optional.Absent,
  val profile: Optional<PreferencesUserProfileInput?> = Optional.Absent,
  val mobilePin: Optional<Boolean?> = Optional.Absent,
  val mobileBiometrics: Optional<Boolean?> = Optional.Absent,
  val automaticWithdrawsEnabled: Optional<Boolean?> = Optional.Absent,
  val earnQuestionnaire: Optional<Any?> = Optional.Absent
)
