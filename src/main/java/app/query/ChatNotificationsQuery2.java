package app.query;

import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.BooleanType;
import app.schema.ChatMessageType;
import app.schema.ChatNotificationType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UserDataWrapperAdapter;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection for chat notifications, each holding its message list with the sender's name and
 * avatar.
 */
public final class ChatNotificationsQuery2 {
    private static final List<u_2> __chatNotifications;
    /**
     * INSTANCE is created before the static block runs; the private constructor reads none of the
     * lists, so this order is harmless.
     */
    public static final ChatNotificationsQuery2 INSTANCE = new ChatNotificationsQuery2();
    private static final List<u_2> __profile;
    private static final List<u_2> __preferences;
    private static final List<u_2> __messages;
    private static final List<u_2> __root;
    private static final List<u_2> __user;
    public static final int $stable = 8;

    private ChatNotificationsQuery2() {
    }

    static {
        List<u_2> list = CollectionsKt.listOf(new o_2.a_2("avatar", StringType.Companion.getType()).c());
        __profile = list;
        __preferences = CollectionsKt.listOf(new o_2.a_2("profile", PreferencesUserProfileType.Companion.getType()).e(list).c());
        // __user must be built after __preferences, which in turn needs the avatar-only profile
        // list.
        __user = CollectionsKt.listOf(new o_2[]{new o_2.a_2("firstName", StringType.Companion.getType()).c(), new o_2.a_2("lastName", StringType.Companion.getType()).c(), new o_2.a_2("preferences", PreferencesUser.Companion.getPermission()).e(__preferences).c()});
        // user is wrapped by q_2.b, while its name fields and preferences stay nullable.
        List<u_2> list2 = CollectionsKt.listOf(new o_2[]{new o_2.a_2("id", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("createdAt", q_2.b(DateTimeScalar.Companion.getType())).c(), new o_2.a_2("isMine", q_2.b(BooleanType.Companion.getType())).c(), new o_2.a_2("message", StringType.Companion.getType()).c(), new o_2.a_2("meta", JsonType.Companion.getType()).c(), new o_2.a_2("user", q_2.b(UserDataWrapperAdapter.Companion.getType())).e(__user).c()});
        __messages = list2;
        __chatNotifications = CollectionsKt.listOf(new o_2[]{new o_2.a_2("messagesCount", IntType.Companion.getType()).c(), new o_2.a_2("operationId", q_2.b(UuidType.Companion.getType())).c(), new o_2.a_2("messages", q_2.a(ChatMessageType.Companion.getType())).e(list2).c()});
        // The root field takes no arguments, so the query needs no variables.
        __root = CollectionsKt.listOf(new o_2.a_2("chatNotifications", q_2.a(ChatNotificationType.Companion.getType())).e(__chatNotifications).c());
    }

    public final List<u_2> get__root() {
        return __root;
    }
}
