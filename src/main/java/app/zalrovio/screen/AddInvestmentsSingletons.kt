package app.zalrovio.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import app.dashboard.AddInvestmentUiState
import zalrovio.component.InvestmentsInformationContent
import java.math.BigDecimal

/**
 * Cached singleton instances for AddInvestmentsScreen helper components.
 */
object AddInvestmentsSingletons {
    /**
     * Cached singleton for the InvestmentsInformationContent bottom sheet.
     */
    val scaffoldContent: @Composable ColumnScope.() -> Unit = {
        InvestmentsInformationContent()
    }
    
    /**
     * Cached singleton for the back arrow icon.
     */
    val labelContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = ""
        )
    }
    
    /**
     * Cached singleton for the info icon.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = ""
        )
    }

    /**
     * Cached singleton for the add investments content with sample amounts.
     */
    val amountFieldContent: @Composable () -> Unit = {
        showAddInvestmentsContent(
            state = AddInvestmentUiState(
                inputAmount = BigDecimal(100),
                minAmount = BigDecimal(4),
                maxAmount = BigDecimal(100000),
                totalBalance = BigDecimal(300),
                apyRate = "1.25",
                isLoading = false
            ),
            topAssetCurrency = "100.00",
            onGoBack = {},
            onInfo = {},
            onAddInvestment = {}
        )
    }

    /**
     * Cached singleton for the add investments content in the loading state.
     */
    val amountFieldEmptyContent: @Composable () -> Unit = {
        showAddInvestmentsContent(
            state = AddInvestmentUiState(
                isLoading = true
            ),
            topAssetCurrency = "100.00",
            onGoBack = {},
            onInfo = {},
            onAddInvestment = {}
        )
    }
}
