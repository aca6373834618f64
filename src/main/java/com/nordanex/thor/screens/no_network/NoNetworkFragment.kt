/*
 * Shows a full-screen dialog saying there is no connection, with a retry button. Its texts come
 * from the localisation service, and each text binding is kept in a composite disposable that is
 * cleared when the view is destroyed. The service and the retry callback are set by newInstance.
 * If no service was set, onViewCreated takes the one from the host MainActivity. The window insets
 * push the toolbar below the status bar and lift the retry button above the navigation bar.
 */
package com.nordanex.thor.screens.no_network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment

import com.nordanex.thor.R
import com.nordanex.thor.databinding.FragmentNoNetworkBinding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.MainActivity
import io.reactivex.disposables.CompositeDisposable

class NoNetworkFragment : DialogFragment() {

    private lateinit var binding: FragmentNoNetworkBinding
    /**
     * Set only through newInstance. When it is null, onViewCreated looks it up on MainActivity,
     * and if that fails too, no text is bound.
     */
    private var localisationService: LocalisationService? = null
    private var networkInterface: NetworkInterface? = null
    /**
     * Holds the translation subscriptions so that onDestroyView can dispose them, which stops
     * callbacks from writing into a binding whose view is gone.
     */
    private val translations = CompositeDisposable()

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_no_network, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNoNetworkBinding.bind(view)
        handleSystemInsets(view)

        if (localisationService == null)
            localisationService = (activity as? MainActivity)?.localisationService

        //Hide back button in toolbar
        val backIcon = binding.noNetworkToolbar.toolbar.navigationIcon
        // An alpha of 0 keeps the icon's space in the toolbar but draws nothing.
        backIcon?.alpha = 0

        localisationService?.bindTranslation(R.string.no_connection_title) {
            binding.noNetworkToolbar.toolbar.title = it
        }?.let(translations::add)

        localisationService?.bindTranslation(R.string.no_connection_subtitle) {
            binding.tvTitle.text = it
        }?.let(translations::add)

        localisationService?.bindTranslation(R.string.no_connection_message) {
            binding.tvText.text = it
        }?.let(translations::add)

        localisationService?.bindTranslation(R.string.retry_btn) {
            binding.btnTryAgain.text = it
        }?.let(translations::add)

        // With no callback set, retrying only closes the dialog.
        binding.btnTryAgain.setOnClickListener {
            if (networkInterface != null)
                networkInterface?.onTryAgainClicked()
            else
                dismiss()
        }
    }

    override fun onDestroyView() {
        translations.clear()
        super.onDestroyView()
    }

    private fun handleSystemInsets(view: View) {
        // Read once, before any insets are applied, so each inset pass adds the bar height to the
        // original padding instead of stacking it. For example, a base of 16 px and a 48 px bar
        // give 64 px on every pass.
        val initialBottomPadding = binding.btnTryAgain.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val statusBars = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            binding.noNetworkToolbar.root.setPadding(0, statusBars.top, 0, 0)
            binding.btnTryAgain.setPadding(
                binding.btnTryAgain.paddingLeft,
                binding.btnTryAgain.paddingTop,
                binding.btnTryAgain.paddingRight,
                initialBottomPadding + navBars.bottom
            )
            windowInsets
        }
        //Request insets so the listener above gets applied
        ViewCompat.requestApplyInsets(view)
    }

    companion object {
        /**
         * Stores the service and the callback straight in fields rather than in the arguments
         * bundle.
         */
        fun newInstance(localisationService: LocalisationService, networkInterface: NetworkInterface) =
            NoNetworkFragment().also {
                it.localisationService = localisationService
                it.networkInterface = networkInterface
            }
    }
}
