package com.nordanex.thor.screens.settings.terms_and_conditions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/** The accepted terms, progress, and the page to open (the user's token, when it could be read, and the address). */
class TermsAndConditionsViewModel @Inject constructor() {

    data class Term(val id: Long, val content: String, val externalLink: String, val dateConfirmed: ZonedDateTime)

    private val loadingRelay = BehaviorRelay.createDefault(false)
    private val termRelay = BehaviorRelay.create<Term>()
    private val openWebsiteRelay = PublishRelay.create<Pair<String?, String>>()

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay

    fun termsPolicyUpdate(): Consumer<Term> = termRelay
    fun termsPolicy(): Observable<Term> = termRelay

    fun openWebsiteUpdate(): Consumer<Pair<String?, String>> = openWebsiteRelay
    fun openWebsite(): Observable<Pair<String?, String>> = openWebsiteRelay
}
