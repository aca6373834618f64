// Stand-in for the Nets PiA SDK's CardTokenizationRegistration (eu.nets.pia.card), written for this app.
package eu.nets.pia.card;

public interface CardTokenizationRegistration {
    void registerPayment(TransactionCallback transactionCallback);
}
