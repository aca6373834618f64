package com.nordanex.thor.data.external_api

/** Calls to APIs outside the backend; no screen in the app calls one yet. */
interface ExternalAPIsService
