package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.OperationsSend;
import app.schema.StringType;
import app.schema.UuidType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for requestSend. It returns id and hash like makeSend, but its arguments leave out
 * captcha and mfaCode.
 */
public final class RequestSendSelections {
  public static final RequestSendSelections INSTANCE = new RequestSendSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __requestSend = s_2.q(
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("hash", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * Five arguments, each bound to a same-named variable.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("requestSend", OperationsSend.Companion.getType()).b(s_2.q(new m_2.a_2("amount", new w_2("amount")).a(), new m_2.a_2("concept", new w_2("concept")).a(), new m_2.a_2("currency", new w_2("currency")).a(), new m_2.a_2("email", new w_2("email")).a(), new m_2.a_2("idMethod", new w_2("idMethod")).a())).e(__requestSend).c()
  );

  private RequestSendSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
