package com.nordanex.thor.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/** Marks the screen's own instance (e.g. the DisposableManager its component disposes). */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ForScreen {
}
