/*
 * Activity that wraps the PiaSDK card flow. createIntent packs a PaymentState into the intent, and
 * onCreate reads it back and, only on a fresh start, launches either card tokenization (new card)
 * or card payment through the registered launcher. The SDK then calls back into one of the two
 * registration objects. Each checks the payment URI on a background thread and answers through the
 * TransactionCallback. When the SDK flow ends, transactionCompleteResult returns the ProcessResult
 * to the caller under NETS_WRAPPER_ACTIVITY_RESULT_OBJ_KEY and finishes.
 */
package com.nordanex.thor.screens.payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.start.PaymentState;
import com.nordanex.thor.screens.payment.nets_pia.data.PaymentFlowCache;
import com.nordanex.thor.screens.payment.nets_pia.data.PiaSampleSharedPreferences;

import eu.nets.pia.PiaInterfaceConfiguration;
import eu.nets.pia.PiaSDK;
import eu.nets.pia.ProcessResult;
import eu.nets.pia.card.CardPaymentRegistration;
import eu.nets.pia.card.CardProcessActivityLauncherInput;
import eu.nets.pia.card.CardProcessActivityResultContract;
import eu.nets.pia.card.CardScheme;
import eu.nets.pia.card.CardTokenizationRegistration;
import eu.nets.pia.card.TransactionCallback;
import eu.nets.pia.wallets.PaymentProcess;

import java.util.Set;

import timber.log.Timber;

public class NetsWrapperActivity extends AppCompatActivity {
    public static final int NETS_REQUEST_CODE = 10015;
    /**
     * Extra key for the PaymentState written by createIntent and read in onCreate.
     */
    public static final String NETS_WRAPPER_ACTIVITY_INIT_OBJ_KEY = "WRAPPER_ACTIVITY_INIT_OBJ_KEY";
    /**
     * Extra key under which transactionCompleteResult stores the ProcessResult for the caller.
     */
    public static final String NETS_WRAPPER_ACTIVITY_RESULT_OBJ_KEY = "NETS_WRAPPER_ACTIVITY_RESULT_KEY";
    private PaymentFlowCache paymentCache = PaymentFlowCache.getInstance();
    /**
     * Set in onCreate from the intent; both registrations and the amount and merchant helpers read
     * it, so none of them may run before onCreate.
     */
    private PaymentState paymentState;

    /**
     * Registered as a field initializer so it happens before the activity reaches STARTED, which
     * registerForActivityResult requires; every result of the contract is routed to
     * transactionCompleteResult.
     */
    ActivityResultLauncher<CardProcessActivityLauncherInput> cardPaymentActivityLauncher =
            registerForActivityResult(new CardProcessActivityResultContract(), this::transactionCompleteResult);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent receivedIntent = getIntent();
        this.paymentState = receivedIntent.getParcelableExtra(NETS_WRAPPER_ACTIVITY_INIT_OBJ_KEY);

        boolean savedCard = true;
        // The savedInstanceState check keeps a recreated activity, for example after rotation,
        // from launching the SDK flow a second time; the result of the running flow still arrives
        // through the re-registered launcher. paymentState must be present in the intent, or this
        // call throws.
        if (savedInstanceState == null && paymentState.isNewCard())
            PiaSDK.startCardProcessActivity(cardPaymentActivityLauncher,
                    PaymentProcess.cardTokenization(merchantIDAndEnvironmentPair(),
                            Set.of(CardScheme.amex), cardTokenizationRegistration), savedCard);
        else if (savedInstanceState == null)
            PiaSDK.startCardProcessActivity(cardPaymentActivityLauncher,
                    PaymentProcess.cardPayment(merchantIDAndEnvironmentPair(), Set.of(CardScheme.amex),
                            amountAndCurrencyCodePair(),
                            cardPaymentRegistration), savedCard);

        PiaInterfaceConfiguration.getInstance().setDisableCardIO(true);
        PiaInterfaceConfiguration.getInstance().setDisableSaveCardOption(true);
        PiaInterfaceConfiguration.getInstance().setSaveCardSwitchDefault(true);

        PiaSampleSharedPreferences.initPrefs(this);
    }

    /**
     * Called by the SDK during card payment. It builds its answer from paymentState alone and
     * always reports through the callback, either success with the payment id and a redirect URI
     * or failure.
     */
    CardPaymentRegistration cardPaymentRegistration = new CardPaymentRegistration() {

        @Override
        public void registerPayment(boolean saveCard, TransactionCallback transactionCallback) {

            // The check runs on its own thread and replies via the callback rather than returning
            // a value to the SDK.
            new Thread() {
                @Override
                public void run() {
                    if (paymentState.getWebPaymentUri() != null) {
                        // Uri.parse does not validate its input, so scheme and host can be null; a
                        // null scheme fails the https check below.
                        Uri uriToCheck = Uri.parse(paymentState.getWebPaymentUri());
                        String host = uriToCheck.getHost();
                        String scheme = uriToCheck.getScheme();
                        // Only an https scheme, compared case-insensitively, is accepted. Any
                        // other scheme fails the registration.
                        if ("https".equalsIgnoreCase(scheme)) {
                            if (host != null) {
                                // When the URI has a host, the payment URI is passed flagged as a
                                // card verification.
                                transactionCallback.successWithTransactionIDAndRedirectURL(paymentState.getPaymentId(), uriToCheck
                                        .buildUpon().appendQueryParameter("netaxept-card-verification", "true").build());
                            } else {
                                // An opaque URI such as "https:pay" has scheme https but no host.
                                // It is passed on re-parsed and unchanged, with no verification
                                // parameter.
                                transactionCallback
                                        .successWithTransactionIDAndRedirectURL(paymentState.getPaymentId(),
                                                Uri.parse(paymentState.getWebPaymentUri()));
                            }
                        } else {
                            transactionCallback.failureWithError("Only HTTPS scheme is allowed");
                        }
                    } else {
                        // A missing payment URI fails with a null error message.
                        transactionCallback.failureWithError(null);
                    }
                }
            }.start();
        }
    };

    /**
     * Called by the SDK during tokenization. It runs the same checks as the payment registration
     * and also needs a non-null payment id. On success it passes the URI without the
     * card-verification query parameter.
     */
    CardTokenizationRegistration cardTokenizationRegistration = new CardTokenizationRegistration() {

        @Override
        public void registerPayment(TransactionCallback transactionCallback) {

            new Thread() {
                @Override
                public void run() {
                    if (paymentState.getWebPaymentUri() != null && paymentState.getPaymentId() != null) {
                        Uri uriToCheck = Uri.parse(paymentState.getWebPaymentUri());
                        String host = uriToCheck.getHost();
                        String scheme = uriToCheck.getScheme();
                        if ("https".equalsIgnoreCase(scheme)) {
                            if (host != null) {
                                transactionCallback
                                        .successWithTransactionIDAndRedirectURL(paymentState.getPaymentId(),
                                                uriToCheck);
                            } else {
                                transactionCallback
                                        .successWithTransactionIDAndRedirectURL(paymentState.getPaymentId(),
                                                Uri.parse(paymentState.getWebPaymentUri()));
                            }
                        } else {
                            transactionCallback.failureWithError("Only HTTPS scheme is allowed");
                        }
                    } else {
                        transactionCallback.failureWithError(null);
                    }
                }
            }.start();
        }
    };

    /**
     * Returns the amount as text for amountAndCurrencyCodePair to parse; text that is not a number
     * makes parseDouble throw NumberFormatException.
     */
    private String getCheckoutPriceString() {
        return paymentState.getAmount() + "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Logs the request code and calls super. The activity-result dispatch that feeds
        // cardPaymentActivityLauncher depends on that super call.
        Timber.e(requestCode + "");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @return price in minor units
     */
    private Pair<Integer, String> amountAndCurrencyCodePair() {
        String checkoutPriceString = getCheckoutPriceString();
        // Converts to minor units by multiplying by 100 and rounding to the nearest unit, so 12.5
        // becomes 1250. A null or empty string counts as 0.
        int amount = (int) Math.round(Double.parseDouble(checkoutPriceString == null || checkoutPriceString.isEmpty() ? "0" : checkoutPriceString) * 100);
        return Pair.create(amount, paymentState.getCurrency());
    }

    private Pair<String, PiaSDK.Environment> merchantIDAndEnvironmentPair() {
        // The merchant id is the payment state's username. The boolean resource is_nets_debug
        // selects TEST when true and PROD otherwise.
        return Pair.create(paymentState.getUsername(), (getResources().getBoolean(R.bool.is_nets_debug)) ? PiaSDK.Environment.TEST : PiaSDK.Environment.PROD);
    }


    /**
     * Receives every SDK outcome, success or not, and always reports RESULT_OK; the caller must
     * inspect the ProcessResult to tell outcomes apart.
     */
    void transactionCompleteResult(ProcessResult processResult) {
        Intent data = new Intent();
        data.putExtra(NETS_WRAPPER_ACTIVITY_RESULT_OBJ_KEY, processResult);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The PaymentState travels as a Parcelable extra, so onCreate works on an unparceled copy, not
     * the caller's object.
     */
    public static Intent createIntent(Context context, PaymentState paymentState) {
        Intent netsActivity = new Intent(context, NetsWrapperActivity.class);
        netsActivity.putExtra(NETS_WRAPPER_ACTIVITY_INIT_OBJ_KEY, paymentState);
        return netsActivity;
    }
}
