package com.nordanex.thor.screens.scan

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.App
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseActivity
import com.nordanex.thor.click
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The scan jobs from the start: a typed charger code goes on to the limits before charging; a blank code is refused. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobsTest {

    private fun typedCodeForm(): MainActivity = App.start().apply {
        val auth = BaseActivity::class.java.getDeclaredField("authRepository").apply { isAccessible = true }.get(this) as AuthRepository
        auth.login("anna.berg@example.com", "Charge2024").subscribe()
        waitUntil("signed in") { auth.hasToken() }
        screenNavigator.goToScanPager(ScanType.START_CHARGING, ScannerPagerData(), null)
        waitUntil("the typed-code form on ${texts()}") { findViewById<EditText>(R.id.tiet_scan_value) != null && "Confirm" in texts() }
    }

    @Test
    fun aTypedChargerCodeOpensTheLimitsOfItsConnector() {
        val activity = typedCodeForm()
        activity.findViewById<EditText>(R.id.tiet_scan_value)!!.setText(" GB*NDX*E1001 ")
        activity.click("Confirm")
        waitUntil("the limits screen") { activity.top is ChargingLimitsController }
        println("Limits: ${activity.texts()}")
        assertTrue(activity.texts().isNotEmpty())
    }

    @Test
    fun aBlankCodeIsRefusedWithAMessage() {
        val activity = typedCodeForm()
        activity.click("Confirm")
        assertEquals("Please enter a value", activity.findViewById<TextInputLayout>(R.id.til_scan_value)!!.error?.toString())
        assertTrue(activity.top !is ChargingLimitsController)
    }
}
