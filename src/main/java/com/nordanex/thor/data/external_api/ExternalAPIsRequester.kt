/*
 * Keeps the ExternalAPIsService given to its constructor as a private field.
 */
package com.nordanex.thor.data.external_api

class ExternalAPIsRequester(private val service: ExternalAPIsService)
