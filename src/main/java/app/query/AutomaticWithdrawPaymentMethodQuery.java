package app.query;

import app.graphql.runtime.Field;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.schema.CategoryType;
import app.schema.PaymentInstanceType;
import app.schema.PaymentMethodsAutomaticWithdrawPaymentMethod;
import app.schema.UuidType;
import app.schema.AuthPublicUserSchema;
import app.schema.EmailType;
import app.schema.StringType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection tree for the automatic withdraw payment method query, with the category,
 * instance and user sub-objects nested under one root field.
 */
public final class AutomaticWithdrawPaymentMethodQuery {
    public static final AutomaticWithdrawPaymentMethodQuery INSTANCE = new AutomaticWithdrawPaymentMethodQuery();
    private static final List<OperationData> __category;

    private static final List<OperationData> __instance;

    private static final List<OperationData> __user;

    private static final List<OperationData> __automaticWithdrawPaymentMethod;

    private static final List<OperationData> __root;

    private AutomaticWithdrawPaymentMethodQuery() {
    }

    static {
        // Each sub-selection list is finished before the field that uses it, since selections are
        // passed to the builder before build().
        Field[] fieldArr = new Field[2];
        Field.FieldBuilder builder = new Field.FieldBuilder("id", Types.nonNull(UuidType.Companion.getType()));
        fieldArr[0] = builder.build();
        Field.FieldBuilder builder2 = new Field.FieldBuilder("translationTag", StringType.Companion.getType());
        fieldArr[1] = builder2.build();
        __category = CollectionsKt.listOf(fieldArr);
        Field.FieldBuilder builder3 = new Field.FieldBuilder("category", CategoryType.Companion.getType());
        builder3.selections(__category);
        Field[] fieldArr2 = new Field[2];
        Field.FieldBuilder builder5 = new Field.FieldBuilder("id", Types.nonNull(UuidType.Companion.getType()));
        fieldArr2[0] = builder5.build();
        // puri is non-null in this selection, while the enclosing instance field may itself be
        // null.
        Field.FieldBuilder builder6 = new Field.FieldBuilder("puri", Types.nonNull(StringType.Companion.getType()));
        fieldArr2[1] = builder6.build();
        __instance = CollectionsKt.listOf(fieldArr2);
        Field.FieldBuilder builder7 = new Field.FieldBuilder("instance", PaymentInstanceType.Companion.getType());
        builder7.selections(__instance);
        __user = CollectionsKt.listOf(new Field.FieldBuilder("email", Types.nonNull(EmailType.Companion.getType())).build());
        Field.FieldBuilder builder8 = new Field.FieldBuilder("user", AuthPublicUserSchema.Companion.getType());
        builder8.selections(__user);
        // The order here, category, instance then user, is the order of the fields in the
        // selection.
        __automaticWithdrawPaymentMethod = CollectionsKt.listOf(new OperationData[]{builder3.build(), builder7.build(), builder8.build()});
        Field.FieldBuilder builder9 = new Field.FieldBuilder("automaticWithdrawPaymentMethod", PaymentMethodsAutomaticWithdrawPaymentMethod.Companion.getType());
        builder9.selections(__automaticWithdrawPaymentMethod);
        // The root field takes no arguments, so this query needs no variables.
        __root = CollectionsKt.listOf(builder9.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
