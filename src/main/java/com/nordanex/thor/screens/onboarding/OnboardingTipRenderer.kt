/*
 * Turns one backend tip into a list row. OnboardingTip wraps the scheme and names this renderer
 * through renderKey. The renderer inflates the row layout and copies the tip's title and content
 * into its two text views.
 */
package com.nordanex.thor.screens.onboarding

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.model.schemes.OnboardingTipScheme
import javax.inject.Inject

/** One tip from the backend. */
data class OnboardingTip(val tip: OnboardingTipScheme) : RecyclerItem {
    /**
     * The row id is the backend tip id.
     */
    override fun getId(): Long = tip.id

    /**
     * Links the item to the renderer whose RENDER_KEY is returned here.
     */
    override fun renderKey(): String = OnboardingTipRenderer.RENDER_KEY
}

class OnboardingTipRenderer @Inject constructor(
    @Suppress("unused") private val presenter: Provider<OnboardingPresenter>
) : ItemRenderer<OnboardingTip> {

    companion object {
        const val RENDER_KEY = "OnboardingTip"
    }

    override fun layoutRes(): Int = R.layout.list_item_onboarding_tip

    /**
     * attachToRoot is false, so the parent only supplies layout params and the adapter adds the
     * view itself.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: OnboardingTip) {
        // The safe call skips a view missing from the layout instead of throwing.
        itemView.findViewById<TextView>(R.id.tv_guide_title)?.text = item.tip.title
        itemView.findViewById<TextView>(R.id.tv_guide_content)?.text = item.tip.content
    }
}
