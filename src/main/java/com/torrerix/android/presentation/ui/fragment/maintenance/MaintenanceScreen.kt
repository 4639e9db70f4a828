package com.torrerix.android.presentation.ui.fragment.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import localization.LocalizedStrings

/** The maintenance page: what is going on and where to look for news, while the app is closed. */
@Composable
fun MaintenanceScreen() {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(LocalizedStrings.get("LAYOUT:ANDROID.MAINTENANCE_TITLE"), style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
        Text(LocalizedStrings.get("LAYOUT:ANDROID.MAINTENANCE_BODY"), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
