/*
 * Lets a builder method be contributed into a map keyed by its controller class. ScreenInjector
 * matches that key against a controller's exact runtime class.
 */
package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import dagger.MapKey;

import static java.lang.annotation.ElementType.METHOD;

/** Map key of the screen injector map: the controller class a component builder injects. */
@MapKey
@Target(METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ControllerKey {
    Class<? extends Controller> value();
}
