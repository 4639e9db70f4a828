package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.Selection;
import app.graphql.runtime.Types;
import app.schema.BooleanType;
import app.schema.Me;
import app.schema.MfaMethod;
import app.schema.PreferencesUser;
import app.schema.PreferencesUserMfaType;
import app.schema.StringType;
import app.schema.UuidType;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds the selection tree for the me field, with a nested preferences and mfa selection built
 * once in the static block.
 */
public final class MeQuery2 {
    public static final MeQuery2 INSTANCE = new MeQuery2();
    private static final List<Selection> __root;

    private MeQuery2() {}

    public final List<Selection> get__root() {
        return __root;
    }

    /**
     * The sub-lists are filled from the innermost outward: __mfa first, then __preferences, then
     * __me. Each one is nested into the next, so reordering the assignments would pass null.
     */
    private static final List<Selection> __me;
    private static final List<Selection> __preferences;
    private static final List<Selection> __mfa;

    static {
        List<Selection> listOf;

        Field.FieldBuilder fieldBuilder = new Field.FieldBuilder("id", Types.nonNull(UuidType.Companion.getType()));
        Field field = fieldBuilder.build();

        Field.FieldBuilder fieldBuilder1 = new Field.FieldBuilder("method", MfaMethod.Companion.getType());
        Field field1 = fieldBuilder1.build();

        Field.FieldBuilder fieldBuilder2 = new Field.FieldBuilder("login", BooleanType.Companion.getType());
        Field field2 = fieldBuilder2.build();

        Field.FieldBuilder fieldBuilder3 = new Field.FieldBuilder("operations", BooleanType.Companion.getType());
        Field field3 = fieldBuilder3.build();

        Field.FieldBuilder fieldBuilder4 = new Field.FieldBuilder("editPaymentMethods", BooleanType.Companion.getType());
        Field field4 = fieldBuilder4.build();

        // Each object level also asks for __typename, so the response shows the concrete type of
        // that object. The mfa, preferences and me levels all include it.
        Field.FieldBuilder fieldBuilder5 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field field5 = fieldBuilder5.build();

        Selection[] selectionArray = new Selection[]{field, field1, field2, field3, field4, field5};
        __mfa = CollectionsKt.listOf(selectionArray);

        // Here id is nullable, unlike the id fields under me and mfa, which are wrapped in
        // Types.nonNull.
        Field.FieldBuilder fieldBuilder6 = new Field.FieldBuilder("id", UuidType.Companion.getType());
        Field field6 = fieldBuilder6.build();

        Field.FieldBuilder fieldBuilder7 = new Field.FieldBuilder("mfa", PreferencesUserMfaType.Companion.getType());

        Field.FieldBuilder fieldBuilder8 = fieldBuilder7.selections(__mfa);
        Field field7 = fieldBuilder8.build();

        Field.FieldBuilder fieldBuilder9 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field field8 = fieldBuilder9.build();
        Selection[] selectionArray1 = new Selection[]{field6, field7, field8};
        __preferences = CollectionsKt.listOf(selectionArray1);

        Field.FieldBuilder fieldBuilder10 = new Field.FieldBuilder("id", Types.nonNull(UuidType.Companion.getType()));
        Field field9 = fieldBuilder10.build();

        Field.FieldBuilder fieldBuilder11 = new Field.FieldBuilder("preferences", PreferencesUser.Companion.getType());

        Field.FieldBuilder fieldBuilder12 = fieldBuilder11.selections(__preferences);
        Field field10 = fieldBuilder12.build();

        Field.FieldBuilder fieldBuilder13 = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        Field field11 = fieldBuilder13.build();
        Selection[] selectionArray2 = new Selection[]{field9, field10, field11};
        __me = CollectionsKt.listOf(selectionArray2);

        Field.FieldBuilder fieldBuilder14 = new Field.FieldBuilder("me", Me.Companion.getType());

        Field.FieldBuilder fieldBuilder15 = fieldBuilder14.selections(__me);
        Field field12 = fieldBuilder15.build();

        listOf = CollectionsKt.listOf(field12);
        __root = listOf;
    }
}
