/*
 * Builds a settings screen from a list of sections and shows legal texts in bottom sheets.
 * SettingsScreen draws a header over a lazy list, and each section hands its items to a row
 * composable that matches the item type. Tapping a legal item stores a LegalContent in
 * screen-level state. While that state is non-null, a ModalBottomSheet shows it through
 * LegalContentBottomSheet, and dismissing or closing the sheet clears it again. Toggle rows keep
 * their own sheet state for their subtitle link, and they use NordanexSwitch, which only reports
 * the requested value and never holds one. LegalContentBottomSheet renders the text as a web view,
 * as clickable links or as plain text, depending on what markup it finds.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.nordanex.thor.ui.settings.selection

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.settings.AutoResizingHtmlWebView
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.util.containsOnlyLinkTags
import com.nordanex.thor.util.parseLinksToAnnotatedString
import timber.log.Timber

/**
 * Root screen. It owns the single legal-document sheet shared by every LegalItem in every section,
 * while toggle rows open their own sheets.
 */
@Composable
fun SettingsScreen(
    sections: List<SettingsSection>,
    onBackClick: () -> Unit = {},
    localisationService: LocalisationService
) {
    // When null, no sheet is shown. Assigning a LegalContent opens the sheet, and both the dismiss
    // gesture and the Close button set it back to null. It is kept by remember, so it lasts across
    // recompositions but not across configuration changes.
    val selectedLegalContent = remember { mutableStateOf<LegalContent?>(null) }
    // With skipPartiallyExpanded the sheet opens straight to its full height and has no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The outer column is painted brandingPrimary so that this colour shows behind the rounded top
    // corners of the list below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColor.brandingPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header texts come from the localisation service. The back callback defaults to a no-op
        // when the caller passes none.
        Header(
            title = localisationService.getLocalizedText(R.string.nav_title_settings),
            description = localisationService.getLocalizedText(R.string.settings_desc),
            modifier = Modifier.fillMaxWidth(),
            onBackClick = onBackClick
        )

        // Scrollable content
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp))
                .background(AppColor.backgroundPrimary),
            contentPadding = PaddingValues(top = 20.dp, bottom = 20.dp)
        ) {
            // Each section becomes one lazy item, so all rows of a section are composed together
            // rather than one by one. Items have no keys, so their identity follows list position.
            sections.forEach { section ->
                item {
                    // The clicked LegalItem is copied field by field into a new LegalContent. Each
                    // click replaces the stored value, so the sheet shows the most recently tapped
                    // item.
                    SettingsSection(
                        localisationService = localisationService,
                        section = section,
                        onLegalItemClick = { legalItem ->
                            selectedLegalContent.value = LegalContent(
                                title = legalItem.title,
                                validFrom = legalItem.validFrom,
                                content = legalItem.content,
                                linkText = legalItem.linkText
                            )
                        }
                    )
                }
            }
        }
    }

    // Bottom Sheet for legal content
    selectedLegalContent.value?.let { content ->
        ModalBottomSheet(
            onDismissRequest = { selectedLegalContent.value = null },
            sheetState = sheetState,
            containerColor = Color.White,
            contentColor = Color.Black
        ) {
            // The Close label is resolved here from R.string.close, because
            // LegalContentBottomSheet takes it as plain text.
            LegalContentBottomSheet(
                content = content,
                onClose = { selectedLegalContent.value = null },
                closeText = localisationService.getLocalizedText(R.string.close),
                localisationService = localisationService
            )
        }
    }
}

/**
 * SettingsSection Composable - renders a section with title and items
 */
@Composable
fun SettingsSection(
    localisationService: LocalisationService,
    section: SettingsSection,
    onLegalItemClick: (SettingsItem.LegalItem) -> Unit
) {
    // The 20 dp side padding applies to the section title and to all of its rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 15.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section Header
        NordanexText(
            text = section.title,
            style = AppTypography.roboto_text_1_medium,
            modifier = Modifier
                .padding(bottom = 20.dp)
                .align(Alignment.CenterHorizontally),
            color = AppColor.textMainTertiary
        )

        // Section Items
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index is ignored, and each item is dispatched on its runtime type. Every row
            // gets showDivider = true, so the last row also ends with a divider. Item types not
            // listed here fall to the else branch and render nothing.
            section.items.forEachIndexed { _, item ->
                when (item) {
                    is SettingsItem.ClickableItem -> {
                        // The item's own onClick is forwarded unchanged, so the action runs right
                        // where the row is tapped.
                        ClickableSettingsItem(
                            title = item.title,
                            onClick = item.onClick,
                            showDivider = true
                        )
                    }

                    is SettingsItem.ToggleItem -> {
                        // Each toggle row gets its own copy of the localised Close label and
                        // builds its own sheet for the subtitle link, separate from the screen's
                        // shared sheet.
                        ToggleSettingsItem(
                            title = item.title,
                            subtitle = item.subtitle,
                            linkText = item.linkText,
                            isChecked = item.isChecked,
                            onToggle = item.onToggle,
                            content = item.content,
                            validFrom = item.validFrom,
                            showDivider = true,
                            closeText = localisationService.getLocalizedText(R.string.close),
                            localisationService = localisationService
                        )
                    }

                    is SettingsItem.LegalItem -> {
                        // A legal item reuses the clickable row layout, but its click goes up
                        // through onLegalItemClick so that SettingsScreen opens the shared sheet.
                        ClickableSettingsItem(
                            title = item.title,
                            onClick = { onLegalItemClick(item) },
                            showDivider = true
                        )
                    }

                    else -> {}
                }
            }
        }

        // Adds 24 dp of fixed space after a section's rows, before the next section starts.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Clickable settings item (for navigation/actions)
 */
@Composable
fun ClickableSettingsItem(
    title: String,
    onClick: () -> Unit,
    showDivider: Boolean = false
) {
    // A full-width row with a title and a trailing arrow, with an optional divider underneath.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable comes before padding, so the 10 dp of vertical padding is part of the tap
        // area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = AppColor.textMainPrimary,
                style = MaterialTheme.typography.bodyLarge
            )

            // The arrow has a null contentDescription, so accessibility services treat it as
            // decorative and announce only the title.
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null,
                tint = AppColor.textMainTertiary
            )
        }

        // Drawn outside the clickable Row, so tapping the divider does nothing.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}

/**
 * ToggleSettingsItem - settings row with a switch and an optional legal link
 */
@Composable
fun ToggleSettingsItem(
    title: String,
    subtitle: String? = null,
    linkText: String? = null,
    isChecked: Boolean,
    onToggle: (Boolean) -> Unit,
    content: String? = null,
    validFrom: String? = null,
    showDivider: Boolean = false,
    closeText: String,
    localisationService: LocalisationService
) {

    // This state belongs to one row instance, so each toggle row can show its own legal sheet,
    // independent of the screen-level one.
    val selectedLegalContent = remember { mutableStateOf<LegalContent?>(null) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The left column has weight 1f, so it takes whatever width the switch leaves over and
        // long titles wrap instead of pushing the switch away.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left side - Title and subtitle with link
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                NordanexText(
                    text = title,
                    style = AppTypography.roboto_text_1_regular,
                    color = AppColor.textMainPrimary
                )

                // The subtitle line appears only when a subtitle exists. The link text follows it
                // after a space, and a null linkText becomes an empty styled span. For example,
                // "Marketing consent" with no linkText renders as "Marketing consent " with
                // nothing coloured.
                if (subtitle != null) {
                    val annotatedString = buildAnnotatedString {
                        append("$subtitle ")
                        // Only the linkText span gets this fixed blue colour. The subtitle keeps
                        // the colour passed to NordanexText.
                        withStyle(SpanStyle(color = Color(0xFF1976D2))) {
                            append(linkText.orEmpty())
                        }
                    }
                    // The clickable modifier sits on the whole subtitle text, so tapping either
                    // the subtitle or the link part opens the sheet.
                    NordanexText(
                        text = annotatedString,
                        style = AppTypography.roboto_text_3_regular,
                        modifier = Modifier
                            .padding(top = 4.dp, end = 10.dp)
                            .clickable { // Directly handle click here
                                // With no content, the tap has no effect. The sheet title prefers
                                // linkText and falls back to the row title. For example, linkText
                                // "Privacy" and title "Receive news" give a sheet titled
                                // "Privacy".
                                if (content != null) {
                                    selectedLegalContent.value = LegalContent(
                                        title = linkText ?: title,
                                        validFrom = validFrom,
                                        content = content
                                    )
                                }
                            },
                        color = AppColor.textMainSecondary
                    )
                }

            }

            // The switch has no internal state. It shows isChecked and passes the requested value
            // to onToggle, so it only moves when the caller recomposes with a new isChecked.
            NordanexSwitch(
                checked = isChecked,
                onCheckedChange = onToggle
            )
        }

        // As in ClickableSettingsItem, the divider sits below the whole row.
        if (showDivider) {
            HorizontalDivider()
        }
    }

    // Bottom Sheet for legal content
    selectedLegalContent.value?.let { content ->
        ModalBottomSheet(
            onDismissRequest = { selectedLegalContent.value = null },
            sheetState = sheetState,
            containerColor = AppColor.backgroundPrimary,
            contentColor = AppColor.textMainPrimary
        ) {
            // This is the same sheet body as the screen-level one, but the sheet here uses the
            // theme colours, and Close clears only this row's state.
            LegalContentBottomSheet(
                content = content,
                onClose = { selectedLegalContent.value = null },
                closeText = closeText,
                localisationService = localisationService
            )
        }
    }
}

/**
 * Bottom Sheet content for viewing legal documents
 */
@Composable
fun LegalContentBottomSheet(
    content: LegalContent,
    onClose: () -> Unit,
    closeText: String = "",
    localisationService: LocalisationService
) {
    // Read during composition, because composition locals cannot be read from inside the click
    // lambda.
    val uriHandler = LocalUriHandler.current
    // The first alternative matches a tag pair with the same name through the \1 backreference, on
    // one line, since . does not cross newlines. The second matches a self-closing tag followed by
    // a newline. For example, "<b>x</b>" matches, while "<br/>" at the very end of the text does
    // not.
    val htmlTagRegex = Regex("<([a-zA-Z][a-zA-Z0-9]*)\\b[^>]*>.*?<\\/\\1>|<[a-zA-Z][a-zA-Z0-9]*\\b[^>]*\\/>\n")
    // One match anywhere is enough to treat the content as markup.
    val containsHtmlTags = htmlTagRegex.containsMatchIn(content.content)
    // containsOnlyLinkTags is consulted only when some tag was found. Otherwise the content counts
    // as plain text.
    val isLinksOnlyHtml = if (containsHtmlTags) containsOnlyLinkTags(content.content) else false
    // These flags split the content into exactly three cases: markup with tags other than links,
    // markup with only links, and plain text.
    val isComplexHtml = containsHtmlTags && !isLinksOnlyHtml

    // Links are parsed only in the links-only case. Otherwise an empty AnnotatedString is built,
    // and no branch displays it.
    val annotatedString = if (isLinksOnlyHtml) parseLinksToAnnotatedString(content.content, AppColor.brandingSecondary, AppTypography.roboto_text_1_regular)
    else AnnotatedString("")

    // The screen height in dp, read from the current configuration, is the basis for the height
    // caps below.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    val screenHeight = screenHeightDp.dp

    // Caps the whole sheet body at 80% of the screen height. For example, an 800 dp screen allows
    // at most 640 dp.
    val contentModifier = Modifier
        .fillMaxWidth()
        .heightIn(max = screenHeight * 0.8f)
        .background(AppColor.backgroundPrimary)
        .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 20.dp)

    // The children are the title, an optional date, the scrollable content and the Close button,
    // in that order.
    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        NordanexText(
            text = content.linkText ?: content.title,
            style = AppTypography.roboto_large_4_bold,
            color = AppColor.textMainPrimary
        )

        // Last updated
        content.validFrom?.let {
            // Shown only when validFrom is non-null. Its value is inserted into the localised
            // pattern with String.format.
            NordanexText(
                text = String.format(localisationService.getLocalizedText(R.string.date_last_updated_pS), it),
                style = AppTypography.roboto_text_3_regular,
                modifier = Modifier.padding(top = 8.dp),
                color = AppColor.textMainSecondary
            )
        }

        // Adds a 16 dp gap between the title and date block and the content area.
        Spacer(modifier = Modifier.height(16.dp))

        // Content
        Column(
            modifier = if (isComplexHtml) Modifier
                .weight(1f, fill = false)
                .verticalScroll(rememberScrollState())
            else Modifier
                .heightIn(max = screenHeight * 0.5f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Web-view content uses weight(1f, fill = false), so it takes only the height left
            // under the 80% cap without being stretched, and the Close button stays in view. The
            // other two cases scroll within at most half the screen height, which is 400 dp on an
            // 800 dp screen.
            when {
                isComplexHtml -> {
                    // The web view gets the raw content string and sizes itself inside the
                    // scrolling column.
                    AutoResizingHtmlWebView(
                        html = content.content,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                isLinksOnlyHtml -> {
                    // A tap looks up annotations tagged "URL" at the tapped character offset and
                    // opens the first one found. Taps on text without such an annotation do
                    // nothing.
                    ClickableText(
                        text = annotatedString,
                        style = AppTypography.roboto_text_1_regular.copy(color = AppColor.textMainPrimary),
                        onClick = { offset ->
                            annotatedString.getStringAnnotations("URL", offset, offset).firstOrNull()?.let { annotation ->
                                try {
                                    // openUri can throw when no handler can open the link. The
                                    // exception is logged and the tap is otherwise ignored, so the
                                    // sheet stays open.
                                    uriHandler.openUri(annotation.item)
                                } catch (e: Exception) {
                                    Timber.e(e)
                                }
                            }
                        }
                    )
                }
                else -> {
                    // Plain text is shown as it is, so any markup the regex did not match appears
                    // as literal characters.
                    NordanexText(
                        text = content.content,
                        style = AppTypography.roboto_text_1_regular,
                        color = AppColor.textMainPrimary
                    )
                }
            }
        }

        // Close button
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The row is aligned to the end, so the button sits at the right edge in left-to-right
            // layouts. Tapping it calls onClose, which callers use to clear their sheet state.
            NordanexButton(
                text = closeText,
                onClick = onClose,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = 16.dp)
            )
        }
    }
}

/**
 * Custom switch with an animated thumb and track colour
 */
@Composable
fun NordanexSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The thumb's x offset is this value minus 10 dp, animated over 300 ms. It moves from -2 dp
    // when off to 18 dp when on, relative to the padded area of the switch, which is a 20 dp
    // travel.
    val thumbPadding by animateDpAsState(
        targetValue = if (checked) 28.dp else 8.dp,
        animationSpec = tween(300),
        label = "thumb_offset"
    )

    // The track colour changes over the same 300 ms as the thumb. It is brandingSecondaryAccent at
    // 30% alpha when on and a light grey when off.
    val backgroundColor by animateColorAsState(
        targetValue = if (checked) AppColor.brandingSecondaryAccent.copy(alpha = 0.3f)
        else Color(0xFFE0E0E0),
        animationSpec = tween(300),
        label = "track_color"
    )

    // A remembered interaction source paired with indication = null turns off the ripple while
    // keeping the click.
    val interactionSource = remember { MutableInteractionSource() }
    // The outer box is 48 x 32 dp. clickable is placed before the 4 dp padding, so the whole box
    // is tappable, and the children are laid out in the 40 x 24 dp area inside the padding.
    Box(
        modifier = modifier
            .width(48.dp)
            .height(32.dp)
            .clickable(interactionSource = interactionSource, indication = null) {
                // Reports the opposite of the current value. The visual state only changes once
                // the caller passes the new checked value back in.
                onCheckedChange(!checked)
            }
            .padding(4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Track
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(16.dp)
                .align(Alignment.Center)
                .background(backgroundColor, RoundedCornerShape(16.dp))
        )

        // Thumb
        Box(
            modifier = Modifier
                .size(24.dp)
                .offset(x = (thumbPadding - 10.dp))
                .background(AppColor.brandingSecondary, CircleShape)
        )
    }
}

/**
 * Preview that fills SettingsScreen with fixed sections and a PreviewLocalisationService. The
 * toggles use no-op callbacks, so their switches do not move when tapped. The "terms" item has
 * plain-text content and a linkText, so its sheet shows the plain-text branch titled "To je moj
 * link".
 */
@Preview
@Composable
fun SampleSettingsScreen() {
    // Remembered, so the sample list is built once and not rebuilt on every recomposition of the
    // preview.
    val sections = remember {
        listOf(
            SettingsSection(
                id = "legal",
                title = "Legal notices and consents",
                items = listOf(
                    SettingsItem.LegalItem(
                        id = "terms",
                        title = "Terms & Conditions",
                        validFrom = "01/01/2022",
                        content = "Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium doloremque laudantium, totam rem aperiam, eaque ipsa quae ab illo inventore veritatis et quasi architecto beatae vitae dicta sunt explicabo. Ut enim ad minima veniam, quis nostrum exercitationem ullam corporis suscipit laboriosam, nisi ut aliquid ex ea",
                        linkText = "To je moj link",
                        linkUrl = "https://example.com"
                    ),
                    SettingsItem.LegalItem(
                        id = "charging",
                        title = "Charging consent",
                        content = "Charging consent content here..."
                    ),
                    SettingsItem.LegalItem(
                        id = "payment",
                        title = "Payment consent",
                        content = "Payment consent content here..."
                    )
                )
            ),
            SettingsSection(
                id = "marketing",
                title = "Marketing notifications",
                items = listOf(
                    SettingsItem.ToggleItem(
                        id = "news_promo",
                        title = "Receive news & promotions",
                        subtitle = "Marketing consent",
                        isChecked = false,
                        onToggle = {}
                    ),
                    SettingsItem.ToggleItem(
                        id = "marketing_3rd",
                        title = "3rd Marketing Consent Title",
                        subtitle = "3rd Marketing consent",
                        isChecked = true,
                        onToggle = {}
                    ),
                    SettingsItem.ToggleItem(
                        id = "coupon",
                        title = "New coupon has been issued",
                        isChecked = true,
                        onToggle = {}
                    )
                )
            ),
            SettingsSection(
                id = "charging_notifications",
                title = "Charging notifications",
                items = listOf(
                    SettingsItem.ToggleItem(
                        id = "invoice_ready",
                        title = "Notify me when invoice is ready",
                        isChecked = true,
                        onToggle = {}
                    ),
                    SettingsItem.ToggleItem(
                        id = "in_app_message",
                        title = "Receive an in-app message",
                        isChecked = true,
                        onToggle = {}
                    ),
                    SettingsItem.ToggleItem(
                        id = "email_notification",
                        title = "Receive an email notification",
                        isChecked = true,
                        onToggle = {}
                    ),
                    SettingsItem.ToggleItem(
                        id = "fully_charged",
                        title = "Vehicle is fully charged",
                        isChecked = true,
                        onToggle = {}
                    ),
                    SettingsItem.ToggleItem(
                        id = "session_ended",
                        title = "Charging session ended regularly",
                        isChecked = true,
                        onToggle = {}
                    ),
                    SettingsItem.ToggleItem(
                        id = "80_charged",
                        title = "Vehicle is 80% charged",
                        isChecked = true,
                        onToggle = {}
                    )
                )
            ),
            SettingsSection(
                id = "in_app_messages",
                title = "In-app messages",
                items = listOf(
                    SettingsItem.ToggleItem(
                        id = "pre_auth",
                        title = "Show pre-authorization information",
                        isChecked = true,
                        onToggle = {}
                    )
                )
            )
        )
    }

    // onBackClick is left at its no-op default, because the preview has nothing to navigate back
    // to.
    SettingsScreen(
        sections = sections,
        localisationService = PreviewLocalisationService()
    )
}
