package com.nordanex.thor.util.extensions

import java.util.Date
import java.util.concurrent.TimeUnit

/** Whole weeks from [from] to [to]; negative when [to] is earlier. */
fun weeksBetween(from: Date, to: Date): Long = TimeUnit.MILLISECONDS.toDays(to.time - from.time) / 7
