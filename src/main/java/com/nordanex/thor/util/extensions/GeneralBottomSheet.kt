/*
 * Builds a bottom sheet from a view binding and shows it at once, with every text translated
 * through LocalisationService when the sheet is built.
 */
package com.nordanex.thor.util.extensions

import android.app.Activity
import androidx.annotation.StringRes
import com.nordanex.thor.databinding.BottomSheetGeneralDialogBinding
import com.nordanex.thor.localisation.LocalisationService
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A sheet with a title, a text filled with formatParams and two buttons: the first runs listener, both close it. */
fun Activity.showGeneralBottomSheet(
    localisationService: LocalisationService,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @StringRes btn1Res: Int,
    @StringRes btn2Res: Int,
    listener: () -> Unit,
    formatParams: Array<String>
) {
    val binding = BottomSheetGeneralDialogBinding.inflate(layoutInflater)
    val sheet = BottomSheetDialog(this)
    binding.tvTitle.text = localisationService.getTranslationSync(titleRes)
    // The subtitle translation is a format string: with formatParams ["3"], "%s days" becomes "3
    // days". Fewer arguments than placeholders make format throw.
    binding.tvDescription.text = localisationService.getTranslationSync(subtitleRes).format(*formatParams)
    binding.btnPositive.text = localisationService.getTranslationSync(btn1Res)
    binding.btnNegative.text = localisationService.getTranslationSync(btn2Res)
    // Dismisses first, so the sheet is already closed by the time listener runs.
    binding.btnPositive.setOnClickListener {
        sheet.dismiss()
        listener()
    }
    binding.btnNegative.setOnClickListener { sheet.dismiss() }
    sheet.setContentView(binding.root)
    sheet.show()
}
