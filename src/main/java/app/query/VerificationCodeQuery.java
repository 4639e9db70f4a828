/*
 * Describes the selection tree for a query whose root field getVerificationCode returns an id, a
 * verified flag and a metadata JSON value. The three leaves are placed in a fixed array, become
 * the child list and are attached to the root field, whose list get__root returns.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.schema.AuthVerificationCodeSchema;
import app.schema.BooleanType;
import app.schema.JsonType;
import app.schema.UuidType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VerificationCodeQuery {
    public static final VerificationCodeQuery INSTANCE = new VerificationCodeQuery();
    private static final List<CompiledSelection> __getVerificationCode;
    
    public static final List<CompiledSelection> __root;

    private VerificationCodeQuery() {
    }

    static {
        CompiledField[] fieldArr = new CompiledField[3];
        // Unlike the ids in the other queries here, this id is not wrapped in CompiledNotNullType,
        // so none of the three fields is non-null.
        CompiledField.Builder builder = new CompiledField.Builder("id", UuidType.Companion.getType());
        fieldArr[0] = builder.build();
        CompiledField.Builder builder2 = new CompiledField.Builder("verified", BooleanType.Companion.getType());
        fieldArr[1] = builder2.build();
        CompiledField.Builder builder3 = new CompiledField.Builder("metadata", JsonType.Companion.getType());
        fieldArr[2] = builder3.build();
        __getVerificationCode = CollectionsKt.listOf(fieldArr);
        CompiledField.Builder builder4 = new CompiledField.Builder("getVerificationCode", AuthVerificationCodeSchema.Companion.getType());
        builder4.selections(__getVerificationCode);
        __root = CollectionsKt.listOf(builder4.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
