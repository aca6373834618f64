// Stand-in for the Nets PiA SDK's TransactionCallback (eu.nets.pia.card), written for this app.
package eu.nets.pia.card;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface TransactionCallback {
    void successWithTransactionIDAndRedirectURL(String transactionId, Uri redirectUrl);

    void failureWithError(@Nullable String error);
}
