/*
 * Turns payment method form values into configured payment method instances through the configure
 * repository. One path builds an external provider input from the form and calls
 * configureExternalPaymentMethod; the other converts the form into payment method details and
 * calls configurePaymentMethod. On both paths each emitted instance marked transient is stored in
 * the category repository as it passes, so storage happens only while the returned flow is
 * collected.
 */
package app.payment.methods

import app.payment.ConnectionType
import app.payment.ExternalProviderInstanceInput
import app.payment.mapper.copyWithoutFormFlags
import app.payment.mapper.toPaymentMethodDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import app.payment.PaymentMethodInstance
import org.json.JSONObject
import payment.methods.repository.ConfigurePaymentMethodRepository
import payment.methods.repository.PaymentMethodInstanceCategoryRepository

class ExternalPaymentMethodUseCaseImpl(
    private val configurePaymentMethodRepository: ConfigurePaymentMethodRepository,
    private val paymentMethodInstanceCategoryRepository: PaymentMethodInstanceCategoryRepository
) : ExternalPaymentMethodUseCase {

    override operator fun invoke(
        paymentMethodFormValues: Map<String, *>,
        externalProvider: ConnectionType
    ): Flow<PaymentMethodInstance> {
        // This conversion runs when invoke is called, not when the flow is collected, so a bad
        // form value throws at call time.
        val externalProviderInstanceInput = paymentMethodFormValues.toExternalPaymentMethod(externalProvider)
        return configurePaymentMethodRepository.configureExternalPaymentMethod(externalProviderInstanceInput).onEach {
            // Each configured instance is handed on; only transient instances are stored in the
            // category repository, others pass through without a side effect.
            if (it.isTransient)
                paymentMethodInstanceCategoryRepository.storeTransientInstance(it)
        }
    }

    override operator fun invoke(paymentMethodFormValues: Map<String, *>): Flow<PaymentMethodInstance> {
        // The conversion and the repository call sit inside flow, so nothing runs until collection
        // and each new collection repeats them.
        return flow {
            val paymentMethodDetails = paymentMethodFormValues.toPaymentMethodDetails()
            val paymentMethodInstance = configurePaymentMethodRepository.configurePaymentMethod(paymentMethodDetails)
            emitAll(paymentMethodInstance)
        }.onEach {
            if (it.isTransient)
                paymentMethodInstanceCategoryRepository.storeTransientInstance(it)
        }
    }


    /**
     * Every form value read here must be a String when present, or the casts throw
     * ClassCastException; an absent or empty flag counts as false. Example: isThirdParty "true"
     * with saveThirdParty "" gives saved false, so the input is transient; with isThirdParty
     * absent the input is never transient.
     */
    private fun Map<String, *>.toExternalPaymentMethod(externalProvider: ConnectionType): ExternalProviderInstanceInput {
        val alias = get("alias") as String?
        val isThirdParty = get("isThirdParty")
            ?.takeIf { (it as CharSequence).isNotEmpty() }
            ?.let { (it as String).toBoolean() }
            ?: false
        // Payment methods of the user himself are always saved
        val transient = if (isThirdParty) {
            get("saveThirdParty")
                ?.takeIf { (it as CharSequence).isNotEmpty() }
                ?.let { (it as String).toBoolean() }
                ?: false
        } else {
            // A non-third-party method is always saved here, which makes it non-transient
            // below.
            true
        }
        // For a third party, belongsTo falls back to the email value and is null when neither key
        // is present; belongsTo and both third-party names are null for the user's own method.
        val belongsTo = if (isThirdParty) {
            (get("belongsTo") as String?)
                ?: (get("email") as String?)
        } else {
            null
        }
        val thirdPartyLastName: String? = if (isThirdParty)
            get("thirdPartyLastName") as String?
        else null
        val thirdPartyFirstName: String? = if (isThirdParty)
            get("thirdPartyFirstName") as String?
        else null
        // Form flags are stripped before the remaining values become the configurations JSON;
        // the input is transient only when the method is not saved.
        val version: String? = get("version") as String?
        return ExternalProviderInstanceInput(
            externalProvider = externalProvider,
            formData = JSONObject(copyWithoutFormFlags().toMap<String, Any?>()),
            transient = !transient,
            markedAsDefault = false,
            alias = alias,
            belongsTo = belongsTo,
            thirdPartyFirstName =  thirdPartyFirstName,
            thirdPartyLastName = thirdPartyLastName,
            paymentMethodVersion = version
        )
    }

}
