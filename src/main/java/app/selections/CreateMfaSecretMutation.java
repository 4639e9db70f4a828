/*
 * Describes, as an Apollo compiled selection tree, the response shape of the createMfaSecret
 * mutation: a non-null MfaSecretSchema object from which qrCode, secret and __typename are read.
 * The static block builds the nested field list first and then attaches it to the root field. As a
 * result, __root is complete once the class is initialized, and get__root on the single INSTANCE
 * returns that same list.
 */
package app.selections;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.MfaSecretSchema;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class CreateMfaSecretMutation {

    public static final CreateMfaSecretMutation INSTANCE = new CreateMfaSecretMutation();

    public final List<CompiledSelection> get__root() {
        return __root;
    }

    private CreateMfaSecretMutation() {
    }

    private static final List<CompiledSelection> __createMfaSecret;
    public static final List<CompiledSelection> __root;
    static {
        // One StringType companion supplies the type for all three leaf fields, so it is fetched
        // once here.
        StringType.Companion companion = StringType.Companion;
        // qrCode, secret and __typename are all wrapped by CompiledNotNullType, the same wrapper the other
        // selections use for fields the parsed result can rely on.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("qrCode", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("secret", new CompiledNotNullType(companion.getType())).build(), new CompiledField.Builder("__typename", new CompiledNotNullType(companion.getType())).build());
        __createMfaSecret = listOf;
        CompiledField.Builder fieldBuilder = new CompiledField.Builder("createMfaSecret", new CompiledNotNullType(MfaSecretSchema.Companion.getType()));
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(fieldBuilder.selections(listOf).build());
        __root = listOf2;
    }
}
