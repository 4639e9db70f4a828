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
 * Selection set for makeSend. It returns the non-null id and hash of the created send.
 */
public final class MakeSendSelections {
  public static final MakeSendSelections INSTANCE = new MakeSendSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __makeSend = s_2.q(
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("hash", q_2.b(StringType.Companion.getType())).c()
  );

  /**
   * Seven arguments, each bound to a same-named variable, including captcha and mfaCode.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("makeSend", OperationsSend.Companion.getType()).b(s_2.q(new m_2.a_2("amount", new w_2("amount")).a(), new m_2.a_2("captcha", new w_2("captcha")).a(), new m_2.a_2("concept", new w_2("concept")).a(), new m_2.a_2("currency", new w_2("currency")).a(), new m_2.a_2("email", new w_2("email")).a(), new m_2.a_2("idMethod", new w_2("idMethod")).a(), new m_2.a_2("mfaCode", new w_2("mfaCode")).a())).e(__makeSend).c()
  );

  private MakeSendSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
