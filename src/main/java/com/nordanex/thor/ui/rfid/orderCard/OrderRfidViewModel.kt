/*
 * Exposes order-card screen state as a read-only StateFlow, filled from the user repository with a
 * display name and a delivery address. On creation it reads instance data and sets
 * ignoreAddressWarning when externalProfileEnabled is true. loadUserData must be called to fill
 * name and address, and it clears isLoading on every path shown.
 */
package com.nordanex.thor.ui.rfid.orderCard

import com.nordanex.thor.base.BaseComposeViewModel
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.user.Address
import com.nordanex.thor.data.user.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderRfidViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val instanceDataRepository: InstanceDataRepository
) : BaseComposeViewModel() {

    /**
     * Only this class writes the state; observers see it through uiState.
     */
    private val _uiState = MutableStateFlow(OrderRfidState())
    val uiState: StateFlow<OrderRfidState> = _uiState.asStateFlow()

    init {
        launchSafely {
            // External profile management: the address lives elsewhere, so its warning is ignored.
            if (instanceDataRepository.getInstanceData().await().externalProfileEnabled) {
                _uiState.updateState { copy(ignoreAddressWarning = true) }
            }
        }
    }

    /**
     * The first lambda given to launchSafely also clears isLoading, so loading ends even outside
     * the main block.
     */
    fun loadUserData() {
        launchSafely(
            {
                _uiState.updateState { copy(isLoading = false) }
            }
        ) {
            val user = userRepository.getUserData()
            if (user != null) {
                // Fall back to the payer's address when the user has none
                var address: Address? = user.User?.Address
                // With an empty user address and a non-empty payer address, the payer address is
                // used; if both are empty, the user's own value, null or empty, is kept.
                if (address == null || address.isEmpty()) {
                    val payerAddress = user.User?.Payer?.Address
                    if (payerAddress != null && !payerAddress.isEmpty()) {
                        address = payerAddress
                    }
                }
                // The name is built from nullable fields, so a missing User gives "null null".
                _uiState.updateState {
                    copy(
                        userName = "${user.User?.FirstName} ${user.User?.LastName}",
                        deliveryAddress = address,
                        isLoading = false
                    )
                }
            } else {
                // With no user data, loading stops and the name and address stay unchanged.
                _uiState.updateState { copy(isLoading = false) }
            }
        }
    }
}
