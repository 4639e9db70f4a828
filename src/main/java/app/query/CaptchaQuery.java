package app.query;

import Xm.s_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.CaptchaConfigType;
import app.schema.CaptchaIsRequiredType;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the captchaIsRequired query.
public final class CaptchaQuery {
  public static final CaptchaQuery INSTANCE = new CaptchaQuery();

  private static final List<u_2> __sendOperation;

  private static final List<u_2> __captchaIsRequired;

  private static final List<u_2> __root;

  private CaptchaQuery() {
  }

  public final List<u_2> get__root() {
    return __root;
  }

  static {
    // The gt, challenge and success fields are each built with q_2.b. success uses IntType, not
    // BooleanType.
    __sendOperation = s_2.q(new o_2[]{(new o_2.a_2("gt", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("challenge", q_2.b(StringType.Companion.getType()))).c(), (new o_2.a_2("success", q_2.b(IntType.Companion.getType()))).c()});
    __captchaIsRequired = s_2.e((new o_2.a_2("sendOperation", CaptchaConfigType.Companion.getType())).e(INSTANCE.__sendOperation).c());
    // Only this top-level field is built with q_2.b. The nested sendOperation field is not.
    __root = s_2.e((new o_2.a_2("captchaIsRequired", q_2.b(CaptchaIsRequiredType.Companion.getType()))).e(INSTANCE.__captchaIsRequired).c());
  }
}
