/*
 * Renders the model-picking step of vehicle selection: a themed, full-screen gradient column
 * holding a VehicleSelectionStep whose list has one row per entry in state.models. The screen
 * keeps no state of its own. Taps become SelectModel events sent to onEvent, and back navigation
 * is passed to onNavigateUp.
 */
package com.nordanex.thor.ui.vehicle.model

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.VehicleListItem
import com.nordanex.thor.ui.shared.blocks.VehicleSelectionStep
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.util.extensions.setTagAndId

@Composable
fun ModelSelectionScreen(
    localisationService: LocalisationService,
    state: ModelSelectionState,
    onNavigateUp: () -> Unit,
    onEvent: (ModelSelectionEvent) -> Unit
) {
    AppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .gradientBackground()
        ) {
            // Title and description come from LocalisationService rather than stringResource, so
            // text follows that service's language; the trailing lambda supplies the list rows.
            VehicleSelectionStep(
                title = localisationService.getLocalizedText(R.string.vehicles_model_title),
                description = localisationService.getLocalizedText(R.string.vehicles_model_desc),
                onNavigateUp = onNavigateUp,
            ) {
                // Rows are built by index over state.models, so the list length always matches the
                // current state; each row's tag embeds the model id, e.g. model_item_42.
                items(state.models.size) { i ->
                    val model = state.models[i]
                    // The subtitle treats a null versions list as zero, e.g. three versions gives
                    // "3 " followed by the localised label; the click handler requires state.brand
                    // to be non-null and sends it with the tapped model.
                    VehicleListItem(
                        modifier = Modifier.setTagAndId("model_item_${model.id}"),
                        title = model.name,
                        subtitle = "${model.versions?.size ?: 0} ${localisationService.getLocalizedText(R.string.model_versions_text)}",
                        localisationService = localisationService,
                        onClick = {
                            onEvent(
                                ModelSelectionEvent.SelectModel(
                                    state.brand!!,
                                    model
                                )
                            )
                        })
                }
            }
        }
    }
}
