/*
 * Holds one reusable composable lambda that draws the back icon, tinted with the app's alternate
 * primary text color.
 */
package com.nordanex.thor.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.nordanex.thor.R
import com.nordanex.thor.ui.shared.theme.AppColor

object ComposableSingletons {

    object SettingsScreenKt {

        /**
         * JvmField exposes the lambda as a plain static field instead of through a getter.
         */
        @JvmField
        val `lambda-1`: @Composable (() -> Unit) = {
            Icon(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = "Back",
                tint = AppColor.textAltPrimary
            )
        }
    }
}
