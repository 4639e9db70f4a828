package app.query;

import app.graphql.runtime.BooleanDirective;
import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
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

/**
 * Static selection tree for chat notifications; each notification may carry its messages,
 * controlled by a directive.
 */
public final class ChatNotificationsQuery {
    public static final ChatNotificationsQuery INSTANCE = new ChatNotificationsQuery();
    private static final List<OperationData> __attachment;
    
    private static final List<OperationData> __messages;
    
    private static final List<OperationData> __chatNotifications;

    private static final List<OperationData> __root;

    private ChatNotificationsQuery() {
    }

    static {
        Field.FieldBuilder builder = new Field.FieldBuilder("id", Types.nonNull(UuidType.Companion.getType()));
        // Only the attachment id is selected, so file details need a separate lookup.
        __attachment = CollectionsKt.listOf(builder.build());
        Field[] fieldArr = new Field[5];
        Field.FieldBuilder builder2 = new Field.FieldBuilder("message", StringType.Companion.getType());
        fieldArr[0] = builder2.build();
        Field.FieldBuilder builder3 = new Field.FieldBuilder("meta", JsonType.Companion.getType());
        fieldArr[1] = builder3.build();
        Field.FieldBuilder builder4 = new Field.FieldBuilder("isMine", Types.nonNull(BooleanType.Companion.getType()));
        fieldArr[2] = builder4.build();
        Field.FieldBuilder builder5 = new Field.FieldBuilder("attachment", FilesFile.Companion.getType());
        builder5.selections(__attachment);
        fieldArr[3] = builder5.build();
        Field.FieldBuilder builder7 = new Field.FieldBuilder("createdAt", Types.nonNull(DateTimeScalar.Companion.getType()));
        fieldArr[4] = builder7.build();
        __messages = CollectionsKt.listOf(fieldArr);
        Field[] fieldArr2 = new Field[3];
        Field.FieldBuilder builder8 = new Field.FieldBuilder("messagesCount", IntType.Companion.getType());
        fieldArr2[0] = builder8.build();
        Field.FieldBuilder builder9 = new Field.FieldBuilder("operationId", Types.nonNull(UuidType.Companion.getType()));
        fieldArr2[1] = builder9.build();
        Field.FieldBuilder builder10 = new Field.FieldBuilder("messages", Types.list(ChatMessageType.Companion.getType()));
        // The messages field is gated by the includeMessages variable with a default of false, so
        // leaving the variable out omits messages from the response.
        builder10.directives(CollectionsKt.listOf(new BooleanDirective("includeMessages", false)));
        builder10.selections(__messages);
        fieldArr2[2] = builder10.build();
        __chatNotifications = CollectionsKt.listOf(fieldArr2);
        // The root is a list of notifications, so an empty list is a valid response.
        Field.FieldBuilder builder11 = new Field.FieldBuilder("chatNotifications", Types.list(ChatNotificationType.Companion.getType()));
        builder11.selections(__chatNotifications);
        // operationId is non-null per notification, while messagesCount may be null.
        __root = CollectionsKt.listOf(builder11.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
