package app.selections;

import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for the logout field. It takes no arguments and no sub-selections and selects only
 * a nullable Boolean.
 */
public final class LogoutSelections {
  public static final LogoutSelections INSTANCE = new LogoutSelections();

  // o_2.a_2(name, type).c() builds a field.
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("logout", BooleanType.Companion.getType()).c()
  );

  /**
   * $stable is public, so other code may read it; keep its value as it is.
   */
  public static final int $stable = 8;

  private LogoutSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
