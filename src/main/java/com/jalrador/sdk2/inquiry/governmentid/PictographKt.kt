/*
 * Picks the remote pictograph for a capture page from the asset config by ID class and side. A
 * passport front prefers its own pictograph and otherwise uses the generic ID front one.
 * FrontOrBack, and any side whose pictograph field is null, give null.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import idclass.IdClass

fun NextStep.GovernmentId.AssetConfig.CapturePage.pictographFor(
    idClass: IdClass,
    side: IdConfig.Side
): UiComponentConfig.RemoteImage? {
    return if (idClass == IdClass.Passport && side == IdConfig.Side.Front) {
        passportFrontPictograph ?: idFrontPictograph
    } else if (side == IdConfig.Side.Front) {
        idFrontPictograph
    } else if (side == IdConfig.Side.Back) {
        idBackPictograph
    } else if (side == IdConfig.Side.PassportSignature) {
        passportSignaturePictograph
    } else if (side == IdConfig.Side.BarcodePdf417) {
        barcodePdf417Pictograph
    } else {
        null
    }
}
