/*
 * Drives the start-charging screen from the view model's streams: the progress and result
 * animations, the error text, the POI offer, coupon selection and the NETS payment activity. User
 * taps, activity results and picker callbacks are all forwarded to the presenter. The last state
 * shown is kept locally, because both the back handler and the animation listener decide from it.
 * The screen's data travels in the args Bundle under START_CHARGING_DATA_KEY.
 */
package com.nordanex.thor.screens.charging.start

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gojuno.koptional.Some
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.databinding.ScreenStartChargingBinding
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.NetsWrapperActivity
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.ui.ScreenNavigator
import com.bumptech.glide.Glide
import com.nordanex.thor.util.payment.GlobalPayments
import eu.nets.pia.ProcessResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Shows each step of starting a charge as the presenter reports it: progress, coupons, payment, success, errors. */
class StartChargingController(args: Bundle) : BaseBindingController<ScreenStartChargingBinding>(args),
    PayuRussiaResultListener, CardSelectedListener, CouponListController.CouponSelectionListener {

    companion object {
        const val START_CHARGING_DATA_KEY = "start_charging_data_key"
        /**
         * Marks results coming back from NetsWrapperActivity in onActivityResult.
         */
        private const val NETS_REQUEST_CODE = 1001

        /**
         * Puts the data in the args Bundle, where StartChargingComponent's builder reads it back
         * during injection.
         */
        fun newInstance(data: StartChargingDataObj) =
            StartChargingController(Bundle().apply { putSerializable(START_CHARGING_DATA_KEY, data) })
    }

    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var viewModel: StartChargingViewModel
    @Inject lateinit var presenter: StartChargingPresenter
    @Inject lateinit var dataObj: StartChargingDataObj
    @Inject lateinit var braintreeHandler: BraintreeHandler
    @Inject lateinit var onlineDataService: OnlineDataService

    /**
     * Last state passed to showState. It starts at loading, so back is blocked until the first
     * real state arrives.
     */
    private var state = StartChargingStateEnum.START_CHARGING_LOADING_PROGRESS
    /**
     * Ensures the success animation's end reaches the presenter at most once; nothing in this
     * class resets it.
     */
    private var animationCompleted = false

    override val layoutRes: Int = R.layout.screen_start_charging

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenStartChargingBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenStartChargingBinding) {
        super.onViewBound(binding)
        binding.appBar.toolbar.bindTranslate(R.string.title_start_charging)
        binding.btnAction.bindTranslate(R.string.retry_btn)
        binding.btnSupport.bindTranslate(R.string.btn_helpdesk)
        binding.btnContinue.bindTranslate(R.string.continue_btn)
        binding.btnAction.setOnClickListener { presenter.onActionClicked() }
        binding.btnSupport.setOnClickListener { presenter.onSupportClicked() }
        binding.btnContinue.setOnClickListener { presenter.onContinueFromOfferClicked() }
        binding.lottieWaitingForChargingToStart.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Once: Lottie also reports an end when setAnimation cancels a running animation.
                if (!animationCompleted && (state == StartChargingStateEnum.START_CHARGING_SUCCESSFUL || state == StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI)) {
                    animationCompleted = true
                    presenter.onStartChargingAnimationComplete(state)
                }
            }
        })
    }

    /**
     * Every stream is observed on the main thread because each handler touches views; the array is
     * returned to the caller.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { if (it) showLoading() else hideLoading() },
        viewModel.state().observeOn(AndroidSchedulers.mainThread()).subscribe(::showState),
        viewModel.errorMessage().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // None clears and hides the error text; Some sets and shows it.
            binding.tvErrorMsg.text = it.toNullable()
            binding.tvErrorMsg.visibility = if (it is Some) View.VISIBLE else View.GONE
        },
        viewModel.paymentState().observeOn(AndroidSchedulers.mainThread()).subscribe {
            val paymentState = it.toNullable()
            // Only NETS opens an activity here, while other providers use the card sheet. Each
            // NETS emission starts a new NetsWrapperActivity.
            if (paymentState?.paymentProvider == PaymentProviderEnum.NETS) {
                startActivityForResult(NetsWrapperActivity.createIntent(context, paymentState), NETS_REQUEST_CODE)
            }
        },
        viewModel.threeDSecureUrl().observeOn(AndroidSchedulers.mainThread()).subscribe { presenter.handlePayuRussia3dSecure(it, this) },
        viewModel.poiOffer().observeOn(AndroidSchedulers.mainThread()).subscribe { offer ->
            binding.groupPoi.visibility = View.VISIBLE
            // Continue is made visible only when an offer arrives.
            binding.btnContinue.visibility = View.VISIBLE
            binding.tvPoiTitle.text = offer.title
            binding.tvPoiDesc.text = offer.description
            Glide.with(binding.ivPoi.context).load(offer.image).into(binding.ivPoi)
            // A missing title or link reaches the presenter as an empty string.
            binding.fabPoiVisitPage.setOnClickListener { presenter.onVisitPageClicked(offer.title.orEmpty(), offer.link.orEmpty()) }
        },
    )

    private fun showState(startChargingState: StartChargingState) {
        val lottie = binding.lottieWaitingForChargingToStart
        // Any state outside this list counts as an error. A newly added enum value therefore gets
        // the error animation and the retry and helpdesk buttons until it is listed here.
        val error = startChargingState.state !in listOf(
            StartChargingStateEnum.START_CHARGING_LOADING_PROGRESS, StartChargingStateEnum.COUPONS,
            StartChargingStateEnum.PAYMENT_SELECTED, StartChargingStateEnum.POLLING_PAYMENT,
            StartChargingStateEnum.START_CHARGING_SUCCESSFUL, StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI,
        )
        val success = startChargingState.state == StartChargingStateEnum.START_CHARGING_SUCCESSFUL || startChargingState.state == StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI
        lottie.setAnimation(if (error) R.raw.start_charging_error else if (success) R.raw.start_charging_success else R.raw.start_charging_loading)
        // Assigned after setAnimation, so an end event reported while the old animation is
        // replaced is checked against the previous state.
        state = startChargingState.state
        // Error and success play once (repeatCount 0), so their end can be observed; loading
        // repeats without end (-1).
        lottie.repeatCount = if (error || success) 0 else -1
        lottie.playAnimation()
        binding.btnAction.visibility = if (error) View.VISIBLE else View.GONE
        binding.btnSupport.visibility = if (error) View.VISIBLE else View.GONE
        // A title carried by the state wins. Otherwise VEHICLE_NOT_FOUND, itself an error, gets
        // its own heading, other errors get the generic one, and progress or success states get
        // the plug reminder.
        binding.tvInfo.text = startChargingState.title ?: localisationService.getTranslationSync(
            when {
                state == StartChargingStateEnum.VEHICLE_NOT_FOUND -> R.string.check_vehicle_plug_title
                error -> R.string.error_title
                else -> R.string.make_sure_vehicle_plug_title
            }
        )
        // Only overwrites the text; tvErrorMsg's visibility stays as the errorMessage stream last
        // set it.
        startChargingState.errorRes?.let { binding.tvErrorMsg.text = localisationService.getTranslationSync(it) }
        // Entering COUPONS opens the coupon list in selection mode for this connector, and the
        // choice comes back through onCouponSelected.
        if (state == StartChargingStateEnum.COUPONS) {
            screenNavigator.goToCouponsList(CouponListController.Mode.SELECTION, dataObj.connectorId, this)
        }
    }

    override fun handleBack(): Boolean {
        // Back is swallowed while charging is starting or a payment is being polled, and the
        // presenter is told; every other state falls through to the base class.
        if (state == StartChargingStateEnum.START_CHARGING_LOADING_PROGRESS || state == StartChargingStateEnum.POLLING_PAYMENT) {
            presenter.onDenyBack()
            return true
        }
        return super.handleBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code are ignored.
        when (requestCode) {
            // The raw result code is passed on; the presenter interprets it.
            GlobalPayments.EVO_PAYMENT_REQUEST_CODE -> presenter.onGlobalPaymentsResult(resultCode)
            // Passes the transaction id only when the NETS outcome is SUCCESS. A cancel, a failure
            // or missing result data reaches the presenter as null.
            NETS_REQUEST_CODE -> presenter.onNetsResult(
                data?.getParcelableExtra<ProcessResult>(NetsWrapperActivity.NETS_WRAPPER_ACTIVITY_RESULT_OBJ_KEY)
                    ?.takeIf { it.outcome == ProcessResult.Outcome.SUCCESS }?.transactionId
            )
        }
    }

    /**
     * This and the listener methods below only forward to the presenter; a null coupon is passed
     * through unchanged.
     */
    override fun onCouponSelected(coupon: Coupon?) = presenter.onCouponSelected(coupon)

    override fun onCardSelected(card: PaymentCard) = presenter.onCreditCardSelected(card)

    override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) =
        presenter.handlePayuRussiaResult(token, cardMask, cardScheme)

    override fun onPayuRussia3dSecureResult(authorized: Boolean, preauthorizationId: Long, preauthorizationProviderId: String, resultMessage: String) =
        presenter.handlePayuRussia3dSecureResult(authorized, preauthorizationId, preauthorizationProviderId, resultMessage)
}
