package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for verifyEmail. It returns a nullable Boolean and takes email and redirectTo,
 * each bound to a same-named variable.
 */
public final class VerifyEmailSelections {
  public static final VerifyEmailSelections INSTANCE = new VerifyEmailSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()).
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("verifyEmail", BooleanType.Companion.getType()).b(s_2.q(new m_2.a_2("email", new w_2("email")).a(), new m_2.a_2("redirectTo", new w_2("redirectTo")).a())).c()
  );

  private VerifyEmailSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
