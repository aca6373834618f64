/*
 * True only when the user data holds a non-null contract type id.
 */
package com.nordanex.thor.screens.charging.start

suspend fun hasContractType(presenter: StartChargingPresenter): Boolean {
    return presenter.userRepository.getUserData()?.User?.Contract?.Type?.Id?.toLong() != null
}
