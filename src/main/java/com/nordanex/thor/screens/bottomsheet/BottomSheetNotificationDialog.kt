/*
 * Displays a foreground push message in a bottom sheet with a close button, plus a button that
 * calls back through NotificationInterface when the message is about coupons. The title, body,
 * coupon flag, callback and localisation service are plain fields set by the secondary
 * constructor, not fragment arguments. Only an instance built through that constructor can render;
 * any other instance dismisses itself.
 */
package com.nordanex.thor.screens.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordanex.thor.R
import com.nordanex.thor.databinding.BottomSheetNotificationBinding
import com.nordanex.thor.localisation.LocalisationService

/** A push message that arrived in the foreground; a coupon message offers to open the coupons. */
class BottomSheetNotificationDialog() : BottomSheetDialogFragment() {

    private var title: String? = null
    private var notificationBody: String? = null
    private var isCouponNotification = false
    /**
     * These fields are nullable because the no-argument constructor, which Android uses to
     * recreate a fragment, leaves every field unset.
     */
    private var notificationInterface: NotificationInterface? = null
    private var localisationService: LocalisationService? = null

    constructor(
        title: String?,
        notificationBody: String?,
        isCouponNotification: Boolean,
        notificationInterface: NotificationInterface,
        localisationService: LocalisationService
    ) : this() {
        this.title = title
        this.notificationBody = notificationBody
        this.isCouponNotification = isCouponNotification
        this.notificationInterface = notificationInterface
        this.localisationService = localisationService
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomSheetNotificationBinding.inflate(inflater, container, false)
        // A sheet recreated without its dependencies has nothing to show.
        val localisation = localisationService ?: return binding.root.also { dismissAllowingStateLoss() }
        binding.tvBottomSheetTitle.text = title
        // The body is parsed as HTML in compact mode, and a null body renders as empty text.
        binding.tvBottomSheetMessage.text = HtmlCompat.fromHtml(notificationBody.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.btnSeeCoupons.isVisible = isCouponNotification
        // Both button labels are translated synchronously through the localisation service
        // captured above.
        binding.btnSeeCoupons.text = localisation.getTranslationSync(R.string.see_coupons)
        binding.btnClose.text = localisation.getTranslationSync(R.string.close)
        binding.btnSeeCoupons.setOnClickListener {
            // The callback runs before dismiss. With no interface set, the button only closes the
            // sheet.
            notificationInterface?.onSeeCouponsClicked()
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }
}
