/*
 * Declares every color role the theme exposes, each with a default, so an implementation overrides
 * only the roles it changes. Each default is a getter that constructs its Color on every access
 * instead of storing it.
 */
package com.nordanex.thor.ui.shared.theme

import androidx.compose.ui.graphics.Color

interface BaseAppColor {
    val brandingPrimary: Color get() = Color(0xFF003040)
    val brandingSecondary: Color get() = Color(0xFF2FA9B0)
    val brandingSecondaryAccent: Color get() = Color(0xFF2FA9B0)
    val brandingChargingPower: Color get() = Color(0xFF2FA9B0)
    val brandingGradientATop: Color get() = Color(0xFF003040)
    val brandingGradientABottom: Color get() = Color(0xFF00202B)
    val brandingGradientBTop: Color get() = Color(0xFF003040)
    val brandingGradientBBottom: Color get() = Color(0xFF00202B)
    val brandingContrastPrimary: Color get() = Color(0xFFFFFFFF)
    val brandingContrastSecondary: Color get() = Color(0xFFFFFFFF)
    val textMainPrimary: Color get() = Color(0xFF000000)
    val textMainSecondary: Color get() = Color(0xFF656565)
    val textMainTertiary: Color get() = Color(0xFF919191)
    val textMainDisabled: Color get() = Color(0xFFCACACA)
    val textAltPrimary: Color get() = Color(0xFFFFFFFF)
    val backgroundPrimary: Color get() = Color(0xFFFCFCFC)
    val backgroundTertiary: Color get() = Color(0xFFEDEDED)
    val backgroundSecondary: Color get() = Color(0xFFF2F2F2)
    val backgroundTextField: Color get() = Color(0x33000000)
    val statusAvailable: Color get() = Color(0xFF00997D)
    val statusError: Color get() = Color(0xFFEB3000)
    val statusDisabled: Color get() = Color(0xFFB2B2B2)
    val statusInfo: Color get() = Color(0xFF2EB8E8)
    val statusWarning: Color get() = Color(0xFFFFB331)
    val statusSuccess: Color get() = Color(0xFF58BB5B)

    /**
     * AppColor overrides neither of these two roles, so AppColor.cardBackground and
     * AppColor.statusAttention return the values declared here.
     */
    val cardBackground: Color get() = Color(0xFFFFFFFF)
    val statusAttention: Color get() = Color(0xFFC6F222)
}
