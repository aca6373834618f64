/*
 * A single, shared, stateless instance reached through getInstance; the private constructor keeps
 * it the only one.
 */
package com.nordanex.thor.screens.payment.nets_pia.data;

/** The NETS card flow's cache; the flow keeps nothing in it. */
public final class PaymentFlowCache {
  private static final PaymentFlowCache INSTANCE = new PaymentFlowCache();

  private PaymentFlowCache() {}

  public static PaymentFlowCache getInstance() {
    return INSTANCE;
  }
}
