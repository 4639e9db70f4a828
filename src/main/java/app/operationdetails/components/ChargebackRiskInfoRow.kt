package app.operationdetails.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.translate
import app.domain.enums.TransactionStatus
import java.text.DateFormat
import java.util.Date

/** The text size of an info row. */
enum class InfoRowSize { SMALL }

/**
 * The operation's last status and when it was set, at the end of the chargeback-risk input's header row.
 */
@Composable
fun ChargebackRiskInfoRow(
    date: Date?,
    status: TransactionStatus?,
    size: InfoRowSize,
    modifier: Modifier = Modifier,
) {
    val style = when (size) {
        InfoRowSize.SMALL -> MaterialTheme.typography.caption
    }
    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        status?.let { Text(text = translate("OPERATIONS:STATUS_${it.name}"), style = style) }
        date?.let { Text(text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it), style = style) }
    }
}
