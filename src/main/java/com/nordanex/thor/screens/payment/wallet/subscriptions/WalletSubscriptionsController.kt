/*
 * Shows the user's current subscription: the contract type's title and description and the
 * localised activation date. The component builder binds the status passed in through the argument
 * Bundle into the screen graph, and the presenter is started once on initialize. Whenever a view
 * exists, it binds to the view model's replaying streams on the main thread, so a recreated view
 * is filled from the latest values.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.TimeFormatter
import com.nordanex.thor.databinding.ScreenWalletManageSubscriptionsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDateCustom
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

/** The user's subscription (contract). */
class WalletSubscriptionsController : BaseBindingController<ScreenWalletManageSubscriptionsBinding> {

    /** The subscription the wallet knows of: its contract type id, if any. */
    data class SubscriptionStatus(val contractTypeId: Int?) : Parcelable {
        /**
         * writeValue tags the value with its type, so a null contract type id survives the round
         * trip; createFromParcel must read it back with readValue to match.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeValue(contractTypeId)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<SubscriptionStatus> {
            /**
             * Example: SubscriptionStatus(null) is written as a null tag and read back as null,
             * and the cast to Int? accepts it.
             */
            override fun createFromParcel(parcel: Parcel) = SubscriptionStatus(parcel.readValue(Int::class.java.classLoader) as Int?)

            override fun newArray(size: Int): Array<SubscriptionStatus?> = arrayOfNulls(size)
        }
    }

    companion object {
        const val SUBSCRIPTION_STATUS_KEY = "SUBSCRIPTION_STATUS_KEY"

        /**
         * The status lives in the arguments Bundle rather than in a field because Conductor
         * recreates controllers through the Bundle constructor, and that constructor only sees the
         * args.
         */
        fun newInstance(status: SubscriptionStatus) =
            WalletSubscriptionsController(Bundle().apply { putParcelable(SUBSCRIPTION_STATUS_KEY, status) })
    }

    @Inject lateinit var presenter: WalletSubscriptionsPresenter
    @Inject lateinit var viewModel: WalletSubscriptionsViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var dataSource: RecyclerDataSource

    constructor(bundle: Bundle) : super(bundle)

    override val layoutRes = R.layout.screen_wallet_manage_subscriptions

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenWalletManageSubscriptionsBinding =
        ScreenWalletManageSubscriptionsBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenWalletManageSubscriptionsBinding) {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.toolbar.bindTranslate(R.string.manage_subscription)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
    }

    override fun onInitialize(savedViewState: Bundle?) {
        presenter.load()
    }

    override fun subscriptions(view: View): Array<out Disposable?>? = arrayOf(
        viewModel.contractType().observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.tvSubscriptionTitle.text = it.title
            binding.tvSubscriptionDescription.text = it.description
        },
        viewModel.activationDate().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The relay carries ISO-8601 text as read by ZonedDateTime.parse. It is shown as a
            // localised date in the standard format and inserted into the translated template.
            val date = ZonedDateTime.parse(it).toZonedLocalizedDateCustom(TimeFormatter.STANDARD, localisationService.getCurrentLocale())
            binding.tvSubscriptionActivationDate.text = String.format(localisationService.getTranslationSync(R.string.subscription_activation_date_pS), date)
        }
    )
}
