package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import app.graphql.runtime.q_2;
import app.schema.BigNumberType;
import app.schema.OperationsStatus;
import app.schema.OperationsType;
import app.schema.ValridorDirectAddOperation;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

/**
 * Selection set for makeValridorDirectAddOperation. Every returned field is non-null except
 * challengeUrl, so code reading the result must handle a missing challengeUrl.
 */
public final class MakeValridorDirectAddOperationSelections {
  public static final MakeValridorDirectAddOperationSelections INSTANCE = new MakeValridorDirectAddOperationSelections();

  // o_2.a_2(name, type) builds a field with c(); b() sets its arguments (m_2.a_2(name, value).a()), e() its sub-selections; q_2.b() makes a type non-null.
  private static final List<CompiledSelection> __makeValridorDirectAddOperation = CollectionsKt.listOf(
      new CompiledField.Builder("id", q_2.b(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("hash", q_2.b(StringType.Companion.getType())).build(),
      new CompiledField.Builder("operationType", q_2.b(OperationsType.Companion.getType())).build(),
      new CompiledField.Builder("status", q_2.b(OperationsStatus.Companion.getType())).build(),
      new CompiledField.Builder("grossAmount", q_2.b(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("netAmount", q_2.b(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("torrerixFee", q_2.b(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("valridorFee", q_2.b(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("challengeUrl", StringType.Companion.getType()).build()
  );

  /**
   * Only destAmount and sourceAmount are passed as arguments. Unlike the other make selections
   * here, it sends no mfaCode or metadata.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("makeValridorDirectAddOperation", ValridorDirectAddOperation.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("destAmount", new CompiledVariable("destAmount")).build(), new CompiledArgument.Builder("sourceAmount", new CompiledVariable("sourceAmount")).build())).selections(__makeValridorDirectAddOperation).build()
  );

  private MakeValridorDirectAddOperationSelections() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
