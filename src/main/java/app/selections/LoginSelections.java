package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.AuthLoginResponseSchema;
import app.schema.AuthToken;
import app.schema.DateTimeScalar;
import app.schema.MfaMethod;
import app.schema.StringType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for the login field; the list built here is what get__root returns. Each
 * argument's value is a w_2 that takes its name from an operation variable of the same name. The
 * nested authenticationResponse fields are listed once in __authenticationResponse and attached
 * with e().
 */
public final class LoginSelections {
  public static final LoginSelections INSTANCE = new LoginSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections.
  private static final List<u_2> __authenticationResponse = s_2.q(
      new o_2.a_2("expiresAt", DateTimeScalar.Companion.getType()).c(),
      new o_2.a_2("jwt", StringType.Companion.getType()).c()
  );

  /**
   * challengeMethod is requested next to authenticationResponse. Neither of the two is wrapped in
   * q_2.b(), so both stay nullable.
   */
  private static final List<u_2> __login = s_2.q(
      new o_2.a_2("authenticationResponse", AuthToken.Companion.getPermission()).e(__authenticationResponse).c(),
      new o_2.a_2("challengeMethod", MfaMethod.Companion.getType()).c()
  );

  /**
   * All five arguments pass variables with matching names, so the operation must declare captcha,
   * code, email, metadata and password.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("login", AuthLoginResponseSchema.Companion.getType()).b(s_2.q(new m_2.a_2("captcha", new w_2("captcha")).a(), new m_2.a_2("code", new w_2("code")).a(), new m_2.a_2("email", new w_2("email")).a(), new m_2.a_2("metadata", new w_2("metadata")).a(), new m_2.a_2("password", new w_2("password")).a())).e(__login).c()
  );

  private LoginSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
