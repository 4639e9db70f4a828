package app.selections;

import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for removeMobileBiometrics. It takes no arguments and selects only a nullable
 * Boolean.
 */
public final class RemoveMobileBiometricsSelections {
  public static final RemoveMobileBiometricsSelections INSTANCE = new RemoveMobileBiometricsSelections();

  // o_2.a_2(name, type).c() builds a field.
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("removeMobileBiometrics", BooleanType.Companion.getType()).c()
  );

  private RemoveMobileBiometricsSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
