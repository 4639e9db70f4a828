/*
 * Describes the selection tree for a query whose root field chatNotifications returns a list of
 * notifications. Each notification has messagesCount, a non-null operationId and, only when the
 * includeMessages variable allows it, a list of messages. Each message carries its text, meta
 * JSON, a non-null isMine flag, a non-null createdAt and an attachment reduced to its id. The
 * static block builds the innermost list first (attachment), then messages, then notifications,
 * then the root, because each builder takes the list made just before it.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledCondition;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.ChatMessageType;
import app.schema.ChatNotificationType;
import app.schema.DateTimeScalar;
import app.schema.FilesFile;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatNotificationsQuery {
    public static final ChatNotificationsQuery INSTANCE = new ChatNotificationsQuery();
    private static final List<CompiledSelection> __attachment;
    
    private static final List<CompiledSelection> __messages;
    
    private static final List<CompiledSelection> __chatNotifications;

    public static final List<CompiledSelection> __root;

    private ChatNotificationsQuery() {
    }

    static {
        // The attachment selects only its non-null id, so no other file properties are part of
        // this query's result.
        CompiledField.Builder builder = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()));
        __attachment = CollectionsKt.listOf(builder.build());
        CompiledField[] fieldArr = new CompiledField[5];
        CompiledField.Builder builder2 = new CompiledField.Builder("message", StringType.Companion.getType());
        fieldArr[0] = builder2.build();
        CompiledField.Builder builder3 = new CompiledField.Builder("meta", JsonType.Companion.getType());
        fieldArr[1] = builder3.build();
        CompiledField.Builder builder4 = new CompiledField.Builder("isMine", new CompiledNotNullType(BooleanType.Companion.getType()));
        fieldArr[2] = builder4.build();
        CompiledField.Builder builder5 = new CompiledField.Builder("attachment", FilesFile.Companion.getType());
        builder5.selections(__attachment);
        fieldArr[3] = builder5.build();
        CompiledField.Builder builder7 = new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType()));
        fieldArr[4] = builder7.build();
        __messages = CollectionsKt.listOf(fieldArr);
        CompiledField[] fieldArr2 = new CompiledField[3];
        CompiledField.Builder builder8 = new CompiledField.Builder("messagesCount", IntType.Companion.getType());
        fieldArr2[0] = builder8.build();
        CompiledField.Builder builder9 = new CompiledField.Builder("operationId", new CompiledNotNullType(UuidType.Companion.getType()));
        fieldArr2[1] = builder9.build();
        // CompiledListType marks messages as a list, and each element is read with the __messages
        // selections.
        CompiledField.Builder builder10 = new CompiledField.Builder("messages", new CompiledListType(ChatMessageType.Companion.getType()));
        // A CompiledCondition with inverted set to false makes this an include condition on the
        // includeMessages variable. When includeMessages is true the messages list is selected;
        // when it is false the list is left out, and only messagesCount and operationId remain.
        builder10.condition(CollectionsKt.listOf(new CompiledCondition("includeMessages", false)));
        builder10.selections(__messages);
        fieldArr2[2] = builder10.build();
        __chatNotifications = CollectionsKt.listOf(fieldArr2);
        // The root field is also a list, so the notification selections apply to every element.
        CompiledField.Builder builder11 = new CompiledField.Builder("chatNotifications", new CompiledListType(ChatNotificationType.Companion.getType()));
        builder11.selections(__chatNotifications);
        __root = CollectionsKt.listOf(builder11.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
