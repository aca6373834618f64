/*
 * Supplies the two adapters that BindingSubcomponent exposes, each built around a dependency taken
 * from the enclosing graph.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import dagger.Module;
import dagger.Provides;

/** The instance binding adapters of the data-binding component. */
@Module
public class BindingModule {

    /**
     * Neither method carries a scope annotation, so every request builds a new adapter.
     */
    @Provides
    TranslationBindingAdapter provideLocalisationBinding(LocalisationService localisationService) {
        return new TranslationBindingAdapter(localisationService);
    }

    @Provides
    PowerBindingAdapter providePowerBindingAdapter(UnitFormatter unitFormatter) {
        return new PowerBindingAdapter(unitFormatter);
    }
}
