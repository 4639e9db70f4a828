package app.query;

import Xm.s_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserCommunication;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the user preferences query.
public final class UserPreferencesQuery3 {
  public static final UserPreferencesQuery3 INSTANCE = new UserPreferencesQuery3();

  private static final List<u_2> __communication;

  private static final List<u_2> __userPreferences;

  private static final List<u_2> __root;

  public static final int $stable;

  private UserPreferencesQuery3() {
  }

  public final List<u_2> get__root() {
    return __root;
  }

  static {
    // The lists are built innermost first, communication then userPreferences then root, because
    // each one reads the list assigned before it.
    __communication = s_2.e((new o_2.a_2("antiPhishingCode", StringType.Companion.getType())).c());
    __userPreferences = s_2.e((new o_2.a_2("communication", PreferencesUserCommunication.Companion.getPermission())).e(INSTANCE.__communication).c());
    // The types here come from getPermission() rather than getType().
    __root = s_2.e((new o_2.a_2("userPreferences", PreferencesUser.Companion.getPermission())).e(INSTANCE.__userPreferences).c());
    $stable = 8;
  }
}
