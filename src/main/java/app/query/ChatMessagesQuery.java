/*
 * Builds the selection tree for a list of chat messages fetched through the single chatMessages
 * root field. Each message carries ids, a Boolean ownership flag, text, JSON meta, a timestamp and
 * an optional attachment. The attachment list is built first and handed to the message list, which
 * becomes the children of the root that get__root exposes.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.ChatMessageType;
import app.schema.DateTimeScalar;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatMessagesQuery {
    public static final ChatMessagesQuery INSTANCE = new ChatMessagesQuery();
    private static final List<CompiledSelection> __attachment;
    private static final List<CompiledSelection> __chatMessages;
    public static final List<CompiledSelection> __root;

    private ChatMessagesQuery() {
    }

    static {
        // The attachment's id is wrapped by CompiledNotNullType, while urls is JSON and nullable.
        // The attachment field itself, typed by FilesFile, also stays nullable, so a message
        // without a file still fits this shape.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("urls", JsonType.Companion.getType()).build()});
        __attachment = list;
        // id, userId, isMine and createdAt are non-null, while message, attachment and meta may be
        // null. The declared types therefore allow a message with an attachment and no text, or
        // the reverse.
        List<CompiledSelection> list2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("userId", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("isMine", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("message", StringType.Companion.getType()).build(), new CompiledField.Builder("attachment", FilesFile.Companion.getType()).selections(list).build(), new CompiledField.Builder("meta", JsonType.Companion.getType()).build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build()});
        __chatMessages = list2;
        // lastMessageId, newestMessageId and roomId are all bound as variables; the result is a
        // list wrapped by CompiledListType.
        __root = CollectionsKt.listOf(new CompiledField.Builder("chatMessages", new CompiledListType(ChatMessageType.Companion.getType())).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("lastMessageId", new CompiledVariable("lastMessageId")).build(), new CompiledArgument.Builder("newestMessageId", new CompiledVariable("newestMessageId")).build(), new CompiledArgument.Builder("roomId", new CompiledVariable("roomId")).build()})).selections(list2).build());
    }

    /**
     * Hands out the static root list built in the initializer; it returns the same reference on
     * every call.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
