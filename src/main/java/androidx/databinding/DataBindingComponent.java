/*
 * Gives generated binding code one object from which to fetch the translation and power adapter
 * instances it calls.
 */
package androidx.databinding;

import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

/** The app's instance binding adapters, as the data-binding classes ask for them. */
public interface DataBindingComponent {
    TranslationBindingAdapter getTranslationBindingAdapter();

    PowerBindingAdapter getPowerBindingAdapter();
}
