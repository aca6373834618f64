package com.nordanex.thor.data.auth

import com.nordanex.thor.model.StoreToken
import com.nordanex.thor.model.Token

/** A token the server issued for another of the user's accounts. */
fun Token.toSwitchUserResponse() = AuthRepository.SwitchUserResponse(
    AuthRepository.SwitchUserResult.SUCCESS, StoreToken(id = 0, loggedOut = false, token = this)
)
