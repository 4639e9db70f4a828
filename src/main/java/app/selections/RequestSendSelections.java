/*
 * Builds the selection for requestSend: five arguments, amount, concept, currency, email and
 * idMethod, each from a same-named variable, and the non-null id and hash of a result whose own
 * type is nullable. It uses the same OperationsSend type and inner fields as makeSend but takes no
 * captcha or mfaCode.
 */
package app.selections;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.OperationsSend;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

public final class RequestSendSelections {
  public static final RequestSendSelections INSTANCE = new RequestSendSelections();

  // CompiledField.Builder(name, type) builds a field with build(); arguments() sets its arguments (CompiledArgument.Builder(name, value).build()), selections() its sub-selections; CompiledNotNullType makes a type non-null.
  private static final List<CompiledSelection> __requestSend = CollectionsKt.listOf(
      new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(),
      new CompiledField.Builder("hash", new CompiledNotNullType(StringType.Companion.getType())).build()
  );

  /**
   * Placed after __requestSend, since static fields initialize in textual order and selections()
   * needs that list already built.
   */
  public static final List<CompiledSelection> __root = CollectionsKt.listOf(
      new CompiledField.Builder("requestSend", OperationsSend.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("amount", new CompiledVariable("amount")).build(), new CompiledArgument.Builder("concept", new CompiledVariable("concept")).build(), new CompiledArgument.Builder("currency", new CompiledVariable("currency")).build(), new CompiledArgument.Builder("email", new CompiledVariable("email")).build(), new CompiledArgument.Builder("idMethod", new CompiledVariable("idMethod")).build())).selections(__requestSend).build()
  );

  private RequestSendSelections() {
  }

  /**
   * Returns the same static list on every call.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
