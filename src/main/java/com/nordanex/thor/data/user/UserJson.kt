package com.nordanex.thor.data.user

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

/** The id under "User" of the user JSON (numbers arrive as Double); None without user JSON. */
fun Optional<Map<String, Any>>.userIdOptional(): Optional<Long> =
    ((toNullable()?.get("User") as? Map<*, *>)?.get("Id") as? Number)?.toLong().toOptional()
