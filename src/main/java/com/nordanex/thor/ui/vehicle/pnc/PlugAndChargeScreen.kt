/*
 * Renders the Plug & Charge settings screen for one vehicle from caller-supplied state and
 * callbacks, holding no state of its own. A header with a back action sits above a rounded
 * container. Inside it, a details column shows an info label, an optional contract-number row, a
 * status row and a debug note. A single full-width button is pinned at the bottom. The isPnCActive
 * flag decides which optional rows appear and which button shows, while the status row reads
 * vehicle.isPlugAndChargeActive. The two private previews render the screen with fixed sample
 * vehicles.
 */
package com.nordanex.thor.ui.vehicle.pnc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.ui.shared.blocks.NordanexButton
import com.nordanex.thor.ui.shared.blocks.NordanexButtonStyle
import com.nordanex.thor.ui.shared.blocks.NordanexText
import com.nordanex.thor.ui.shared.blocks.Header
import com.nordanex.thor.ui.shared.blocks.RoundedColumnContainer
import com.nordanex.thor.ui.shared.helper.PreviewLocalisationService
import com.nordanex.thor.ui.shared.theme.AppColor
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.ui.shared.theme.AppTypography
import com.nordanex.thor.ui.shared.theme.gradientBackground
import com.nordanex.thor.ui.vehicle.details.VehicleStatusRow
import com.nordanex.thor.util.capitalized

@Composable
fun PlugAndChargeScreen(
  localisationService: LocalisationService,
  vehicle: Vehicle,
  isPnCActive: Boolean = false,
  emaid: String? = null,
  onBackClick: () -> Unit,
  onActivateClick: () -> Unit,
  onDeactivateClick: () -> Unit,
) {
  AppTheme {
    Column(
      modifier =
        Modifier
          .fillMaxSize()
          .gradientBackground(),
    ) {
      Header(
        title = localisationService.getLocalizedText(com.nordanex.thor.R.string.plug_charge_title),
        description = localisationService.getLocalizedText(com.nordanex.thor.R.string.plug_charge_desc),
        modifier = Modifier.fillMaxWidth(),
        onBackClick = onBackClick,
      )

      // The container's content holds two stacked parts: the padded details column, then the
      // button box, which the weighted spacer below pushes to the bottom edge.
      RoundedColumnContainer {
        Column(
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(horizontal = 20.dp, vertical = 20.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The localized label is passed through capitalized() before display, so the resource
          // string's own casing does not decide the first letter.
          NordanexText(
            text =
              localisationService
                .getLocalizedText(com.nordanex.thor.R.string.plug_charge_info_label)
                .capitalized(),
            style = AppTypography.roboto_text_1_bold,
            color = AppColor.textMainTertiary,
            modifier =
              Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 16.dp),
          )

          // This row needs both isPnCActive and a non-null vehicle.emaid. If either is missing,
          // the row and its divider are skipped. The value shown comes from the vehicle, not the
          // emaid parameter.
          if (isPnCActive && vehicle.emaid != null) {
            Row(
              modifier =
                Modifier
                  .fillMaxWidth()
                  .padding(vertical = 10.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              NordanexText(
                text = localisationService.getLocalizedText(com.nordanex.thor.R.string.plug_charge_number),
                style = AppTypography.roboto_text_1_regular,
              )
              // The weighted spacer takes all free width, so the label stays at the start and the
              // number sits flush at the end of the row.
              Spacer(modifier = Modifier.weight(1f))
              NordanexText(
                text = vehicle.emaid,
                style = AppTypography.roboto_text_1_regular,
                color = AppColor.textMainSecondary,
              )
            }
            HorizontalDivider(
              color = AppColor.textMainDisabled,
            )
          }

          Spacer(Modifier.height(5.dp))

          // The tag text and colour both follow vehicle.isPlugAndChargeActive. True gives
          // active_tag in textMainPrimary, and false gives not_active_tag in textMainSecondary.
          // This happens regardless of isPnCActive.
          VehicleStatusRow(
            localisationService,
            com.nordanex.thor.R.string.plug_charge_title,
            null,
            vehicle.isPlugAndChargeActive,
            if (vehicle.isPlugAndChargeActive) com.nordanex.thor.R.string.active_tag else com.nordanex.thor.R.string.not_active_tag,
            if (vehicle.isPlugAndChargeActive) AppColor.textMainPrimary else AppColor.textMainSecondary,
          )

          HorizontalDivider(
            color = AppColor.textMainDisabled,
          )

          // The debug note appears only while isPnCActive is true, together with the deactivate
          // button below.
          if (isPnCActive) {
            Spacer(Modifier.height(8.dp))
            Row(
              modifier =
                Modifier
                  .fillMaxWidth()
                  .padding(vertical = 5.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              NordanexText(
                text = localisationService.getLocalizedText(com.nordanex.thor.R.string.plug_charge_debug_info),
                style = AppTypography.roboto_text_2_regular,
                color = AppColor.textMainTertiary,
              )
            }
          }
        }

        // Weight 1f inside the container's column scope takes the remaining height, keeping the
        // button at the bottom however short the details are.
        Spacer(modifier = Modifier.weight(1f))

        Box(
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(horizontal = 24.dp)
              .padding(bottom = 13.dp),
          contentAlignment = Alignment.TopStart,
        ) {
          // Only one button exists at a time. When active, it shows the deactivate text in the
          // negative bordered style and calls onDeactivateClick. Otherwise it shows the activate
          // text in the primary style and calls onActivateClick.
          if (isPnCActive) {
            NordanexButton(
              text = localisationService.getLocalizedText(com.nordanex.thor.R.string.plug_charge_deactivate_btn),
              style = NordanexButtonStyle.secondaryNegativeButtonWithBorder,
              modifier = Modifier.fillMaxWidth(),
              onClick = onDeactivateClick,
            )
          } else {
            NordanexButton(
              text = localisationService.getLocalizedText(com.nordanex.thor.R.string.plug_charge_activate_btn),
              style = NordanexButtonStyle.primaryButton,
              modifier = Modifier.fillMaxWidth(),
              onClick = onActivateClick,
            )
          }
        }
      }
    }
  }
}

/**
 * The sample vehicle carries an emaid string, but isPnCActive is false. The preview therefore
 * shows the activate button, and both the contract-number row and the debug note stay hidden.
 */
@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
private fun PlugAndChargeScreenActivePreview() {
  val vehicle =
    Vehicle(
      "1",
      1,
      1,
      null,
      "Tesla",
      "Model 3",
      "Test",
      false,
      "DE*ETR*E123456789",
    )

  PlugAndChargeScreen(
    PreviewLocalisationService(),
    vehicle,
    isPnCActive = false,
    emaid = null,
    {},
    {},
    {},
  )
}

/**
 * The vehicle here has no emaid, so Plug & Charge shows as not active.
 */
@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
private fun PlugAndChargeScreenInactivePreview() {
  val vehicle =
    Vehicle(
      "1",
      1,
      1,
      null,
      "Tesla",
      "Model 3",
      "Test",
      false,
      null,
    )

  // With isPnCActive false, this preview takes the same branches as the one above: the activate
  // button shows and neither optional row is drawn.
  PlugAndChargeScreen(
    PreviewLocalisationService(),
    vehicle,
    isPnCActive = false,
    emaid = null,
    {},
    {},
    {},
  )
}
