/*
 * Lets a caller of ScanController.newInstance receive trimmed, non-blank codes directly.
 */
package com.nordanex.thor.screens.scan

/** Takes a code in place of the scan type's own action. */
interface ScanCallback {
    fun onScanned(code: String)
}
