/*
 * Builds the selection tree for a list of chat notifications. Each notification has a message
 * count, a non-null operationId and a list of messages, and each message's author is selected down
 * to an avatar inside profile preferences. The static block works innermost first (profile,
 * preferences, user, message, notification, root) because each builder takes the finished child
 * list. __root is private, so get__root is the only way to reach the tree.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.ChatMessageType;
import app.schema.ChatNotificationType;
import app.schema.DateTimeScalar;
import app.schema.IntType;
import app.schema.JsonType;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserProfileType;
import app.schema.StringType;
import app.schema.UserType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatNotificationsQuery2 {
    private static final List<CompiledSelection> __chatNotifications;
    /**
     * INSTANCE is created before the static block runs. This works because the private constructor
     * reads none of the lists.
     */
    public static final ChatNotificationsQuery2 INSTANCE = new ChatNotificationsQuery2();
    private static final List<CompiledSelection> __profile;
    private static final List<CompiledSelection> __preferences;
    private static final List<CompiledSelection> __messages;
    private static final List<CompiledSelection> __root;
    private static final List<CompiledSelection> __user;
    public static final int $stable = 8;

    private ChatNotificationsQuery2() {
    }

    static {
        // This is the deepest list: one nullable avatar string, reached by the path
        // chatNotifications[i].messages[j].user.preferences.profile.avatar.
        List<CompiledSelection> list = CollectionsKt.listOf(new CompiledField.Builder("avatar", StringType.Companion.getType()).build());
        __profile = list;
        __preferences = CollectionsKt.listOf(new CompiledField.Builder("profile", PreferencesUserProfileType.Companion.getType()).selections(list).build());
        __user = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("firstName", StringType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringType.Companion.getType()).build(), new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission()).selections(__preferences).build()});
        // user is wrapped by CompiledNotNullType, while its name fields and preferences stay nullable.
        List<CompiledSelection> list2 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("createdAt", new CompiledNotNullType(DateTimeScalar.Companion.getType())).build(), new CompiledField.Builder("isMine", new CompiledNotNullType(BooleanType.Companion.getType())).build(), new CompiledField.Builder("message", StringType.Companion.getType()).build(), new CompiledField.Builder("meta", JsonType.Companion.getType()).build(), new CompiledField.Builder("user", new CompiledNotNullType(UserType.Companion.getType())).selections(__user).build()});
        __messages = list2;
        // operationId is the only non-null field at notification level; messagesCount and the
        // messages list may be null.
        __chatNotifications = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("messagesCount", IntType.Companion.getType()).build(), new CompiledField.Builder("operationId", new CompiledNotNullType(UuidType.Companion.getType())).build(), new CompiledField.Builder("messages", new CompiledListType(ChatMessageType.Companion.getType())).selections(list2).build()});
        // The root field has no arguments and the tree contains no CompiledVariable, so this
        // selection needs no variables.
        __root = CollectionsKt.listOf(new CompiledField.Builder("chatNotifications", new CompiledListType(ChatNotificationType.Companion.getType())).selections(__chatNotifications).build());
    }

    /**
     * Returns the private static list; every caller shares that one instance.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
