/*
 * Names the three phases a loading display can show: processing, success and error.
 */
package com.nordanex.thor.ui.shared.bottomsheet

enum class LoadingState {
    PROCESSING,
    SUCCESS,
    ERROR
}
