/*
 * Supplies the screen-scoped graph for the web page screen, built on ScreenModule.
 */
package com.nordanex.thor.screens.web;

import com.nordanex.thor.base.ScreenModule;
import com.nordanex.thor.di.ScreenComponent;
import com.nordanex.thor.di.ScreenScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Screen-scoped subcomponent for WebViewController. Nothing is seeded: the controller reads its
 * WebViewInitObject from its own args.
 */
@ScreenScope
@Subcomponent(modules = ScreenModule.class)
public interface WebViewComponent extends ScreenComponent<WebViewController> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewController> {
        /**
         * The body is empty because AndroidInjector.Builder declares seedInstance abstract and
         * this graph binds nothing from the controller.
         */
        @Override
        public void seedInstance(WebViewController instance) {
        }
    }

}
