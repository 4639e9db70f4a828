/*
 * Holds the compiled Apollo selection tree for userPreferences, a three-level chain that reaches a
 * single antiPhishingCode string through the communication object. The lists are built innermost
 * first.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserCommunication;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the user preferences query.
public final class UserPreferencesQuery3 {
  public static final UserPreferencesQuery3 INSTANCE = new UserPreferencesQuery3();

  private static final List<CompiledSelection> __communication;

  private static final List<CompiledSelection> __userPreferences;

  public static final List<CompiledSelection> __root;

  public static final int $stable;

  private UserPreferencesQuery3() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // The only leaf, a nullable string. It is assigned first because __userPreferences embeds it.
    __communication = CollectionsKt.listOf((new CompiledField.Builder("antiPhishingCode", StringType.Companion.getType())).build());
    __userPreferences = CollectionsKt.listOf((new CompiledField.Builder("communication", PreferencesUserCommunication.Companion.getPermission())).selections(INSTANCE.__communication).build());
    // Both object types come from getPermission() on their schema companions rather than
    // getType(). The root field takes no arguments.
    __root = CollectionsKt.listOf((new CompiledField.Builder("userPreferences", PreferencesUser.Companion.getPermission())).selections(INSTANCE.__userPreferences).build());
    $stable = 8;
  }
}
