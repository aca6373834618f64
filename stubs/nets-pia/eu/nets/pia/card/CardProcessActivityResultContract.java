// Stand-in for the Nets PiA SDK's CardProcessActivityResultContract (eu.nets.pia.card), written for this app.
package eu.nets.pia.card;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import eu.nets.pia.ProcessResult;

public final class CardProcessActivityResultContract
        extends ActivityResultContract<CardProcessActivityLauncherInput, ProcessResult> {
    @Override
    public Intent createIntent(Context context, CardProcessActivityLauncherInput input) {
        CardProcessActivity.process = input.process;
        return new Intent(context, CardProcessActivity.class);
    }

    @Override
    public ProcessResult parseResult(int resultCode, Intent intent) {
        ProcessResult result = intent == null ? null : intent.getParcelableExtra(CardProcessActivity.RESULT_KEY);
        return result != null ? result : new ProcessResult(ProcessResult.Outcome.CANCELLATION, null, null);
    }
}
