/*
 * Describes the "createChatMessage" root field, whose arguments "attachmentId", "message" and
 * "roomId" come from variables of the same names. Its ChatMessageType result is read as an id,
 * text, creation time and an optional attachment. The static block builds the tree from the inside
 * out. It makes the attachment fields first, then the message fields that nest them, then the
 * argument list, and last the root field that joins arguments and message fields. Each level's
 * list is also kept in a private static field, while get__root on INSTANCE returns only the root.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.ChatMessageType;
import app.schema.DateTimeScalar;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.StringType;
import app.schema.UuidType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreateChatMessageOperation {
  public static final CreateChatMessageOperation INSTANCE = new CreateChatMessageOperation();

  private static final List<CompiledSelection> __attachment;

  private static final List<CompiledSelection> __createChatMessage;

  public static final List<CompiledSelection> __root;

  static {
    // The attachment "id" is a non-null UUID, while "urls" is a nullable JSON value.
    List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("urls", JsonType.Companion.getType()).build());
    __attachment = listOf;
    // The "attachment" field may be null as a whole, while "id" and "createdAt" are marked
    // non-null.
    List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("message", StringType.Companion.getType()).build(), new CompiledField.Builder("attachment", FilesFile.Companion.getType()).selections(listOf).build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build());
    __createChatMessage = listOf2;
    List<CompiledArgument> listOf3 = CollectionsKt.listOf(new CompiledArgument.Builder("attachmentId", new CompiledVariable("attachmentId")).build(), new CompiledArgument.Builder("message", new CompiledVariable("message")).build(), new CompiledArgument.Builder("roomId", new CompiledVariable("roomId")).build());
    __root = CollectionsKt.listOf(new CompiledField.Builder("createChatMessage", ChatMessageType.Companion.getType()).arguments(listOf3).selections(listOf2).build());
  }

  private CreateChatMessageOperation() {
  }

  public final List<CompiledSelection> get__root() {
    return __root;
  }
}
