/*
 * Builds the selection tree for the me field. It requests the user's id and __typename plus a
 * preferences object, which in turn holds its own id, __typename and an mfa object with a method
 * and three boolean flags. The static block fills __mfa first, then __preferences, which embeds
 * __mfa, then __me, which embeds __preferences, and finally __root. Reversing that order would
 * read one of these blank final fields before it is assigned, and Java's definite-assignment rule
 * rejects that at compile time.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BooleanType;
import app.schema.UserType;
import app.schema.MfaMethod;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserMfaType;
import app.schema.StringType;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class MeQuery2 {
    public static final MeQuery2 INSTANCE = new MeQuery2();
    public static final List<CompiledSelection> __root;

    private MeQuery2() {}

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    /**
     * There is one nested selection list per object level: __me under me, __preferences under
     * preferences and __mfa under mfa.
     */
    private static final List<CompiledSelection> __me;
    private static final List<CompiledSelection> __preferences;
    private static final List<CompiledSelection> __mfa;

    static {
        List<CompiledSelection> listOf;

        // The mfa id is non-null, while method and the three flags login, operations and
        // editPaymentMethods have no CompiledNotNullType wrapper and so may be null.
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()));
        CompiledField field = fieldBuilder.build();

        CompiledField.Builder fieldBuilder1 = new CompiledField.Builder("method", MfaMethod.Companion.getType());
        CompiledField field1 = fieldBuilder1.build();

        CompiledField.Builder fieldBuilder2 = new CompiledField.Builder("login", BooleanType.Companion.getType());
        CompiledField field2 = fieldBuilder2.build();

        CompiledField.Builder fieldBuilder3 = new CompiledField.Builder("operations", BooleanType.Companion.getType());
        CompiledField field3 = fieldBuilder3.build();

        CompiledField.Builder fieldBuilder4 = new CompiledField.Builder("editPaymentMethods", BooleanType.Companion.getType());
        CompiledField field4 = fieldBuilder4.build();

        // Each object level ends with a non-null __typename field, so me, preferences and mfa each
        // come back with their concrete type name.
        CompiledField.Builder fieldBuilder5 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field5 = fieldBuilder5.build();

        CompiledSelection[] selectionArray = new CompiledSelection[]{field, field1, field2, field3, field4, field5};
        __mfa = CollectionsKt.listOf(selectionArray);

        // Here id is nullable, unlike the id fields under me and mfa, which are wrapped in
        // CompiledNotNullType.
        CompiledField.Builder fieldBuilder6 = new CompiledField.Builder("id", UuidType.Companion.getType());
        CompiledField field6 = fieldBuilder6.build();

        CompiledField.Builder fieldBuilder7 = new CompiledField.Builder("mfa", PreferencesUserMfaType.Companion.getType());

        CompiledField.Builder fieldBuilder8 = fieldBuilder7.selections(__mfa);
        CompiledField field7 = fieldBuilder8.build();

        CompiledField.Builder fieldBuilder9 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field8 = fieldBuilder9.build();
        CompiledSelection[] selectionArray1 = new CompiledSelection[]{field6, field7, field8};
        __preferences = CollectionsKt.listOf(selectionArray1);

        CompiledField.Builder fieldBuilder10 = new CompiledField.Builder("id", new CompiledNotNullType(UuidType.Companion.getType()));
        CompiledField field9 = fieldBuilder10.build();

        CompiledField.Builder fieldBuilder11 = new CompiledField.Builder("preferences", PreferencesUser.Companion.getPermission());

        // preferences is given __preferences, so mfa and its flags are requested only through
        // preferences.
        CompiledField.Builder fieldBuilder12 = fieldBuilder11.selections(__preferences);
        CompiledField field10 = fieldBuilder12.build();

        CompiledField.Builder fieldBuilder13 = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledField field11 = fieldBuilder13.build();
        CompiledSelection[] selectionArray2 = new CompiledSelection[]{field9, field10, field11};
        __me = CollectionsKt.listOf(selectionArray2);

        // me takes no arguments, so its builder goes straight to selections(...). Its own type has
        // no CompiledNotNullType wrapper, so the whole me result may be null.
        CompiledField.Builder fieldBuilder14 = new CompiledField.Builder("me", UserType.Companion.getType());

        CompiledField.Builder fieldBuilder15 = fieldBuilder14.selections(__me);
        CompiledField field12 = fieldBuilder15.build();

        listOf = CollectionsKt.listOf(field12);
        __root = listOf;
    }
}
