/*
 * Shows one coupon's details: its image, title, description, optional expiry date and optional
 * link, with delete and visit-page buttons. newInstance stores the coupon in the argument bundle
 * under the companion key, while the screen itself reads an injected coupon, navigator and
 * presenter. Views and listeners are wired once the view is bound, and image clicks, visit-page
 * clicks and confirmed deletes are handed to the presenter. Translations arrive through Rx
 * subscriptions kept in the shared disposables, and delete asks for confirmation in a bottom-sheet
 * dialog before calling the presenter.
 */
package com.nordanex.thor.screens.coupon.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.databinding.ScreenCouponDetailsBinding
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.bottomsheet.BottomSheetAlertDialog
import com.nordanex.thor.ui.ScreenNavigator
import com.bumptech.glide.Glide
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

class CouponDetailsController(args: Bundle) : BaseBindingController<ScreenCouponDetailsBinding>(args) {

    companion object {

        const val COUPON_DATA_KEY = "couponDataKey"

        /**
         * Builds the controller with the coupon stored as a Parcelable under COUPON_DATA_KEY in
         * its args bundle.
         */
        fun newInstance(coupon: Coupon): CouponDetailsController {
            return CouponDetailsController(Bundle().apply {
                putParcelable(COUPON_DATA_KEY, coupon)
            })
        }

    }

    @Inject lateinit var screenNavigator: ScreenNavigator

    @Inject lateinit var coupon: Coupon

    @Inject lateinit var presenter: CouponDetailsPresenter

    /**
     * These view references are only set in onViewBound; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var couponImage: ImageView
    lateinit var couponCard: CardView
    lateinit var couponNameText: TextView
    lateinit var couponDescText: TextView
    lateinit var expiryDateText: TextView
    lateinit var deleteBtn: MaterialButton
    lateinit var visitPageBtn: MaterialButton

    @LayoutRes
    override val layoutRes: Int = R.layout.screen_coupon_details

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenCouponDetailsBinding = ScreenCouponDetailsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenCouponDetailsBinding) {
        super.onViewBound(binding)
        couponImage = binding.ivCoupon
        couponCard = binding.cvCoupon
        couponNameText = binding.tvCouponName
        couponDescText = binding.tvCouponDesc
        expiryDateText = binding.tvExpiryDate
        toolbar = binding.include.toolbar
        deleteBtn = binding.btnDelete
        visitPageBtn = binding.btnVisitPage

        // Glide loads coupon.image into the image view, using that view's context.
        Glide.with(couponImage.context).load(coupon.image).into(couponImage)

        couponNameText.text = coupon.title
        couponDescText.text = coupon.description
        couponImage.setOnClickListener { presenter.onImageClicked(coupon.image) }

        toolbar.title = coupon.title
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
        deleteBtn.bindTranslate(R.string.delete_btn)
        visitPageBtn.bindTranslate(R.string.visit_page_btn)
        // The visit-page button is shown only when the coupon has a link.
        visitPageBtn.visibilityFromBoolean(coupon.link != null)
        expiryDateText.visibility = if (coupon.validUntil == null) View.GONE else View.VISIBLE
        // The subscription is added to disposables so that it is tied to the controller's
        // lifecycle.
        disposables.add(localisationService.bindTranslation(R.string.expires_at) {
            // The callback receives the translated prefix as it, and the row then reads that
            // prefix, a space, and the standard-format date in the current locale. When validUntil
            // is missing the date becomes "-".
            val date = coupon.validUntil?.toZonedLocalizedDateCustom(TimeFormatter.STANDARD, localisationService.getCurrentLocale()) ?: "-"
            expiryDateText.text = "$it $date"
        })


        animateImage()
        visitPageBtn.setOnClickListener {
            onVisitPageClicked()
        }

        deleteBtn.setOnClickListener {
            onDeleteClicked()
        }
    }

    private fun animateImage() {
        // The card starts fully transparent at 70% of its height, then grows to full opacity and
        // scale over 300 ms.
        couponCard.alpha = 0f
        couponCard.scaleY = 0.7f
        couponCard.animate()
                .alpha(1f)
                .scaleY(1f)
                .setDuration(300)
                .start()
    }

    /**
     * Clears the image and navigation listeners set in onViewBound when the view is destroyed.
     */
    override fun onDestroyView(view: View) {
        couponImage.setOnClickListener(null)
        toolbar.setNavigationOnClickListener(null)
        super.onDestroyView(view)
    }

    fun onVisitPageClicked() {
        presenter.onVisitPageClicked()
    }

    fun onDeleteClicked() {
        // Fetches the message and both button labels together. zip emits only after all three
        // translations succeed, packing them into a Triple that the subscriber destructures.
        // Results are moved to the main thread before the dialog is built, and a translation error
        // is only logged.
        disposables.add(Single.zip(
                localisationService.getTranslation(R.string.confirm_delete_coupon_message),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.delete_btn),
                ::Triple
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (message, cancel, delete) ->
                    val dialog = BottomSheetAlertDialog(
                            BottomSheetAlertDialog.Companion.Severity.IMPORTANT,
                            message,
                            positiveButtonText = delete,
                            negativeButtonText = cancel
                    )
                    // The confirm action is registered on the activity's fragment manager rather
                    // than on the dialog instance, and only this positive callback deletes the
                    // coupon. The cast throws if the hosting activity is not an AppCompatActivity.
                    BottomSheetAlertDialog.registerPositiveCallback((activity as AppCompatActivity).supportFragmentManager) {
                        presenter.deleteCoupon()
                    }
                    // The dialog is tagged with its own class name in the fragment manager.
                    dialog.show((activity as AppCompatActivity).supportFragmentManager, BottomSheetAlertDialog::class.java.name)
                }, { Timber.e(it) }))
    }

}
