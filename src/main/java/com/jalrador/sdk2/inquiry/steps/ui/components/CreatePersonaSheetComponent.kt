/*
 * Builds a sheet component for a CreatePersonaSheet config. fromConfig pulls the CTA card page and
 * url from the config's attributes, and the default screen argument turns that page's nested step
 * into a CtaCardPage screen. The expanded and draggable states both read the showing flag.
 * writeToParcel and CREATOR must keep the same field order, with the screen written last and read
 * straight through UiComponentScreen.CREATOR.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import com.jalrador.sdk2.inquiry.steps.ui.UiComponentScreen
import screens.createScreen

/**
 * Default arguments are evaluated left to right, so the screen default can read ctaCard; when the
 * nested step has no components, CtaCardPage gets null instead of a list.
 */
internal data class CreatePersonaSheetComponent(
    override val config: UiComponentConfig.CreatePersonaSheet,
    val ctaCard: UiComponentConfig.CreatePersonaSheet.CardCtaPage,
    private val url: String,
    val autoCompleteOnDismiss: Boolean,
    private var shown: Boolean = false,
    private var showing: Boolean = false,
    val hideWhenTappedOutside: Boolean = false,
    override val screen: UiComponentScreen = createScreen(
        CtaCardPage(
            ctaCard.uiStep.config.components?.let { createComponents(it) },
            ctaCard.uiStep.styles
        )
    ),
) : SheetComponent {

    override fun setExpanded(expanded: Boolean) {
        this.showing = expanded
    }

    override fun isExpanded(): Boolean = showing

    // Stores the value in shown, which is otherwise only carried through the parcel.
    override fun setDismissible(dismissible: Boolean) {
        this.shown = dismissible
    }

    override fun isDismissible(): Boolean = hideWhenTappedOutside

    override fun isDraggable(): Boolean = showing

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(config, flags)
        out.writeParcelable(ctaCard, flags)
        out.writeString(url)
        // Booleans travel as ints, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if (autoCompleteOnDismiss) 1 else 0)
        out.writeInt(if (shown) 1 else 0)
        out.writeInt(if (showing) 1 else 0)
        out.writeInt(if (hideWhenTappedOutside) 1 else 0)
        // The screen is written inline, without its class name
        screen.writeToParcel(out, flags)
    }

    companion object {
        @SuppressWarnings("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatePersonaSheetComponent> {
            override fun createFromParcel(parcel: Parcel): CreatePersonaSheetComponent {
                return CreatePersonaSheetComponent(
                    config = parcel.readParcelable(CreatePersonaSheetComponent::class.java.classLoader)!!,
                    ctaCard = parcel.readParcelable(CreatePersonaSheetComponent::class.java.classLoader)!!,
                    url = parcel.readString()!!,
                    autoCompleteOnDismiss = parcel.readInt() != 0,
                    shown = parcel.readInt() != 0,
                    showing = parcel.readInt() != 0,
                    hideWhenTappedOutside = parcel.readInt() != 0,
                    screen = UiComponentScreen.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<CreatePersonaSheetComponent?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null when attributes, pages.ctaCard or url is missing; for example, attributes
         * with a url but no pages give null. autoCompleteOnDismiss falls back to false, and shown,
         * showing and hideWhenTappedOutside keep their false defaults.
         */
        fun fromConfig(config: UiComponentConfig.CreatePersonaSheet): CreatePersonaSheetComponent? {
            return CreatePersonaSheetComponent(
                config = config,
                ctaCard = config.attributes?.pages?.ctaCard ?: return null,
                url = config.attributes?.url ?: return null,
                autoCompleteOnDismiss = config.attributes?.autoCompleteOnDismiss ?: false
            )
        }
    }
}
