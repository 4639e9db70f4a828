/*
 * Builds the ordered list of payment-method form fields for create and edit modes. observeForm
 * maps each category from the use case's flow into a DataPaymentMethodFields: it reads the first
 * version's schema "properties", parses each entry into a PaymentMethodField, may put the alias
 * field first, drops fields with presentationOrder 99 and sorts the rest. buildForm and sortForm
 * take an already parsed list and add or strip the alias and the three fields from
 * getDefaultCategories. Every path orders fields by presentationOrder.
 */
package app.payment.methods

import app.common.JsonUtils
import app.common.NumberUtils
import app.payment.DataPaymentMethodCategory
import app.payment.DataPaymentMethodFields
import app.payment.PaymentMethodField
import app.payments.PayoutFieldDefinitions
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodCategoryFormProvider(
    private val getPaymentMethodCategoryFormUseCase: GetPaymentMethodCategoryFormUseCase
) : PaymentMethodCategoryForm {

    /**
     * In create mode the defaults are appended, and when paymentMethodId contains the bank marker
     * every field keyed accountHolder is removed. In edit mode the alias goes first if the list
     * lacks it, and every field equal to a default is then removed. Example: editing [a,
     * belongsTo] gives [alias, a] before sorting.
     */
    override fun buildForm(
        isCreatingForm: Boolean,
        list: List<PaymentMethodField>,
        paymentMethodId: String
    ): List<PaymentMethodField> {
        val paymentMethodFields: MutableList<PaymentMethodField> = mutableListOf()
        if (isCreatingForm) {
            val newFields: List<PaymentMethodField> = list + getDefaultCategories()
            paymentMethodFields.addAll(newFields)
            if (paymentMethodId.contains("torrerix:bank")) {
                paymentMethodFields.removeIf{k -> k.key == "accountHolder"}
            }
        } else {
            val aliasDefinition: PaymentMethodField = PayoutFieldDefinitions.aliasDefinition
            // contains uses equals, so a field that differs from aliasDefinition in any compared
            // property does not count as the alias.
            if (!list.contains(aliasDefinition)) {
                paymentMethodFields.add(aliasDefinition)
            }
            paymentMethodFields.addAll(list)
            paymentMethodFields.removeAll(getDefaultCategories())
        }
        // sortedWith is stable, so fields sharing a presentationOrder keep their insertion order,
        // and the alias stays ahead of ties.
        return paymentMethodFields.sortedWith(PresentationOrderComparatorTwo())
    }

    fun getDefaultCategories(): List<PaymentMethodField> {
        return listOf(
            PayoutFieldDefinitions.belongsToDefinition,
            PayoutFieldDefinitions.thirdPartyFirstNameDefinition,
            PayoutFieldDefinitions.thirdPartyLastNameDefinition
        )
    }

    /**
     * Defaults are appended as a group only when one is absent. The alias is then added if missing
     * in create mode, or one occurrence is removed in edit mode when the input held it. Example:
     * editing [alias, x] with all defaults gives x plus the defaults.
     */
    override fun sortForm(
        isCreatingForm: Boolean,
        list: List<PaymentMethodField>
    ): List<PaymentMethodField> {
        val paymentMethodFields = mutableListOf<PaymentMethodField>()
        paymentMethodFields.addAll(list)
        if (!list.containsAll(getDefaultCategories())) {
            paymentMethodFields.addAll(getDefaultCategories())
        }
        val aliasDefinition: PaymentMethodField = PayoutFieldDefinitions.aliasDefinition
        if (isCreatingForm) {
            if (!paymentMethodFields.contains(aliasDefinition)) {
                paymentMethodFields.add(aliasDefinition)
            }
        } else {
            if (list.contains(aliasDefinition)) {
                paymentMethodFields.remove(aliasDefinition)
            }
        }
        return paymentMethodFields.sortedWith(PresentationOrderComparatorOne())
    }

    override fun observeForm(
        paymentMethodId: String,
        isCreatingForm: Boolean,
        isEditingForm: Boolean
    ): Flow<DataPaymentMethodFields> {
        // The use case is invoked once here, and each collection of the returned flow collects
        // that upstream again.
        return PaymentMethodFormFlow(
            getPaymentMethodCategoryFormUseCase.invoke(paymentMethodId),
            isEditingForm,
            isCreatingForm
        )
    }

    /**
     * Acts as a map over the upstream flow: collect wraps the downstream collector so that emit
     * converts each category.
     */
    class PaymentMethodFormFlow(
        private val upstream: Flow<DataPaymentMethodCategory>,
        private val isEditingForm: Boolean,
        private val isCreatingForm: Boolean
    ) : Flow<DataPaymentMethodFields> {
        override suspend fun collect(collector: FlowCollector<DataPaymentMethodFields>) {
            val down = PaymentMethodFormCollector(collector, isEditingForm, isCreatingForm)
            this@PaymentMethodFormFlow.upstream.collect(down)
        }

        private class PaymentMethodFormCollector(
            private val downstream: FlowCollector<DataPaymentMethodFields>,
            private val isEditingForm: Boolean,
            private val isCreatingForm: Boolean
        ) : FlowCollector<DataPaymentMethodCategory> {
            override suspend fun emit(value: DataPaymentMethodCategory) {
                // Only the first version is read; with no versions, formVersionId and maxInstances
                // are null.
                val versions = value.instanceCategory.versions.firstOrNull()
                val schema = versions?.schema
                val formVersionId = value.instanceCategory.versions.firstOrNull()?.id
                val jsonSchema = JsonUtils.getJsonObjectOrNull(schema, "properties")
                val fields: MutableList<PaymentMethodField> = mutableListOf()
                val maxInstances = value.instanceCategory.versions.firstOrNull()?.maxInstances


                // The alias is added when both flags are true, or outside edit mode when
                // isIntGreaterThan(maxInstances, 1) holds. Example: create mode with maxInstances
                // 3 adds it, with 1 does not.
                if (isEditingForm && isCreatingForm) {
                    fields.add(PayoutFieldDefinitions.aliasDefinition)
                } else if (NumberUtils.isIntGreaterThan(maxInstances,1) && !isEditingForm) {
                    fields.add(PayoutFieldDefinitions.aliasDefinition)
                }

                // The copy sets each parsed field's key to its property name, which overrides any
                // key inside the object; one named key is excluded.
                jsonSchema?.keys()?.forEach { key ->
                    val fld = Gson().fromJson(
                        JsonUtils.getJsonObjectOrNull(jsonSchema, key)?.toString(),
                        PaymentMethodField::class.java
                    ).copy(key = key)
                    if (fld.key == "wyrePaymentMethodId") return@forEach
                    fields.add(fld)
                }
                // Runs after the alias was added, so it drops the alias too if its order is 99.
                fields.removeAll(IS_PRESENTATION_ORDER_99)
                if (fields.size > 1) {
                    fields.sortWith(PaymentMethodCategoryFormProvider.PresentationOrderComparatorThree())
                }
                downstream.emit(
                    DataPaymentMethodFields(formVersionId, fields, dataCategory = value)
                )
            }

            companion object {
                private val IS_PRESENTATION_ORDER_99 = { field: PaymentMethodField ->
                    field.presentationOrder == 99
                }
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    class PresentationOrderComparatorOne : Comparator<PaymentMethodField> {
        override fun compare(
            option1: PaymentMethodField,
            option2: PaymentMethodField
        ): Int {
            // compareValues puts null before non-null values; all three comparators give this same
            // order.
            return compareValues(option1.presentationOrder, option2.presentationOrder)
        }
    }

    class PresentationOrderComparatorTwo : Comparator<PaymentMethodField> {
        override fun compare(
            o1: PaymentMethodField,
            o2: PaymentMethodField
        ): Int {
            return compareValues(o1.presentationOrder, o2.presentationOrder)
        }
    }

    class PresentationOrderComparatorThree : Comparator<PaymentMethodField> {
        override fun compare(
            o1: PaymentMethodField,
            o2: PaymentMethodField
        ): Int {
            return compareValues(o1.presentationOrder, o2.presentationOrder)
        }
    }
}
