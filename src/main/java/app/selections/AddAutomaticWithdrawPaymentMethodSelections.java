package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for addAutomaticWithdrawPaymentMethod. It returns a nullable Boolean and takes
 * four arguments, each bound to a same-named variable.
 */
public final class AddAutomaticWithdrawPaymentMethodSelections {
  public static final AddAutomaticWithdrawPaymentMethodSelections INSTANCE = new AddAutomaticWithdrawPaymentMethodSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()).
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("addAutomaticWithdrawPaymentMethod", BooleanType.Companion.getType()).b(s_2.q(new m_2.a_2("categoryId", new w_2("categoryId")).a(), new m_2.a_2("email", new w_2("email")).a(), new m_2.a_2("instancePuri", new w_2("instancePuri")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a())).c()
  );

  private AddAutomaticWithdrawPaymentMethodSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
