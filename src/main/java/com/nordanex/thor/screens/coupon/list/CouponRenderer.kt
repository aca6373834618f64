/*
 * Turns a Coupon into a list row: createView inflates the row and attaches a ViewBinder as the
 * view's tag, and render reads that tag back to fill the row from the item. The binder keeps the
 * last bound coupon so that row clicks reach the presenter. It collects translation subscriptions
 * in a CompositeDisposable that is cleared when the row detaches from the window.
 */
package com.nordanex.thor.screens.coupon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.databinding.ListItemCouponBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.coupons.Coupon
import com.bumptech.glide.Glide
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent
import com.kokaba.poweradapter.item.ItemRenderer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class CouponRenderer @Inject constructor(
    private val presenterProvider: Provider<CouponListPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<Coupon> {
    override fun layoutRes(): Int = R.layout.list_item_coupon

    override fun createView(parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutRes(), parent, false).apply {
            val presenter = presenterProvider.get()
            // The binder is built once per inflated view and kept in its tag; render casts the tag
            // back, so it relies on the view having come from createView.
            tag = ViewBinder(this, presenter)
        }
        return itemView
    }

    override fun render(itemView: View, item: Coupon) {
        val binder = itemView.tag as ViewBinder
        binder.bind(item)
    }

    inner class ViewBinder(itemView: View, presenter: CouponListPresenter) {
        /**
         * Null until the first bind, so a click before then does nothing.
         */
        private var item: Coupon? = null

        private val compositeDisposable = CompositeDisposable()

        private var binding = ListItemCouponBinding.bind(itemView)
        var parentView: View = binding.parentView
        var couponImage = binding.ivImage
        var titleText = binding.tvTitle
        var descriptionText = binding.tvDescription

        init {
            // Release pending subscriptions once the row is detached
            RxView.attachEvents(parentView)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is ViewAttachDetachedEvent) {
                        // Clearing, unlike disposing, leaves the container usable, so later binds
                        // can still add subscriptions to it.
                        compositeDisposable.clear()
                    }
                }

            parentView.setOnClickListener {
                item?.let { item ->
                    presenter.onCouponClicked(item)
                }
            }
        }

        fun bind(item: Coupon) {
            this.item = item
            Glide.with(couponImage).load(item.image).fitCenter().into(couponImage)
            titleText.text = item.title

            // The description is filled asynchronously once the expires-at translation emits; each
            // bind adds another subscription, which is held until the row detaches.
            compositeDisposable.add(
                localisationService
                    .getTranslation(R.string.expires_at)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ expiredAtText ->
                        binding.tvDescription.isVisible = item.validUntil != null
                        // A coupon without validUntil gets "-" as its date, giving the translation
                        // followed by " -", though the description view is hidden in that case.
                        val expireText = item.validUntil?.toZonedLocalizedDateCustom(
                            TimeFormatter.STANDARD,
                            localisationService.getCurrentLocale()
                        ) ?: "-"
                        descriptionText.text = "$expiredAtText $expireText"
                    }, {
                        Timber.e(it, "Error binding filter search translation.")
                    })
            )
        }
    }
}
