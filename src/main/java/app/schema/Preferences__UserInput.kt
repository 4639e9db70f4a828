package app.schema

import app.graphql.members.*
import app.graphql.runtime.T_2

/**
 * Every field defaults to T_2.Absent, so a caller can pass only the sections it sets and leave the
 * rest at that default.
 */
data class Preferences__UserInput(
  val communication: T_2<Preferences__User__CommunicationInput?> = T_2.Absent,
  val mfa: T_2<PreferencesUserMfaInput?> = T_2.Absent,
  val selsaRenFilter: T_2<PreferencesUserSelsaRenFilterInput?> = T_2.Absent,
  val profile: T_2<PreferencesUserProfileInput?> = T_2.Absent,
  val mobilePin: T_2<Boolean?> = T_2.Absent,
  val mobileBiometrics: T_2<Boolean?> = T_2.Absent,
  val automaticWithdrawsEnabled: T_2<Boolean?> = T_2.Absent,
  val earnQuestionnaire: T_2<Any?> = T_2.Absent
)
