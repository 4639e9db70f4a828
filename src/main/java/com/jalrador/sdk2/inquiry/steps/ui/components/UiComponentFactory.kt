/*
 * Turns each UI component config the provider sends into its component object by matching on the
 * config's class. A class with no branch yields null, and createComponents drops it with
 * mapNotNull, so an unsupported kind disappears from the step instead of failing it.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig

/** The component for a kind the provider describes; none for a kind the SDK doesn't show. */
internal object UiComponentFactory {
    /**
     * Branches are tried in order and the first matching type wins. Every branch but
     * CreatePersonaSheet wraps the config unchanged; that one goes through its fromConfig. A new
     * config type needs its own branch here, or it falls to else and is never shown.
     */
    fun create(config: UiComponentConfig): UiComponent? = when (config) {
        is UiComponentConfig.Title -> TitleComponent(config)
        is UiComponentConfig.Text -> TextComponent(config)
        is UiComponentConfig.Spacer -> SpacerComponent(config)
        is UiComponentConfig.PrivacyPolicy -> PrivacyPolicyComponent(config)
        is UiComponentConfig.SubmitButton -> SubmitButtonComponent(config)
        is UiComponentConfig.CancelButton -> CancelButtonComponent(config)
        is UiComponentConfig.ActionButton -> ActionButtonComponent(config)
        is UiComponentConfig.CombinedStepButton -> CombinedStepButtonComponent(config)
        is UiComponentConfig.CompleteButton -> CompleteButtonComponent(config)
        is UiComponentConfig.InputCheckbox -> InputCheckboxComponent(config)
        is UiComponentConfig.InputCheckboxGroup -> InputCheckboxGroupComponent(config)
        is UiComponentConfig.InputCurrency -> InputCurrencyComponent(config)
        is UiComponentConfig.InputConfirmationCode -> InputConfirmationCodeComponent(config)
        is UiComponentConfig.InputAddress -> InputAddressComponent(config)
        is UiComponentConfig.InputInternationalDb -> InputInternationalDbComponent(config)
        is UiComponentConfig.ESignature -> ESignatureComponent(config)
        is UiComponentConfig.LocalImage -> LocalImageComponent(config)
        is UiComponentConfig.RemoteImage -> RemoteImageComponent(config)
        is UiComponentConfig.QRCode -> QRCodeComponent(config)
        is UiComponentConfig.Branding -> BrandingComponent(config)
        is UiComponentConfig.Footer -> FooterComponent(config)
        is UiComponentConfig.ClickableStack -> ClickableStackComponent(config)
        is UiComponentConfig.GovernmentIdNfcScan -> GovernmentIdNfcScanComponent(config)
        is UiComponentConfig.VerifyPersonaButton -> VerifyPersonaButtonComponent(config)
        is UiComponentConfig.CreatePersonaSheet -> CreatePersonaSheetComponent.fromConfig(config)
        else -> null
    }
}
