// Stand-in for the Nets PiA SDK's CardPaymentRegistration (eu.nets.pia.card), written for this app.
package eu.nets.pia.card;

public interface CardPaymentRegistration {
    void registerPayment(boolean saveCard, TransactionCallback transactionCallback);
}
