/*
 * Draws two SelsaRen bottom-sheet bodies with the same padding and a heading resolved from the
 * SelsaRen string category. Each button only reports its click through the given callback, and the
 * button labels come from prebuilt content lambdas.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import app.ui.component.DestructiveOutlineButton
import app.ui.component.PrimaryButton
import localization.LocalizableString
import selsaren.sheet.FirstTimeHideSheetComposables
import selsaren.sheet.SelectPaymentMethodSheetComposables
import translation.resolveString

/**
 * Resolves a key in the category that the default registry's selsaRen() gives, so every text in
 * these sheets comes from that one namespace.
 */
private fun selsaRenText(key: String) = LocalizableString(getDefault().selsaRen().category, key).resolveString()

/** The first hide's explanation: hide the offer, or cancel. */
@Composable
fun FirstTimeHideSheet(onClickHide: () -> Unit, onClickCancel: () -> Unit) {
    Column(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)) {
        // The title is uppercased after resolving, so the stored string's case does not matter.
        Text(selsaRenText("APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_TITLE").uppercase(), style = MaterialTheme.typography.h6)
        Text(
            selsaRenText("APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_DESCRIPTION"),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            modifier = Modifier.padding(top = 8.dp),
        )
        // Hide is the primary action and cancel the destructive outline one, stacked with the
        // cancel button 8dp below.
        PrimaryButton(Modifier.fillMaxWidth().padding(top = 16.dp), onClick = onClickHide, content = FirstTimeHideSheetComposables.primaryButtonLambda)
        DestructiveOutlineButton(Modifier.fillMaxWidth().padding(top = 8.dp), onClick = onClickCancel, content = FirstTimeHideSheetComposables.secondaryButtonLambda)
    }
}

/** The offer's payment method has several instances of the user's: confirm to choose one. */
@Composable
fun SelectPaymentMethodSheet(onClickConfirm: () -> Unit) {
    Column(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)) {
        Text(selsaRenText("MODAL_ACCEPT_SELECT_PAYMENT_METHOD_HEADER"), style = MaterialTheme.typography.h6)
        PrimaryButton(Modifier.fillMaxWidth().padding(top = 16.dp), onClick = onClickConfirm, content = SelectPaymentMethodSheetComposables.confirmButtonLambda)
    }
}
