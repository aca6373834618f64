/*
 * Dagger factory for the card-message renderer, which takes no dependencies; get() builds a new
 * renderer per call.
 */
package com.nordanex.thor.util.list;

import dagger.internal.Factory;

public final class ListItemCutoffCardMessageRenderer_Factory implements Factory<ListItemCutoffCardMessageRenderer> {
  public ListItemCutoffCardMessageRenderer_Factory() {
  }

  @Override
  public ListItemCutoffCardMessageRenderer get() {
    return new ListItemCutoffCardMessageRenderer();
  }

  public static ListItemCutoffCardMessageRenderer_Factory create() {
    // Each call returns a new factory.
    return new ListItemCutoffCardMessageRenderer_Factory();
  }
}
