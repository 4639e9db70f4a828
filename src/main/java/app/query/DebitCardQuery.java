/*
 * Holds the compiled Apollo selection tree for the debitCard request, built once in the static
 * initializer from the innermost lists outward. The exchange amounts and the two currency objects
 * come first, then balance, which nests them, then the card, then the root. The root field takes
 * no arguments. get__root returns the finished root list, which all callers share.
 */
package app.query;


import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;
import app.schema.BigNumberType;
import app.schema.CatalogsCurrencyType;
import app.schema.DebitCardCard;
import app.schema.DebitCardExchangeAmount;
import app.schema.DebitCardRate;
import app.schema.IntType;
import app.schema.StringType;

import java.util.List;

// Compiled selection sets of the debitCard query.
public final class DebitCardQuery {
  /**
   * Created before the static block, so the block's INSTANCE.__x reads are plain static-field
   * reads.
   */
  public static final DebitCardQuery INSTANCE = new DebitCardQuery();

  private static final List<CompiledSelection> __exchangeAmount;

  private static final List<CompiledSelection> __currency;

  private static final List<CompiledSelection> __exchangeCurrency;

  /**
   * balance nests exchangeAmount, currency and exchangeCurrency, so it is assigned only after
   * those three lists.
   */
  private static final List<CompiledSelection> __balance;

  private static final List<CompiledSelection> __debitCard;

  public static final List<CompiledSelection> __root;

  private DebitCardQuery() {
  }

  /**
   * Returns the shared static list, not a copy.
   */
  public final List<CompiledSelection> get__root() {
    return __root;
  }

  static {
    // Order matters here. Each list must be assigned before a later line embeds it, or
    // selections(...) would receive the field's default null.
    __exchangeAmount = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("withFees", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("withoutFees", BigNumberType.Companion.getType())).build()});
    // In both currency lists symbol is the only nullable field; id, name, precision and
    // translationTag are non-null.
    __currency = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("symbol", StringType.Companion.getType())).build(), (new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    // Same five fields as __currency, kept as a separate list for the exchangeCurrency field. Both
    // fields use CatalogsCurrencyType.
    __exchangeCurrency = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("id", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("name", new CompiledNotNullType(StringType.Companion.getType()))).build(), (new CompiledField.Builder("precision", new CompiledNotNullType(IntType.Companion.getType()))).build(), (new CompiledField.Builder("symbol", StringType.Companion.getType())).build(), (new CompiledField.Builder("translationTag", new CompiledNotNullType(StringType.Companion.getType()))).build()});
    __balance = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("amount", BigNumberType.Companion.getType())).build(), (new CompiledField.Builder("exchangeAmount", DebitCardExchangeAmount.Companion.getType())).selections(INSTANCE.__exchangeAmount).build(), (new CompiledField.Builder("currency", CatalogsCurrencyType.Companion.getType())).selections(INSTANCE.__currency).build(), (new CompiledField.Builder("exchangeCurrency", CatalogsCurrencyType.Companion.getType())).selections(INSTANCE.__exchangeCurrency).build()});
    // Every field selected on the card, including balance, is nullable.
    __debitCard = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder("balance", DebitCardRate.Companion.getType())).selections(INSTANCE.__balance).build(), (new CompiledField.Builder("id", StringType.Companion.getType())).build(), (new CompiledField.Builder("status", StringType.Companion.getType())).build(), (new CompiledField.Builder("trackingUrl", StringType.Companion.getType())).build()});
    // The root selects debitCard with no arguments, so no variables are bound here.
    __root = CollectionsKt.listOf((new CompiledField.Builder("debitCard", DebitCardCard.Companion.getType())).selections(INSTANCE.__debitCard).build());
  }
}
