/*
 * Describes the "createBridgeCardKYCLink" root field, which takes no arguments. From its
 * PaymentMethodsBridgeCardEndorsement result it selects two String fields, "kycLink" and "status".
 * The static block builds the inner list first and keeps it in __createBridgeCardKYCLink. It then
 * nests that same list under the root field.
 */
package app.selections;

import app.schema.PaymentMethodsBridgeCardEndorsement;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreateBridgeCardKYCLinkOperation {
  public static final CreateBridgeCardKYCLinkOperation INSTANCE = new CreateBridgeCardKYCLinkOperation();

  private static final List<CompiledSelection> __createBridgeCardKYCLink;

  public static final List<CompiledSelection> __root;

  static {
    // Neither field is wrapped in CompiledNotNullType, so both are nullable in this selection.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("kycLink", StringType.Companion.getType()).build(), new CompiledField.Builder("status", StringType.Companion.getType()).build());
    __createBridgeCardKYCLink = listOf;
    __root = CollectionsKt.listOf(new CompiledField.Builder("createBridgeCardKYCLink", PaymentMethodsBridgeCardEndorsement.Companion.getType()).selections(listOf).build());
  }

  private CreateBridgeCardKYCLinkOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
