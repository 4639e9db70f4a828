package app.schema

import app.graphql.runtime.P

/**
 * Built from the schema name "Preferences__User__Communication"; the class name drops both double
 * underscores.
 */
abstract class PreferencesUserCommunication {
  companion object {
    val permission: P = P.a_2("Preferences__User__Communication").a()
  }
}
