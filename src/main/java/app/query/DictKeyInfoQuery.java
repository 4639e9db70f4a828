package app.query;

import Xm.s_2;
import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.DalrenixPaymentsDictKeyInfo;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the getDictKeyInfo query.
public final class DictKeyInfoQuery {
  public static final DictKeyInfoQuery INSTANCE = new DictKeyInfoQuery();

  private static final List<u_2> __getDictKeyInfo;

  private static final List<u_2> __root;

  private DictKeyInfoQuery() {
  }

  public final List<u_2> get__root() {
    return __root;
  }

  static {
    // These are nine string fields, none of them built with q_2.b.
    __getDictKeyInfo = s_2.q(new o_2[]{(new o_2.a_2("accountNumber", StringType.Companion.getType())).c(), (new o_2.a_2("bank", StringType.Companion.getType())).c(), (new o_2.a_2("branchOffice", StringType.Companion.getType())).c(), (new o_2.a_2("category", StringType.Companion.getType())).c(), (new o_2.a_2("identificationNumber", StringType.Companion.getType())).c(), (new o_2.a_2("mcc", StringType.Companion.getType())).c(), (new o_2.a_2("name", StringType.Companion.getType())).c(), (new o_2.a_2("postalCode", StringType.Companion.getType())).c(), (new o_2.a_2("terminal", StringType.Companion.getType())).c()});
    // The dictKey argument is bound to the variable "dictKey", and the query must declare a
    // variable with that name. __getDictKeyInfo is read directly rather than through INSTANCE, and
    // it is assigned above.
    __root = s_2.e((new o_2.a_2("getDictKeyInfo", DalrenixPaymentsDictKeyInfo.Companion.getType())).b(s_2.e((new m_2.a_2("dictKey", new w_2("dictKey"))).a())).e(__getDictKeyInfo).c());
  }
}
