/*
 * Screen-scoped Dagger subcomponent for CardsListController. Bindings come from ScreenModule plus
 * CardsListScreenModule, and its Builder adds nothing beyond the AndroidInjector builder.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@ScreenScope
@Subcomponent(modules = {ScreenModule.class, CardsListScreenModule.class})
public interface CardsListComponent extends ScreenComponent<CardsListController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardsListController> {}

}
