package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.schema.AuthVerificationCodeSchema;
import app.schema.BooleanType;
import app.schema.JsonType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection tree for the verification code query; all three selected fields are nullable
 * here, including id.
 */
public final class VerificationCodeQuery {
    public static final VerificationCodeQuery INSTANCE = new VerificationCodeQuery();
    private static final List<OperationData> __getVerificationCode;
    
    private static final List<OperationData> __root;

    private VerificationCodeQuery() {
    }

    static {
        Field[] fieldArr = new Field[3];
        Field.FieldBuilder builder = new Field.FieldBuilder("id", UuidType.Companion.getType());
        fieldArr[0] = builder.build();
        Field.FieldBuilder builder2 = new Field.FieldBuilder("verified", BooleanType.Companion.getType());
        fieldArr[1] = builder2.build();
        Field.FieldBuilder builder3 = new Field.FieldBuilder("metadata", JsonType.Companion.getType());
        fieldArr[2] = builder3.build();
        __getVerificationCode = CollectionsKt.listOf(fieldArr);
        // The root field takes no arguments, so the code it returns is chosen without variables
        // from this query.
        Field.FieldBuilder builder4 = new Field.FieldBuilder("getVerificationCode", AuthVerificationCodeSchema.Companion.getType());
        builder4.selections(__getVerificationCode);
        __root = CollectionsKt.listOf(builder4.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
