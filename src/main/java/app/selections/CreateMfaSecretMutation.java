package app.selections;

import app.graphql.runtime.o_2;
import app.graphql.runtime.q_2;
import app.graphql.runtime.u_2;
import app.schema.MfaSecretSchema;
import app.schema.StringType;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Singleton selection for createMfaSecret. The mutation takes no arguments.
 */
public final class CreateMfaSecretMutation {

    public static final CreateMfaSecretMutation INSTANCE = new CreateMfaSecretMutation();

    public final List<u_2> get__root() {
        return __root;
    }

    private CreateMfaSecretMutation() {
    }

    private static final List<u_2> __createMfaSecret;
    private static final List<u_2> __root;
    static {
        StringType.Companion companion = StringType.Companion;
        // qrCode, secret and __typename are all wrapped by q_2.b, the same wrapper the other
        // selections use for fields the parsed result can rely on.
        List listOf = CollectionsKt.listOf(new o_2.a_2("qrCode", q_2.b(companion.getType())).c(), new o_2.a_2("secret", q_2.b(companion.getType())).c(), new o_2.a_2("__typename", q_2.b(companion.getType())).c());
        __createMfaSecret = listOf;
        o_2.a_2 fieldBuilder = new o_2.a_2("createMfaSecret", q_2.b(MfaSecretSchema.Companion.getType()));
        // The MFA fields are attached as the sub-selection of createMfaSecret.
        List<u_2> listOf2 = CollectionsKt.listOf(fieldBuilder.e(listOf).c());
        __root = listOf2;
    }
}
