/*
 * Single-method callback: implementers receive each code as a String.
 */
package com.nordanex.thor.screens.scan.view_pager

/** Receives a code from a scanner page, read by the camera or typed. */
interface ScanResultListener {
    fun onScanResult(code: String)
}
