package app.query;

import app.graphql.fields.CurrencyFields;
import app.graphql.runtime.Field;
import app.graphql.runtime.InlineFragment;
import app.graphql.runtime.OperationData;
import app.graphql.runtime.Types;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.LedgerBalanceType;
import app.schema.StringType;
import app.schema.VirtualCardCardType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Static selection tree for the virtual card, including its balance and the currency of that
 * balance.
 */
public final class VirtualCardQuery {
    public static final VirtualCardQuery INSTANCE = new VirtualCardQuery();
    private static final List<OperationData> __currency;
    
    private static final List<OperationData> __balance;
    
    private static final List<OperationData> __virtualCard;
    
    private static final List<OperationData> __root;

    private VirtualCardQuery() {
    }

    static {
        // __typename sits beside the currency fragment so the parser can tell whether the fragment
        // fields apply.
        Field.FieldBuilder builder = new Field.FieldBuilder("__typename", Types.nonNull(StringType.Companion.getType()));
        InlineFragment.InlineFragmentBuilder builder2 = new InlineFragment.InlineFragmentBuilder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
        // Currency fields come from the shared CurrencyFields selection, so changes there also
        // change this query.
        builder2.selections(CurrencyFields.INSTANCE.get__root());
        __currency = CollectionsKt.listOf(new OperationData[]{builder.build(), builder2.build()});
        Field[] fieldArr = new Field[2];
        Field.FieldBuilder builder3 = new Field.FieldBuilder("currency", CatalogsCurrencyType.Companion.getType());
        builder3.selections(__currency);
        fieldArr[0] = builder3.build();
        Field.FieldBuilder builder4 = new Field.FieldBuilder("amount", BigNumberType.Companion.getType());
        fieldArr[1] = builder4.build();
        __balance = CollectionsKt.listOf(fieldArr);
        Field[] fieldArr2 = new Field[5];
        Field.FieldBuilder builder5 = new Field.FieldBuilder("cardAccountId", StringType.Companion.getType());
        fieldArr2[0] = builder5.build();
        // cardImageUrl is the only non-null field on the card; balance, status and the rest may be
        // null.
        Field.FieldBuilder builder6 = new Field.FieldBuilder("cardImageUrl", Types.nonNull(StringType.Companion.getType()));
        fieldArr2[1] = builder6.build();
        Field.FieldBuilder builder7 = new Field.FieldBuilder("balance", LedgerBalanceType.Companion.getType());
        builder7.selections(__balance);
        // The balance selection was built first because the field takes its child selections
        // before build().
        fieldArr2[2] = builder7.build();
        Field.FieldBuilder builder9 = new Field.FieldBuilder("deletionReason", StringType.Companion.getType());
        fieldArr2[3] = builder9.build();
        Field.FieldBuilder builder10 = new Field.FieldBuilder("status", StringType.Companion.getType());
        fieldArr2[4] = builder10.build();
        __virtualCard = CollectionsKt.listOf(fieldArr2);
        Field.FieldBuilder builder11 = new Field.FieldBuilder("virtualCard", VirtualCardCardType.Companion.getType());
        builder11.selections(__virtualCard);
        // The root field takes no arguments, so the card returned depends on no query variables.
        __root = CollectionsKt.listOf(builder11.build());
    }

    public final List<OperationData> get__root() {
        return __root;
    }

}
