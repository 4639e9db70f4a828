/*
 * Builds the fixed selection for the acceptOperation field as static data: the root field takes
 * four arguments, each read from an operation variable of the same name, and asks for three
 * non-null fields of its result. The nested list is built first and passed into the root field
 * through selections(), and get__root hands the finished root list to callers.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.OperationsAbstract;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

public final class AcceptOperationSelections {
  public static final AcceptOperationSelections INSTANCE = new AcceptOperationSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __acceptOperation = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType())).build(),
      new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Must stay below __acceptOperation: static fields are set in textual order, so placing this
   * first would hand selections() a field that is still null.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("acceptOperation", OperationsAbstract.Companion.getOperation()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("captcha", new CompiledVariable("captcha")).build(), new CompiledArgument.Builder("id", new CompiledVariable("id")).build(), new CompiledArgument.Builder("mfaCode", new CompiledVariable("mfaCode")).build(), new CompiledArgument.Builder("paymentMethodInstancePuri", new CompiledVariable("paymentMethodInstancePuri")).build())).selections(__acceptOperation).build()
  );

  public static final int $stable = 8;

  private AcceptOperationSelections() {
  }

  /**
   * Returns the same list object on every call; nothing is rebuilt.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
