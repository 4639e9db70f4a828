package app.selections;

import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for removeMobilePIN. It takes no arguments and selects only a nullable Boolean.
 */
public final class RemoveMobilePinSelections {
  public static final RemoveMobilePinSelections INSTANCE = new RemoveMobilePinSelections();

  // o_2.a_2(name, type).c() builds a field.
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("removeMobilePIN", BooleanType.Companion.getType()).c()
  );

  public static final int $stable = 8;

  private RemoveMobilePinSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
