/*
 * Loads the instance category for a payment method id and turns each emission into a pair: the
 * maximum instance count and the instances to show. enrichInstances parses each instance's fields
 * from its own version schema and fills them with saved property values. It may add a bank-name
 * property based on the category's form conditions, and it keeps only instances whose third-party
 * flag matches the request. filterThirdParty then hides direct and direct-withdraw categories
 * unless showDirectWithdraw is set. The form repository is queried once per instance on every
 * repository emission.
 */
package app.payment.methods

import app.common.JsonUtils
import app.di.valueOrDefault
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceCategory
import app.payment.PaymentMethodProperty
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import org.json.JSONObject
import payment.methods.repository.PaymentMethodFormRepository
import methods.PaymentMethodInstanceProvider
import payment.methods.repository.PaymentMethodInstanceCategoryRepository

internal class PaymentMethodInstanceProviderImpl(
    private val paymentMethodInstanceRepository: PaymentMethodInstanceCategoryRepository,
    private val paymentMethodNeedsBankRedirectUseCase: PaymentMethodNeedsBankRedirectUseCase,
    private val paymentMethodFormRepository: PaymentMethodFormRepository,
) : PaymentMethodInstanceProvider {

    override fun execute(
        paymentMethodId: String,
        thirdParty: Boolean,
        showDirectWithdraw: Boolean,
    ): Flow<Pair<Int?, List<PaymentMethodInstance>>> {
        // The same thirdParty flag selects the repository data and also filters the enriched
        // instances.
        return paymentMethodInstanceRepository.getPaymentMethodInstanceCategory(paymentMethodId, thirdParty)
            .enrichInstances(thirdParty)
            .filterThirdParty(showDirectWithdraw)
    }

    // Drops instances whose category id ends in "direct" or "direct-withdraw" unless they are to be shown
    private fun Flow<Pair<Int?, List<PaymentMethodInstance>>>.filterThirdParty(showDirectWithdraw: Boolean) =
        map { (maxInstances, instances) ->
            maxInstances to instances.filter {
                // A ':' or '-' must come right before "direct" at the end of the id. So
                // "bank:direct" and "bank-direct-withdraw" are dropped, while "bankdirect" is
                // kept. An instance with no category or id is always kept.
                showDirectWithdraw || !(it.category?.id?.contains(Regex(
                        "([:\\-])direct(-withdraw)?\$",
                    ))
                        ?: false)
            }
        }

    private fun Flow<PaymentMethodInstanceCategory>.enrichInstances(
        thirdParty: Boolean,
    ): Flow<Pair<Int?, List<PaymentMethodInstance>>> =
        transform { instanceCategory ->
            val maxInstances = instanceCategory.versions.firstOrNull()?.maxInstances
            // Both values come from the first versions entry, and an empty list gives null for
            // both. That entry replaces every instance's own version in the result, after the
            // instance's own schema has already been used for its fields.
            val latestVersion = instanceCategory.versions.firstOrNull()
            emit(
                maxInstances to instanceCategory.paymentMethodInstances.map { instance ->
                    val fields = instance.version?.schema?.let {
                        // A missing schema or "properties" object gives an empty field list. Each
                        // field's value is the saved property with the same key, or null if there
                        // is none.
                        JsonUtils.getJsonObjectOrNull(
                            it,
                            "properties",
                        )
                    }.parseFields().map { field ->
                        field.copy(value = instance.paymentMethodPropertiesMap?.get(field.key)?.value)
                    }
                    val categoryId = instance.category?.id
                    var instanceWithSanitizedBankName = instance
                    // Form conditions are read once per instance; a failing or empty flow gives
                    // null, since catch swallows the error and completes without emitting, and
                    // the bank-name step is skipped.
                    categoryId?.let(paymentMethodFormRepository::getCategoryCondition)
                        ?.catch { }
                        ?.firstOrNull()
                        ?.let { formConditions ->
                            if (paymentMethodNeedsBankRedirectUseCase.isEligibleOption(formConditions)) {
                                var bankName: String
                                val properties =
                                    instanceWithSanitizedBankName.paymentMethodPropertiesMap
                                // A "bankNameOther" value takes priority and is removed from the
                                // properties, so only the added bankName property carries it.
                                // Otherwise the category's translation tag becomes the bank name.
                                if (properties != null && properties.containsKey("bankNameOther")) {
                                    bankName = properties["bankNameOther"]?.value.orEmpty()
                                    instanceWithSanitizedBankName = instanceWithSanitizedBankName.copy(
                                            paymentMethodPropertiesMap = instanceWithSanitizedBankName.paymentMethodPropertiesMap?.filterKeys { key ->
                                                key != "bankNameOther"
                                            },
                                        )
                                } else {
                                    // category is non-null here because categoryId, read from it,
                                    // was non-null for this branch to run.
                                    bankName = instance.category!!.translationTag.valueOrDefault()
                                }
                                // With no properties map nothing is added. Otherwise any existing
                                // "bankName" entry is replaced by the one built here.
                                val propertiesMutableMap =
                                    instanceWithSanitizedBankName.paymentMethodPropertiesMap?.toMutableMap()
                                propertiesMutableMap?.put(
                                    "bankName",
                                    PaymentMethodProperty(
                                        key = "bankName",
                                        value = bankName,
                                        localizedValue = bankName,
                                        translationTag = "BANK_NAME",
                                        presentationOrder = 3,
                                    ),
                                )
                                instanceWithSanitizedBankName = instanceWithSanitizedBankName.copy(
                                        paymentMethodPropertiesMap = propertiesMutableMap,
                                    )
                            }
                        }
                    instanceWithSanitizedBankName.copy(
                        paymentMethodFieldsList = fields,
                        version = latestVersion,
                    )
                }.filter {
                    // This filter runs after enrichment, so form conditions are still fetched for
                    // instances it drops.
                    it.isThirdPartyInstance == thirdParty
                },
            )
        }

    private fun JSONObject?.parseFields(): List<PaymentMethodField> {
        val json = this ?: return emptyList()
        // Each key of the properties object becomes one field. Gson parses the field from that
        // key's nested object, and the key is then copied in. Field order follows the JSONObject's
        // key iteration.
        return json.keys()?.asSequence()
            ?.map {
                Gson()
                    .fromJson(
                        JsonUtils.getJsonObjectOrNull(json, it)?.toString(),
                        PaymentMethodField::class.java,
                    )
                    .copy(key = it)
            }?.toList() ?: emptyList()
    }
}
