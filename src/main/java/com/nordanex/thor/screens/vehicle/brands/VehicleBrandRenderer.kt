/*
 * Turns a VehicleBrandItem into a list row: the brand name above one text view per model, and each
 * model's text view passes taps to the brands presenter. VehicleBrandItem takes its id from the
 * brand id, and its render key is the renderer's RENDER_KEY constant, so the two cannot drift
 * apart.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.model.vehicles.VehicleBrand
import javax.inject.Inject
import javax.inject.Provider

data class VehicleBrandItem(val brand: VehicleBrand) : RecyclerItem {
    override fun getId(): Long = brand.id.toLong()
    override fun renderKey(): String = VehicleBrandRenderer.RENDER_KEY
}

/** A brand with one tappable row per model. */
class VehicleBrandRenderer @Inject constructor(
    private val presenter: Provider<VehicleBrandsPresenter>
) : ItemRenderer<VehicleBrandItem> {

    override fun layoutRes(): Int = R.layout.list_item_brand_vehicle_model

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: VehicleBrandItem) {
        itemView.findViewById<TextView>(R.id.tv_vehicle_brand)!!.text = item.brand.name
        val models = itemView.findViewById<LinearLayout>(R.id.list_vehicles)!!
        // Item views are reused, so old model rows are cleared first; without this, rows from a
        // previously shown brand would stay under the new one.
        models.removeAllViews()
        item.brand.models.forEach { model ->
            models.addView(TextView(itemView.context).apply {
                text = model.name
                setPadding(0, 24, 0, 24)
                // The presenter is fetched only when a row is tapped, not when the renderer is
                // made; onModelSelected only navigates, so any instance the provider returns will
                // do.
                setOnClickListener { presenter.get().onModelSelected(model) }
            })
        }
    }

    companion object {
        const val RENDER_KEY = "VehicleBrand"
    }
}
