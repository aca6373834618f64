/*
 * Controller of the location tab. It inflates its binding, gives the list a vertical layout and an
 * adapter over the presenter's data source, and mirrors the view model's loading flag as the
 * loading indicator. The presenter fills the data source by itself, so the controller only shows
 * what arrives there.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBinding
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** Location tab of the running session: one list filled by the presenter. */
class LocationDetailsController : BaseBindingController<ScreenCurrentChargingV3LocationBinding>() {

    @Inject lateinit var viewModel: LocationDetailsViewModel
    @Inject lateinit var presenter: LocationDetailsPresenter
    @Inject lateinit var screenNavigator: ScreenNavigator

    override val layoutRes: Int = R.layout.screen_current_charging_v3_location

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenCurrentChargingV3LocationBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenCurrentChargingV3LocationBinding) {
        super.onViewBound(binding)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The adapter reads the presenter's own data source, so items the presenter sets appear
        // here without passing through the controller.
        binding.recyclerView.adapter = RecyclerAdapter(presenter.dataSource)
    }

    /**
     * BehaviorRelay replays its latest value to each new subscriber, so the indicator matches the
     * current state as soon as this subscribes.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
        viewModel.loading.observeOn(AndroidSchedulers.mainThread()).subscribe { if (it) showLoading() else hideLoading() }
    )
}
