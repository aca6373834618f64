// Stand-in for the Nets PiA SDK's PiaSDK (eu.nets.pia), written for this app; a billing service, not rebuilt.
package eu.nets.pia;

import androidx.activity.result.ActivityResultLauncher;

import eu.nets.pia.card.CardProcessActivityLauncherInput;
import eu.nets.pia.wallets.PaymentProcess;

public final class PiaSDK {
    public enum Environment { TEST, PROD }

    private PiaSDK() {
    }

    /** Opens the card screen for the process; its ProcessResult comes back through the launcher's contract. */
    public static void startCardProcessActivity(ActivityResultLauncher<CardProcessActivityLauncherInput> launcher,
            PaymentProcess process, boolean isSavedCard) {
        launcher.launch(new CardProcessActivityLauncherInput(process));
    }
}
