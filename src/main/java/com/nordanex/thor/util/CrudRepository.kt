/*
 * One paged fetch of items, delivered once as a Single list.
 */
package com.nordanex.thor.util

import io.reactivex.Single

/** A paged source of one kind of item; pages count from 1. */
interface CrudRepository<T> {

    fun getPage(page: Int, pageSize: Int): Single<List<T>>
}
