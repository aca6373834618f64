/*
 * Supplies rate-limit interceptors through one shared, stateless factory instance; each get()
 * constructs a new interceptor, so callers never share one.
 */
package com.nordanex.thor.networking;

import dagger.internal.Factory;

public final class RateLimitInterceptor_Factory implements Factory<RateLimitInterceptor> {
    private static final RateLimitInterceptor_Factory INSTANCE = new RateLimitInterceptor_Factory();

    @Override
    public RateLimitInterceptor get() {
        return new RateLimitInterceptor();
    }

    public static RateLimitInterceptor_Factory create() {
        return INSTANCE;
    }

}
