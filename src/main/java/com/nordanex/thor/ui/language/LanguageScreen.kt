/*
 * Shows the language picker: a header with a back action above a rounded container whose body
 * depends on the supplied LanguageState. The screen holds no state of its own. It renders a
 * spinner, an error message or the list of cultures, and reports taps only through onEvent. The
 * caller must therefore feed back a new state for the check mark to move. Three previews render
 * the list, loading and error cases with a preview localisation service.
 */
package com.nordanex.thor.ui.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.translations.UiCulture
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground

/**
 * Header title and description are resolved through localisationService on each composition, while
 * back navigation is delegated unchanged to onBackClick.
 */
@Composable
fun LanguageScreen(
    localisationService: LocalisationService,
    state: LanguageState,
    onEvent: (LanguageEvent) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .gradientBackground(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        Header(
            title = localisationService.getLocalizedText(R.string.nav_language),
            description = localisationService.getLocalizedText(R.string.language_desc),
            modifier = Modifier.fillMaxWidth(),
            onBackClick = onBackClick
        )
        // Content Container
        RoundedColumnContainer(
            padding = PaddingValues(horizontal = 20.dp)
        ) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // Branch order sets precedence: isLoading wins over error, and error wins over the
                // list. A state with isLoading true and a non-null error shows only the spinner.
                when {
                    state.isLoading -> {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = AppColor.brandingSecondary)
                        }
                    }
                    state.error != null -> {
                        // The 16dp padding keeps a long error message off the container edges
                        // while it stays centred.
                        Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
                            Text(
                                text = state.error,
                                color = AppColor.statusError,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                    else -> {
                        // Vertical padding on the modifier and contentPadding add up, so the first
                        // row sits 24dp below the container top.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(vertical = 16.dp),
                            contentPadding = PaddingValues(vertical = 8.dp),
                        ) {
                            // Rows are keyed by the culture code, and Compose requires keys to be
                            // unique. Two cultures sharing a code would make the list fail rather
                            // than show both.
                            items(
                                items = state.languages,
                                key = { it.culture }
                            ) { culture ->
                                LanguageItem(
                                    culture = culture,
                                    isSelected = culture.culture == state.selectedLanguage,
                                    onClick = {
                                        if (!state.isSaving) {
                                            // Only the culture code is sent. The row's check mark
                                            // is derived from state.selectedLanguage, so it
                                            // changes only when the caller updates that field, and
                                            // taps while isSaving is true are dropped.
                                            onEvent(LanguageEvent.SelectLanguage(culture.culture))
                                        }
                                    }
                                )
                                // A divider is drawn under every row except the one equal to the
                                // list's last element. With the four distinct cultures in the
                                // preview, three dividers appear.
                                if (culture != state.languages.last()) {
                                    HorizontalDivider(
                                        color = Color.LightGray,
                                        thickness = 1.dp
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tappable row with the language name on the left and, when selected, a check icon pushed to
 * the right by SpaceBetween.
 */
@Composable
private fun LanguageItem(
    culture: UiCulture,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        NordanexText(
            text = culture.languageName,
            style = AppTypography.roboto_text_1_regular
        )
        // Unselected rows omit the icon entirely, so only the selected row shows a trailing
        // element.
        if (isSelected) {
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = AppColor.brandingSecondary
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LanguageScreenPreview() {
    // Sample state with "en" selected, so the English row carries the check mark.
    val state = LanguageState(
        languages = listOf(
            UiCulture("Croatian", "hr"),
            UiCulture("English", "en"),
            UiCulture("Slovenian", "sl"),
            UiCulture("Škotsko", "sk")
        ),
        selectedLanguage = "en",
        isLoading = false,
        error = null,
        isSaving = false
    )

    AppTheme {
        LanguageScreen(
            localisationService = PreviewLocalisationService(),
            state = state,
            onEvent = {},
            onBackClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LanguageScreenLoadingPreview() {
    // Only isLoading is set, so every other field takes LanguageState's defaults.
    val state = LanguageState(isLoading = true)

    AppTheme {
        LanguageScreen(
            localisationService = PreviewLocalisationService(),
            state = state,
            onEvent = {},
            onBackClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LanguageScreenErrorPreview() {
    // Only error is set. Because isLoading keeps its default, the spinner appears instead of this
    // message if that default is true.
    val state = LanguageState(error = "Failed to load languages")

    AppTheme {
        LanguageScreen(
            localisationService = PreviewLocalisationService(),
            state = state,
            onEvent = {},
            onBackClick = {}
        )
    }
}
