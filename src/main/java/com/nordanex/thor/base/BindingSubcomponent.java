/*
 * Dagger subcomponent that also serves as data binding's component, so layouts using instance
 * binding adapters get them from the graph.
 */
package com.nordanex.thor.base;

import androidx.databinding.DataBindingComponent;

import com.nordanex.thor.views.binding_adapters.PowerBindingAdapter;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import dagger.Subcomponent;

/** The data-binding component: it hands out the instance binding adapters. */
@Subcomponent(modules = BindingModule.class)
public interface BindingSubcomponent extends DataBindingComponent {
    /**
     * Data binding asks for each adapter through a getter named after its class, so these
     * overrides must keep those names.
     */
    @Override
    TranslationBindingAdapter getTranslationBindingAdapter();

    @Override
    PowerBindingAdapter getPowerBindingAdapter();

    @Subcomponent.Builder
    interface Builder {
        Builder bindingModule(BindingModule bindingModule);

        BindingSubcomponent build();
    }
}
