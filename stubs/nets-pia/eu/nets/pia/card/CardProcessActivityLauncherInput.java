// Stand-in for the Nets PiA SDK's CardProcessActivityLauncherInput (eu.nets.pia.card), written for this app.
package eu.nets.pia.card;

import eu.nets.pia.wallets.PaymentProcess;

public final class CardProcessActivityLauncherInput {
    final PaymentProcess process;

    public CardProcessActivityLauncherInput(PaymentProcess process) {
        this.process = process;
    }
}
