/*
 * Asks the payment repository to check periodic payment data; nothing is returned.
 */
package com.nordanex.thor.ui.home

internal fun checkPeriodicPayments(controller: BottomNavController) {
    controller.paymentRepository.checkPeriodicData()
}
