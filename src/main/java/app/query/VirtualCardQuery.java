/*
 * Describes the selection tree for a query whose root field virtualCard returns a card with
 * cardAccountId, a non-null cardImageUrl, a balance, deletionReason and status. The balance holds
 * an amount and a currency. The currency is read through a Catalogs__Currency fragment whose
 * fields come from CurrencyFields, the shared object OperationBuyQuery also uses. The static block
 * builds from the inside out (currency, then balance, then card, then root), so each list exists
 * before the field that takes it.
 */
package app.query;


import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.fields.CurrencyFields;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.LedgerBalanceType;
import app.schema.StringType;
import app.schema.VirtualCardCardType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VirtualCardQuery {
    public static final VirtualCardQuery INSTANCE = new VirtualCardQuery();
    private static final List<CompiledSelection> __currency;
    
    private static final List<CompiledSelection> __balance;
    
    private static final List<CompiledSelection> __virtualCard;
    
    public static final List<CompiledSelection> __root;

    private VirtualCardQuery() {
    }

    static {
        // __typename sits beside the currency fragment so the runtime can check the object's type
        // against Catalogs__Currency before it applies the CurrencyFields selections.
        CompiledField.Builder builder = new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType()));
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("Catalogs__Currency", CollectionsKt.listOf("Catalogs__Currency"));
        builder2.selections(CurrencyFields.INSTANCE.get__root());
        __currency = CollectionsKt.listOf(new CompiledSelection[]{builder.build(), builder2.build()});
        // The balance has two fields: the nested currency and the amount, which uses
        // BigNumberType.
        CompiledField[] fieldArr = new CompiledField[2];
        CompiledField.Builder builder3 = new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType());
        builder3.selections(__currency);
        fieldArr[0] = builder3.build();
        CompiledField.Builder builder4 = new CompiledField.Builder("amount", BigNumberType.Companion.getType());
        fieldArr[1] = builder4.build();
        __balance = CollectionsKt.listOf(fieldArr);
        CompiledField[] fieldArr2 = new CompiledField[5];
        CompiledField.Builder builder5 = new CompiledField.Builder("cardAccountId", StringType.Companion.getType());
        fieldArr2[0] = builder5.build();
        // cardImageUrl is the only non-null field of the card; the other four may be null.
        CompiledField.Builder builder6 = new CompiledField.Builder("cardImageUrl", new CompiledNotNullType(StringType.Companion.getType()));
        fieldArr2[1] = builder6.build();
        CompiledField.Builder builder7 = new CompiledField.Builder("balance", LedgerBalanceType.Companion.getType());
        builder7.selections(__balance);
        fieldArr2[2] = builder7.build();
        CompiledField.Builder builder9 = new CompiledField.Builder("deletionReason", StringType.Companion.getType());
        fieldArr2[3] = builder9.build();
        CompiledField.Builder builder10 = new CompiledField.Builder("status", StringType.Companion.getType());
        fieldArr2[4] = builder10.build();
        __virtualCard = CollectionsKt.listOf(fieldArr2);
        CompiledField.Builder builder11 = new CompiledField.Builder("virtualCard", VirtualCardCardType.Companion.getType());
        builder11.selections(__virtualCard);
        __root = CollectionsKt.listOf(builder11.build());
    }

    public final List<CompiledSelection> get__root() {
        return __root;
    }

}
