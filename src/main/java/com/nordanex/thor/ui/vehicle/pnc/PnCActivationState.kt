/*
 * Closed set of activation and deactivation outcomes; only Error carries data, so exhaustive when
 * expressions need no else branch.
 */
package com.nordanex.thor.ui.vehicle.pnc

sealed interface PnCActivationState {
    object Loading : PnCActivationState
    object Success : PnCActivationState
    data class Error(val message: String) : PnCActivationState
    object DeactivationLoading : PnCActivationState
    object DeactivationSuccess : PnCActivationState
}
