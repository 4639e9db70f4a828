package com.jalrador.sdk2.inquiry.network.dto.ui

import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.styling.StepStyles
import com.jalrador.sdk2.inquiry.network.dto.styling.TextBasedComponentStyle
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A UI step's component as the identity provider describes it: its name and its kind's attributes. */
sealed class UiComponentConfig : Parcelable {
    abstract val name: String

    @Parcelize
    data class Title(override val name: String, val attributes: Attributes?, val styles: TextBasedComponentStyle? = null) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val text: String, val hidden: JsonLogicBoolean? = null, val disabled: JsonLogicBoolean? = null) : Parcelable
    }

    @Parcelize
    data class Text(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val text: String, val hidden: JsonLogicBoolean? = null, val disabled: JsonLogicBoolean? = null) : Parcelable
    }

    /** A button of the step; its [attributes] give its label and flags. */
    sealed class Button : UiComponentConfig() {
        abstract val attributes: Attributes?

        @Parcelize
        data class Attributes(val text: String?, val hidden: JsonLogicBoolean? = null, val disabled: JsonLogicBoolean? = null) : Parcelable
    }

    /** The button that cancels the inquiry. */
    @Parcelize
    data class CancelButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    /** A button that runs the step's action. */
    @Parcelize
    data class ActionButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    /** The button that sends the step's answers. */
    @Parcelize
    data class SubmitButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    /** The button that runs the next steps together. */
    @Parcelize
    data class CombinedStepButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    /** The button that completes the inquiry. */
    @Parcelize
    data class CompleteButton(override val name: String, override val attributes: Button.Attributes?) : Button()

    /** A yes/no answer ([InputCheckbox]) or the chosen ones of several ([InputCheckboxGroup]). */
    @Parcelize
    data class InputCheckbox(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val prefill: Boolean?, val label: String?, val hidden: JsonLogicBoolean?, val disabled: JsonLogicBoolean?) : Parcelable
    }

    @Parcelize
    data class InputCheckboxGroup(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val prefill: List<String>?, val label: String?, val hidden: JsonLogicBoolean?, val disabled: JsonLogicBoolean?) : Parcelable
    }

    /** The signature the user draws. */
    @Parcelize
    data class ESignature(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val label: String?, val hidden: JsonLogicBoolean?, val disabled: JsonLogicBoolean?) : Parcelable
    }

    /** An image: the app's own ([LocalImage]), from the provider ([RemoteImage]), a QR code. */
    @Parcelize
    data class LocalImage(override val name: String, val attributes: ImageAttributes?) : UiComponentConfig()

    @Parcelize
    data class RemoteImage(override val name: String, val attributes: ImageAttributes?) : UiComponentConfig()

    @Parcelize
    data class QRCode(override val name: String, val attributes: ImageAttributes?) : UiComponentConfig()

    @Parcelize
    data class ImageAttributes(val hidden: JsonLogicBoolean? = null) : Parcelable

    /** Components shown together: at the foot of the screen ([Footer]), or as one tappable block ([ClickableStack]). */
    @Parcelize
    data class Footer(override val name: String, val children: List<UiComponentConfig>?) : UiComponentConfig()

    @Parcelize
    data class ClickableStack(override val name: String, val children: List<UiComponentConfig>?, val attributes: Button.Attributes?) : UiComponentConfig()

    /** The provider's branding. */
    @Parcelize
    data class Branding(override val name: String) : UiComponentConfig()

    @Parcelize
    data class Spacer(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val height: String?, val hidden: JsonLogicBoolean? = null) : Parcelable
    }

    @Parcelize
    data class PrivacyPolicy(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val text: String) : Parcelable
    }

    /** An address, typed or picked among the provider's suggestions. */
    @Parcelize
    data class InputAddress(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val label: String?, val hidden: JsonLogicBoolean?, val disabled: JsonLogicBoolean?) : Parcelable
    }

    /**
     * An id number checked against an international database: a first choice (the country), a second among the
     * first's [Attributes.options] (the id type), then the number.
     */
    @Parcelize
    data class InputInternationalDb(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(
            val label: String?,
            val options: Map<String, List<String>>?,
            val hidden: JsonLogicBoolean?,
            val disabled: JsonLogicBoolean?,
        ) : Parcelable
    }

    @Parcelize
    data class InputCurrency(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(
            val prefill: @RawValue Number?,
            val label: String?,
            val placeholder: String?,
            val hidden: JsonLogicBoolean?,
            val disabled: JsonLogicBoolean?,
            val currencyCode: String?,
        ) : Parcelable
    }

    @Parcelize
    data class InputConfirmationCode(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(
            val prefill: String?,
            val label: String?,
            val placeholder: String?,
            val hidden: JsonLogicBoolean?,
            val disabled: JsonLogicBoolean?,
        ) : Parcelable
    }

    /** The passport chip read (NFC): the texts shown when a field is missing or the chip can't be read. */
    @Parcelize
    data class GovernmentIdNfcScan(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val requiredText: String?, val scanDocumentError: String?) : Parcelable
    }

    /** The button that verifies the user with an identity they saved before. */
    @Parcelize
    data class VerifyPersonaButton(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val text: String?, val hidden: JsonLogicBoolean? = null, val disabled: JsonLogicBoolean? = null, val url: String? = null) : Parcelable
    }

    /** The sheet that offers to save the user's verified identity for reuse: its call-to-action page (a UI step of its own). */
    @Parcelize
    data class CreatePersonaSheet(override val name: String, val attributes: Attributes?) : UiComponentConfig() {
        @Parcelize
        data class Attributes(val pages: Pages?, val url: String?, val autoCompleteOnDismiss: Boolean? = null) : Parcelable

        @Parcelize
        data class Pages(val ctaCard: CardCtaPage?) : Parcelable

        @Parcelize
        data class CardCtaPage(val uiStep: UiStep) : Parcelable

        @Parcelize
        data class UiStep(val config: Config, val styles: StepStyles.UiStepStyle? = null) : Parcelable

        @Parcelize
        data class Config(val components: List<UiComponentConfig>?) : Parcelable
    }

    /** A number input (read by its adapter: its name, attributes and looks). */
    @Parcelize
    data class InputNumber(override val name: String, val attributes: Attributes?, val styles: InputTextBasedComponentStyle?) : UiComponentConfig() {
        @Parcelize
        class Attributes : Parcelable
    }

    /** A text-based input's looks. */
    @Parcelize
    class InputTextBasedComponentStyle : Parcelable
}
