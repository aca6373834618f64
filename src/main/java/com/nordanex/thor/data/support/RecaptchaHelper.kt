/*
 * Turns the instance settings into a pass-or-fail result for the reCAPTCHA step.
 */
package com.nordanex.thor.data.support

import android.content.Context
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import io.reactivex.Single

/**
 * reCAPTCHA check before a registration or profile save. The verification service is not part of
 * this build, so where the instance asks for reCAPTCHA the check is refused.
 */
class RecaptchaHelper(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val instanceDataRepository: InstanceDataRepository
) {
    data class RecaptchaResult(val isSuccess: Boolean, val token: String? = null)

    /**
     * Makes one instance-data lookup per subscription. mobileRecaptchaEnabled false gives
     * isSuccess true, and true gives false. The token stays null either way, and a failed lookup
     * fails the Single.
     */
    fun startRecaptchaProcess(): Single<RecaptchaResult> =
        instanceDataRepository.getInstanceData().map { RecaptchaResult(isSuccess = !it.mobileRecaptchaEnabled) }
}
