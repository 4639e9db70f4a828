/*
 * Builds the selection for makeValridorDirectAddOperation from two static lists: an inner list of
 * nine result fields and the root field, which takes destAmount and sourceAmount from same-named
 * variables and attaches the inner list. The fields cover the operation's identity (id, hash), its
 * kind and state (operationType, status), four BigNumber amounts and challengeUrl. The root result
 * type is not wrapped in CompiledNotNullType, so the whole object may be null.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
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
  /**
   * Single instance; the lists are static, so INSTANCE carries no data of its own.
   */
  public static final MakeValridorDirectAddOperationSelections INSTANCE = new MakeValridorDirectAddOperationSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __makeValridorDirectAddOperation = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("operationType", new CompiledNotNullType(OperationsType.Companion.getType())).build(),
      new CompiledField.Builder("status", new CompiledNotNullType(OperationsStatus.Companion.getType())).build(),
      new CompiledField.Builder("grossAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("netAmount", new CompiledNotNullType(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("torrerixFee", new CompiledNotNullType(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("valridorFee", new CompiledNotNullType(BigNumberType.Companion.getType())).build(),
      new CompiledField.Builder("challengeUrl", StringType.Companion.getType()).build()
  );

  /**
   * Defined after __makeValridorDirectAddOperation because static initializers run in textual
   * order, and swapping them would give selections() a null list. Unlike requestOperation, this
   * field takes neither an mfaCode nor a metadata argument.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("makeValridorDirectAddOperation", ValridorDirectAddOperation.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("destAmount", new CompiledVariable("destAmount")).build(), new CompiledArgument.Builder("sourceAmount", new CompiledVariable("sourceAmount")).build())).selections(__makeValridorDirectAddOperation).build()
  );

  private MakeValridorDirectAddOperationSelections() {
  }

  /**
   * Returns the shared static list.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
