package app.ui.operation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A payment method (or the party paid) as one row: its picture at [icon] (a URL) and its [name]. */
@Composable
fun PaymentMethodView(modifier: Modifier, icon: String?, name: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(model = icon, contentDescription = null, modifier = Modifier.size(32.dp))
        Text(text = name, modifier = Modifier.padding(start = 12.dp), style = MaterialTheme.typography.subtitle1)
    }
}
