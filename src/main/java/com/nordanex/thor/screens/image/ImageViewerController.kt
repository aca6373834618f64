/*
 * Shows one image, given as a URI string in the controller's arguments, scaled to fit the screen,
 * and closes on a tap.
 */
package com.nordanex.thor.screens.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.databinding.ScreenImageBinding

/** One image full screen; a tap closes it. */
class ImageViewerController(bundle: Bundle) : BaseBindingController<ScreenImageBinding>(bundle) {

    companion object {
        const val IMAGE_URI_KEY = "image_uri"

        /**
         * The URI travels in the Bundle, so the controller's arguments alone are enough to rebuild
         * it.
         */
        fun newInstance(imageUri: String) = ImageViewerController(Bundle().apply { putString(IMAGE_URI_KEY, imageUri) })
    }

    override val layoutRes = R.layout.screen_image

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenImageBinding =
        ScreenImageBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenImageBinding) {
        // fitCenter scales the whole image to fit inside the view and keeps its aspect ratio.
        Glide.with(binding.ivImage).load(args.getString(IMAGE_URI_KEY)).fitCenter().into(binding.ivImage)
        binding.ivImage.setOnClickListener { router.popController(this) }
    }
}
