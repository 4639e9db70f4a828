package app.query;

import app.graphql.runtime.m_2;
import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.graphql.runtime.w_2;
import app.schema.BooleanType;
import app.schema.ChatMessageType;
import app.schema.DateTimeScalar;
import app.schema.FilesFile;
import app.schema.JsonType;
import app.schema.StringType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for one page of a room's chat messages, bounded by message ids.
 */
public final class ChatMessagesQuery {
    public static final ChatMessagesQuery INSTANCE = new ChatMessagesQuery();
    private static final List<u_2> __attachment;
    private static final List<u_2> __chatMessages;
    private static final List<u_2> __root;

    private ChatMessagesQuery() {
    }

    static {
        // Attachment urls come back as raw JSON, not a typed list.
        List<u_2> list = CollectionsKt.listOf(new o_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("urls", JsonType.Companion.getType()).c()});
        __attachment = list;
        List<u_2> list2 = CollectionsKt.listOf(new o_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("userId", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("isMine", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("message", StringType.Companion.getType()).c(), new o_2.a_2("attachment", FilesFile.Companion.getType()).e(list).c(), new o_2.a_2("meta", JsonType.Companion.getType()).c(), new o_2.a_2("createdAt", q_2.b(DateTimeScalar.Companion.getType())).c()});
        __chatMessages = list2;
        // lastMessageId, newestMessageId and roomId are all bound as variables; the result is a
        // list wrapped by q_2.a.
        __root = CollectionsKt.listOf(new o_2.a_2("chatMessages", q_2.a(ChatMessageType.Companion.getType())).b(CollectionsKt.listOf(new m_2[]{new m_2.a_2("lastMessageId", new w_2("lastMessageId")).a(), new m_2.a_2("newestMessageId", new w_2("newestMessageId")).a(), new m_2.a_2("roomId", new w_2("roomId")).a()})).e(list2).c());
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
