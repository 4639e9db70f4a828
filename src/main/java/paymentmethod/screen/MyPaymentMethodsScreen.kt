/*
 * Renders a scrollable list of payment methods as tappable cards, followed by a final card for
 * adding a new method. MyPaymentMethodsScreen is the public entry point: the caller supplies the
 * list and the callbacks, and each row is drawn by PaymentMethodCard or AddNewPaymentMethodCard,
 * which use the same card styling from LocalDimensions. The screen also watches the current back
 * stack entry's saved state for the "REFRESH_PAYMENT_METHODS" flag. When that flag is true it
 * calls onNeedsRefresh and then resets the flag to null. Three PaymentMethodDisplayData values are
 * also declared at top level and built lazily.
 */
package paymentmethod.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import app.auth.state.PaymentMethodDisplayData
import app.di2.LocaleBase
import app.di2.valueOrDefault
import app.livedata.compose.observeAsStateDefault
import app.flowstate.stateValue
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import coil.compose.AsyncImage
import coil.request.ImageRequest
import localization.LocalizableString
import localization.resolve
import resources.R

/**
 * Built once on first read; Kotlin's default lazy is synchronized, so concurrent first reads still
 * construct a single instance.
 */
val peruBankMethod: PaymentMethodDisplayData
  by lazy {
    PaymentMethodDisplayData(
      "1ee2dc42-21e2-4b6e-8d28-e9d7d77bd618",
      null,
      "Peru Bank (PEN) 1",
      "CATEGORY_TREE:TORRERIX_BANK_PERU_PEN_BANCO_DE_CREDITO_DEL_PERU"
    )
  }

val zainCashMethod: PaymentMethodDisplayData
  by lazy {
    PaymentMethodDisplayData(
      "1ee2dc42-21e2-4b6e-8d28-e9d7d77bd618",
      null,
      "Zain Cash Alias",
      "CATEGORY_TREE:TORRERIX_MOBILE_ZAIN_CASH"
    )
  }

val andorraAliasMethod: PaymentMethodDisplayData
  by lazy {
    PaymentMethodDisplayData(
      "1ee2dc42-21e2-4b6e-8d28-e9d7d77bd618",
      null,
      "Andorra Alias",
      "CATEGORY_TREE:TORRERIX_BANK_ANDORRA"
    )
  }

/**
 * Mirrors PaymentMethodCard's padding, spacing and elevation so the add entry lines up with the
 * method rows. It has no click handling of its own; the caller passes it in through the modifier.
 */
@Composable
private fun AddNewPaymentMethodCard(modifier: Modifier = Modifier) {
  val dimensions = LocalDimensions.current

  Card(
    modifier = modifier.fillMaxWidth(),
    elevation = dimensions.small,
    shape = MaterialTheme.shapes.medium
  ) {
    Row(
      modifier = Modifier.padding(dimensions.medium),
      horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Image(
        painter = painterResource(R.drawable.ic_add_payment_method),
        contentDescription = ""
      )
      Column(verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = LocalizableString(LocaleBase.operationsMessages.category, "NEW_PAYMENT_METHOD").resolve(),
          style = MaterialTheme.typography.subtitle2,
          color = AppTypographyTokens.onSurface
        )
      }
    }
  }
}

/**
 * Holds no list state of its own, so the caller must reload paymentMethods itself when
 * onNeedsRefresh fires.
 */
@Composable
fun MyPaymentMethodsScreen(
  paymentMethods: List<PaymentMethodDisplayData>,
  onPaymentMethodClicked: (String) -> Unit,
  onAddNew: () -> Unit,
  onNeedsRefresh: () -> Unit,
  navController: NavController,
  modifier: Modifier = Modifier
) {
  // Another destination can ask for a reload through the saved state; the flag is cleared once handled
  navController.currentBackStackEntry?.let { navBackStackEntry ->
    val navBackStackEntryState =
      navBackStackEntry.savedStateHandle
        .getLiveData<Boolean>("REFRESH_PAYMENT_METHODS")
        .observeAsStateDefault()

    // Keyed on the flag value, so the effect restarts whenever the flag changes. When the flag is
    // true, onNeedsRefresh runs and the flag is set to null. That change relaunches the effect
    // once more, and this time only the null write repeats.
    LaunchedEffect(navBackStackEntryState.stateValue()) {
      if (navBackStackEntryState.stateValue() == true) {
        onNeedsRefresh()
      }
      // Runs on every launch, whatever the flag held. The write goes to whichever entry is current
      // when the effect runs.
      navController.currentBackStackEntry?.savedStateHandle?.set(
        "REFRESH_PAYMENT_METHODS",
        null
      )
    }
  }
  val dimens = LocalDimensions.current
  // Adding the navigation bar inset to the bottom padding keeps the last card, the add entry, from
  // sitting under the system navigation bar.
  LazyColumn(
    modifier = modifier,
    contentPadding =
      PaddingValues(
        start = dimens.medium,
        top = dimens.medium,
        end = dimens.medium,
        bottom = dimens.mediumLarge +
        WindowInsets.navigationBars.asPaddingValues()
          .calculateBottomPadding()
      ),
    verticalArrangement = Arrangement.spacedBy(dimens.medium)
  ) {
    // Each card reports only its id on a tap; the caller resolves the id back to a method.
    items(paymentMethods) { paymentMethod ->
      PaymentMethodCard(
        paymentMethod,
        Modifier.clickable { onPaymentMethodClicked(paymentMethod.id) }
      )
    }

    // Placed after all the items, so it is always the last row and is still shown when
    // paymentMethods is empty.
    item { AddNewPaymentMethodCard(Modifier.clickable(onClick = onAddNew)) }
  }
}

@Composable
private fun PaymentMethodCard(
  paymentMethod: PaymentMethodDisplayData,
  modifier: Modifier = Modifier
) {
  val dimensions = LocalDimensions.current

  Card(
    modifier = modifier.fillMaxWidth(),
    elevation = dimensions.small,
    shape = MaterialTheme.shapes.medium
  ) {
    Row(
      modifier = Modifier.padding(dimensions.medium),
      horizontalArrangement = Arrangement.spacedBy(dimensions.medium),
      verticalAlignment = Alignment.CenterVertically
    ) {
      val context = LocalContext.current
      // allowHardware(false) makes Coil decode to software bitmaps. The placeholder drawable is
      // used both while loading and when the load fails, so a missing icon still takes up the same
      // slot.
      val image =
        ImageRequest.Builder(context)
          .allowHardware(false)
          .data(paymentMethod.categoryIcon)
          .placeholder(R.drawable.ic_payment_method_placeholder)
          .error(R.drawable.ic_payment_method_placeholder)
          .crossfade(true)
          .build()
      AsyncImage(
        model = image,
        contentDescription = paymentMethod.displayName.valueOrDefault(),
        modifier = Modifier.size(dimensions.large)
      )
      // Shows the category name above the method's display name.
      Column(verticalArrangement = Arrangement.spacedBy(dimensions.extraSmall),
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = paymentMethod.categoryName.valueOrDefault(),
          style = MaterialTheme.typography.subtitle2,
          color = AppTypographyTokens.onSurface
        )
        Text(
          text = paymentMethod.displayName.valueOrDefault(),
          style = MaterialTheme.typography.caption,
          color = AppTypographyTokens.onSurface
        )
      }
    }
  }
}
