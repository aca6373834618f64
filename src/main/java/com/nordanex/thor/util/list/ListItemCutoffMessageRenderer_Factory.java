/*
 * Dagger factory for ListItemCutoffMessageRenderer, holding the provider of its click listener.
 */
package com.nordanex.thor.util.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListItemCutoffMessageRenderer_Factory implements Factory<ListItemCutoffMessageRenderer> {
  private final Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider;

  public ListItemCutoffMessageRenderer_Factory(Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ListItemCutoffMessageRenderer get() {
    // The provider itself goes to the renderer, not its value, so the listener is resolved on each
    // click and need not exist when the renderer is built.
    return new ListItemCutoffMessageRenderer(listenerProvider);
  }

  public static ListItemCutoffMessageRenderer_Factory create(Provider<ListItemCutoffMessageRenderer.ListItemCutoffMessageRendererListener> listenerProvider) {
    return new ListItemCutoffMessageRenderer_Factory(listenerProvider);
  }
}
