// Stand-in for the Nets PiA SDK's card screen (eu.nets.pia.card), written for this app; a billing service, not rebuilt.
package eu.nets.pia.card;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import eu.nets.pia.PiaInterfaceConfiguration;
import eu.nets.pia.ProcessResult;
import eu.nets.pia.wallets.PaymentProcess;

/**
 * The card screen: the user cancels (unpaid) unless a test sets {@link #pay}; then the process's registration is
 * called and its callback decides the result.
 */
public class CardProcessActivity extends Activity {
    static final String RESULT_KEY = "eu.nets.pia.ProcessResult";
    /** Whether the screen pays; false unless a test sets it. */
    public static volatile boolean pay;
    /** The process of the card screen last started. */
    public static PaymentProcess process;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!pay || process == null) {
            finishWith(new ProcessResult(ProcessResult.Outcome.CANCELLATION, null, null));
            return;
        }
        // The save-card flag is always the configured default, as this stub's screen has no
        // switch, unlike the PiA card screen, where the user can toggle it.
        process.register(PiaInterfaceConfiguration.getInstance().isSaveCardSwitchDefault(), new TransactionCallback() {
            @Override
            public void successWithTransactionIDAndRedirectURL(String transactionId, Uri redirectUrl) {
                runOnUiThread(() -> finishWith(new ProcessResult(ProcessResult.Outcome.SUCCESS, transactionId, null)));
            }

            @Override
            public void failureWithError(String error) {
                runOnUiThread(() -> finishWith(new ProcessResult(ProcessResult.Outcome.FAILURE, null, error)));
            }
        });
    }

    private void finishWith(ProcessResult result) {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, result));
        finish();
    }
}
