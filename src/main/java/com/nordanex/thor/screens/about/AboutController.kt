/*
 * Shows the about screen. The toolbar's back arrow pops this screen through the injected
 * ScreenNavigator, and the text views are filled once the view binding exists.
 */
package com.nordanex.thor.screens.about

import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenAboutBinding
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

/** The app's name and installed version. */
class AboutController : BaseBindingController<ScreenAboutBinding>() {

    companion object {
        fun newInstance() = AboutController()
    }

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    override val layoutRes = R.layout.screen_about

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenAboutBinding =
        ScreenAboutBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenAboutBinding) {
        binding.toolbar.bindTranslate(R.string.nav_about)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        binding.tvAppName.text = context.getString(R.string.app_name)
        // Read from the package info of the running app with no flags, so it shows the build that
        // is actually installed.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // The translated label comes from a synchronous lookup, and the version follows after a
        // single space.
        binding.tvVersion.text = "${localisationService.getTranslationSync(R.string.version)} $version"
    }
}
