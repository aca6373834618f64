package com.nordanex.thor.data.user

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

/** The id under "User" of the user JSON (numbers arrive as Double). */
fun Map<String, Any>.userIdOptional(): Optional<Long> =
    ((this["User"] as? Map<*, *>)?.get("Id") as? Number)?.toLong().toOptional()
