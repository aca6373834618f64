/*
 * Screen listing the user's coupons in a recycler view fed by an injected paged data source. The
 * controller wires views and clicks to CouponListPresenter and shows progress from
 * CouponListViewModel. It reads its mode from the injected init object. The selection listener
 * travels outside the arguments and is handed to the presenter when the view is bound.
 */
package com.nordanex.thor.screens.coupon.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenCouponsListBinding
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The user's coupons; in selection mode, those valid for a connector, to choose one for a charge. */
class CouponListController(bundle: Bundle) : BaseBindingController<ScreenCouponsListBinding>(bundle) {

    /**
     * BROWSING opens a coupon's details; SELECTION returns the chosen coupon to the listener and
     * shows the skip button.
     */
    enum class Mode { BROWSING, SELECTION }

    interface CouponSelectionListener {
        fun onCouponSelected(coupon: Coupon?)
    }

    companion object {
        const val INIT_OBJ_KEY = "coupon_list_init_obj"

        /**
         * Mode and connector id go into the arguments so the component builder can read them; the
         * listener is set on the instance itself.
         */
        fun newInstance(mode: Mode, connectorId: Long?, listener: CouponSelectionListener?) =
            CouponListController(Bundle().apply { putParcelable(INIT_OBJ_KEY, CouponListInitObject(mode, connectorId)) })
                .apply { this.listener = listener }
    }

    /** Not kept across process death: it is no Parcelable. */
    private var listener: CouponSelectionListener? = null

    @Inject lateinit var presenter: CouponListPresenter
    @Inject lateinit var viewModel: CouponListViewModel
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var dataSource: RecyclerPagedDataSource
    @Inject lateinit var initObj: CouponListInitObject

    override val layoutRes: Int = R.layout.screen_coupons_list

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup) =
        ScreenCouponsListBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenCouponsListBinding) {
        // Runs on every bind, so the presenter always holds the listener this instance carries,
        // which may be null.
        presenter.selectionListener = listener
        binding.appBar.toolbar.bindTranslate(R.string.nav_coupons)
        binding.appBar.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = RecyclerAdapter(dataSource)
        binding.fabScanCoupon.setOnClickListener { presenter.onScanCouponClicked() }
        // The skip button, which selects no coupon, appears only in selection mode.
        binding.btnSkip.isVisible = initObj.mode == Mode.SELECTION
        binding.btnSkip.bindTranslate(R.string.skip_btn)
        binding.btnSkip.setOnClickListener { presenter.onNoCouponClicked() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Reloads on every attach, so coming back from coupon details or the scanner shows the
        // current list.
        presenter.loadCoupons()
    }

    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { binding.progressBar.isVisible = it }
    )
}
