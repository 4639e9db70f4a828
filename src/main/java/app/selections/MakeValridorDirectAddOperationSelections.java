package app.selections;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BigNumberType;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.ValridorDirectAddOperation;
import app.schema.StringType;
import app.schema.UuidType;
import Xm.s_2;

import java.util.List;

/**
 * Selection set for makeValridorDirectAddOperation. Every returned field is non-null except
 * challengeUrl, so code reading the result must handle a missing challengeUrl.
 */
public final class MakeValridorDirectAddOperationSelections {
  public static final MakeValridorDirectAddOperationSelections INSTANCE = new MakeValridorDirectAddOperationSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<u_2> __makeValridorDirectAddOperation = s_2.q(
      new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(),
      new o_2.a_2("hash", q_2.b(StringType.Companion.getType())).c(),
      new o_2.a_2("operationType", q_2.b(OperationsType.Companion.getType())).c(),
      new o_2.a_2("status", q_2.b(OperationsStatus.Companion.getType())).c(),
      new o_2.a_2("grossAmount", q_2.b(BigNumberType.Companion.getType())).c(),
      new o_2.a_2("netAmount", q_2.b(BigNumberType.Companion.getType())).c(),
      new o_2.a_2("torrerixFee", q_2.b(BigNumberType.Companion.getType())).c(),
      new o_2.a_2("valridorFee", q_2.b(BigNumberType.Companion.getType())).c(),
      new o_2.a_2("challengeUrl", StringType.Companion.getType()).c()
  );

  /**
   * Only destAmount and sourceAmount are passed as arguments. Unlike the other make selections
   * here, it sends no mfaCode or metadata.
   */
  private static final List<u_2> __root = s_2.e(
      new o_2.a_2("makeValridorDirectAddOperation", ValridorDirectAddOperation.Companion.getType()).b(s_2.q(new m_2.a_2("destAmount", new w_2("destAmount")).a(), new m_2.a_2("sourceAmount", new w_2("sourceAmount")).a())).e(__makeValridorDirectAddOperation).c()
  );

  private MakeValridorDirectAddOperationSelections() {
  }

  public final List<u_2> get__root() {
    return __root;
  }
}
