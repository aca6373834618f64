/*
 * Constants for deep-link paths and the evseId parameter, plus regexes that pull the e-mail and
 * code out of the two account links.
 */
package com.nordanex.thor.util

/** Path text a deep link carries; [query] is the marker an adhoc-charging query must hold. */
enum class DeeplinkPath(val path: String, val query: String = "") {
    ADHOC_CHARGING("adhocCharging", DeeplinkParam.EVSE_ID.param),
    PASSWORD_RESET("resetPassword"),
    VALIDATE_USER("validateUser"),
    UNKNOWN("")
}

enum class DeeplinkParam(val param: String) {
    EVSE_ID("evseId")
}

/** Group 1 is the e-mail, group 2 the code. */
enum class DeeplinkRegex(val regex: String) {
    /**
     * Each group stops at the next '&', so trailing parameters stay out of the code.
     */
    PASSWORD_RESET("resetPassword\\?email=([^&]+)&code=([^&]+)"),
    VALIDATE_USER("validateUser\\?email=([^&]+)&code=([^&]+)")
}
