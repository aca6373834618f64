// Stand-in for the Nets PiA SDK's PaymentProcess (eu.nets.pia.wallets), written for this app.
package eu.nets.pia.wallets;

import android.util.Pair;

import java.util.Set;

import eu.nets.pia.PiaSDK;
import eu.nets.pia.card.CardPaymentRegistration;
import eu.nets.pia.card.CardScheme;
import eu.nets.pia.card.CardTokenizationRegistration;
import eu.nets.pia.card.TransactionCallback;

/** A card process: a tokenization (new card) or a payment, with the app's registration for it. */
public final class PaymentProcess {
    private final CardTokenizationRegistration tokenization;
    private final CardPaymentRegistration payment;
    /** The amount in minor units and the currency of a payment, as its card screen shows them; null for a tokenization. */
    public final Pair<Integer, String> amountAndCurrency;

    private PaymentProcess(CardTokenizationRegistration tokenization, CardPaymentRegistration payment,
            Pair<Integer, String> amountAndCurrency) {
        this.tokenization = tokenization;
        this.payment = payment;
        this.amountAndCurrency = amountAndCurrency;
    }

    /**
     * Both factories here ignore the merchant id, environment and card schemes; the PiA SDK uses
     * them to reach that merchant's environment and limit the cards it accepts.
     */
    public static PaymentProcess cardTokenization(Pair<String, PiaSDK.Environment> merchantIdAndEnvironment,
            Set<CardScheme> schemes, CardTokenizationRegistration registration) {
        return new PaymentProcess(registration, null, null);
    }

    public static PaymentProcess cardPayment(Pair<String, PiaSDK.Environment> merchantIdAndEnvironment,
            Set<CardScheme> schemes, Pair<Integer, String> amountAndCurrency, CardPaymentRegistration registration) {
        return new PaymentProcess(null, registration, amountAndCurrency);
    }

    /** Asks the app to register the transaction; the answer comes to the callback. */
    public void register(boolean saveCard, TransactionCallback callback) {
        if (payment != null) payment.registerPayment(saveCard, callback);
        else tokenization.registerPayment(callback);
    }
}
