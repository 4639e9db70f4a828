/*
 * Describes the "createBridgeKYCLink" root field, which takes no arguments. Its
 * BridgeRetailUserSignupStatusType result is read through two String fields, "tosLink" and
 * "tosStatus". The inner list is built first and then passed to the root field, so
 * __createBridgeKYCLink and the root's sub-selection are the same object.
 */
package app.selections;

import app.schema.BridgeRetailUserSignupStatusType;
import app.schema.StringType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreateBridgeKYCLinkOperation {
  public static final CreateBridgeKYCLinkOperation INSTANCE = new CreateBridgeKYCLinkOperation();

  private static final List<CompiledSelection> __createBridgeKYCLink;

  public static final List<CompiledSelection> __root;

  static {
    // Both fields are nullable, since neither is wrapped in CompiledNotNullType.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("tosLink", StringType.Companion.getType()).build(), new CompiledField.Builder("tosStatus", StringType.Companion.getType()).build());
    __createBridgeKYCLink = listOf;
    __root = CollectionsKt.listOf(new CompiledField.Builder("createBridgeKYCLink", BridgeRetailUserSignupStatusType.Companion.getType()).selections(listOf).build());
  }

  private CreateBridgeKYCLinkOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
