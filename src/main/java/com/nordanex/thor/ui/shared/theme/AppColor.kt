/*
 * Defines the app's active palette as a singleton BaseAppColor whose branding colors replace the
 * interface defaults. The text, background and status colors repeat the interface defaults
 * exactly. AppColor does not override cardBackground or statusAttention, so it inherits them
 * unchanged. gradientBackground reads this object directly for its default colors.
 */
package com.nordanex.thor.ui.shared.theme

import androidx.compose.ui.graphics.Color

object AppColor : BaseAppColor {

    // Branding colors
    override val brandingPrimary = Color(0xFFFF6E00)
    override val brandingSecondary = Color(0xFF91AD6A)
    override val brandingSecondaryAccent = Color(0xFF91AD6A)
    override val brandingChargingPower = Color(0xFF91AD6A)
    override val brandingGradientATop = Color(0xFFFF6E00)
    override val brandingGradientABottom = Color(0xFFDA5E00)
    override val brandingGradientBTop = Color(0xFFFF7A26)
    override val brandingGradientBBottom = Color(0xFFDA5E00)
    override val brandingContrastPrimary = Color(0xFFFFFFFF)
    override val brandingContrastSecondary = Color(0xFFFFFFFF)

    // Text colors
    override val textMainPrimary = Color(0xFF000000)
    override val textMainSecondary = Color(0xFF656565)
    override val textMainTertiary = Color(0xFF919191)
    override val textMainDisabled = Color(0xFFCACACA)
    override val textAltPrimary = Color(0xFFFFFFFF)

    // Background colors
    override val backgroundPrimary = Color(0xFFFCFCFC)
    override val backgroundTertiary = Color(0xFFEDEDED)
    override val backgroundSecondary = Color(0xFFF2F2F2)
    override val backgroundTextField = Color(0x33000000)

    // Status colors
    override val statusAvailable = Color(0xFF00997D)
    override val statusError = Color(0xFFEB3000)
    override val statusDisabled = Color(0xFFB2B2B2)
    override val statusInfo = Color(0xFF2EB8E8)
    override val statusWarning = Color(0xFFFFB331)
    override val statusSuccess = Color(0xFF58BB5B)
}
