package com.nordanex.thor.ui.vehicle.brand

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.VehicleListItem
import com.nordanex.thor.ui.shared.blocks.VehicleSelectionStep
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.extensions.setTagAndId

/**
 * Main screen allowing user to select the brand of their vehicle.
 *
 * @param localisationService Dependency providing access to translated string resources.
 * @param state Current state containing brand list and selection status.
 * @param onNavigateUp Lambda to navigate back to the previous screen.
 * @param onEvent Callback for handling UI interactions (e.g., search, row clicks).
 */
@Composable
fun BrandSelectionScreen(
    localisationService: LocalisationService,
    state: BrandSelectionState,
    onNavigateUp: () -> Unit,
    onEvent: (BrandSelectionEvent) -> Unit
) {
    // Read here because the click lambda below is not composable and cannot read LocalFocusManager
    // itself.
    val focusManager = LocalFocusManager.current

    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The search field gets its text from state, so typed input shows only once
            // SearchBrands has updated searchQuery.
            VehicleSelectionStep(
                title = localisationService.getLocalizedText(R.string.vehicles_brand_title),
                description = localisationService.getLocalizedText(R.string.vehicles_brand_desc),
                showSearch = true,
                searchValue = state.searchQuery,
                onSearchChange = { onEvent(BrandSelectionEvent.SearchBrands(it)) },
                onNavigateUp = onNavigateUp
            ) {
                // Show an info label if the search filter returns zero results
                if (state.filteredBrands.isEmpty()) {
                    // This shows for any empty filtered list, including when there are no brands
                    // before any search.
                    item {
                        NordanexText(
                            text = localisationService.getLocalizedText(R.string.no_results_text),
                            style = AppTypography.roboto_text_1_bold,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 40.dp, bottom = 16.dp),
                            color = AppColor.textMainTertiary
                        )
                    }
                } else {
                    // Each row sends the whole brand object in SelectBrand. Its tag is built from
                    // brand.id, so ids must be unique for tags to tell rows apart.
                    items(state.filteredBrands) { brand ->
                        VehicleListItem(
                            localisationService = localisationService,
                            title = brand.name,
                            modifier = Modifier.setTagAndId("brand_item_${brand.id}"),
                            onClick = {
                                // Close software keyboard on item selection.
                                focusManager.clearFocus()
                                onEvent(BrandSelectionEvent.SelectBrand(brand))
                            }
                        )
                    }
                }
            }
        }
    }
}
