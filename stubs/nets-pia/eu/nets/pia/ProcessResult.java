// Stand-in for the Nets PiA SDK's ProcessResult (eu.nets.pia), written for this app.
package eu.nets.pia;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/** How a card process ended: paid or registered (with the transaction id), failed, or cancelled. */
public final class ProcessResult implements Parcelable {
    public enum Outcome { SUCCESS, FAILURE, CANCELLATION }

    public final Outcome outcome;
    @Nullable public final String transactionId;
    @Nullable public final String error;

    public ProcessResult(Outcome outcome, @Nullable String transactionId, @Nullable String error) {
        this.outcome = outcome;
        this.transactionId = transactionId;
        this.error = error;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(outcome.name());
        dest.writeString(transactionId);
        dest.writeString(error);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProcessResult> CREATOR = new Creator<ProcessResult>() {
        @Override
        public ProcessResult createFromParcel(Parcel in) {
            return new ProcessResult(Outcome.valueOf(in.readString()), in.readString(), in.readString());
        }

        @Override
        public ProcessResult[] newArray(int size) {
            return new ProcessResult[size];
        }
    };
}
