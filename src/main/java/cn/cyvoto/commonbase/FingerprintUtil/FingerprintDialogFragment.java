/* Fingerprint prompt of the common library: written for this project from its callers (BaseActivity, BaseNewActivity). */
package cn.cyvoto.commonbase.FingerprintUtil;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import javax.crypto.Cipher;

/**
 * Asks for a fingerprint while it is on screen. The system check runs between onResume and
 * onPause; success, a final error or the cancel button closes it.
 */
public class FingerprintDialogFragment extends DialogFragment {
    /**
     * Read by startListening on every resume. If no cipher is set, no fingerprint check runs and
     * only the cancel button closes the prompt.
     */
    private Cipher cipher;
    /**
     * Non-null only while a check is running. stopListening cancels and clears it, so a second
     * pause does nothing.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Set just before this fragment cancels its own check, because that cancel can come back
     * through onAuthenticationError. The flag keeps that report from showing a toast and closing
     * the prompt. It is reset when each new check starts.
     */
    private boolean selfCancelled;
    /**
     * Kept so the callbacks can replace the line under the title with help and failure messages.
     */
    private TextView hintView;

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Removes the dialog title bar so only the layout built here shows. It must run before
            // the content view is set.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        float density = getResources().getDisplayMetrics().density;
        // 20dp in pixels, for example 60 at density 3. The bottom padding uses half of it.
        int pad = (int) (20 * density);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        TextView title = new TextView(getActivity());
        title.setText("\u6307\u7eb9\u9a8c\u8bc1");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        hintView = new TextView(getActivity());
        hintView.setText("\u8bf7\u9a8c\u8bc1\u5df2\u6709\u6307\u7eb9");
        hintView.setTextSize(15);
        hintView.setTextColor(0xFF666666);
        hintView.setGravity(Gravity.CENTER);
        hintView.setPadding(0, pad, 0, pad);
        layout.addView(hintView);

        TextView cancel = new TextView(getActivity());
        cancel.setText("\u53d6\u6d88");
        cancel.setTextSize(16);
        cancel.setTextColor(0xFF1E88E5);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, pad / 2, 0, pad / 2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing removes the fragment, which passes through onPause and so cancels any
                // running check.
                dismiss();
            }
        });
        layout.addView(cancel);
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here and stopping in onPause pairs every request with exactly one cancel, so no
        // check runs while the prompt is off screen.
        startListening();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    private void startListening() {
        // FingerprintManager exists only from API 23 on. Below that, or without a cipher, the
        // method returns silently.
        if (Build.VERSION.SDK_INT < 23 || cipher == null) {
            return;
        }
        FingerprintManager manager = getActivity().getSystemService(FingerprintManager.class);
        if (manager == null) {
            return;
        }
        // Cleared before the new request so that its real errors are acted on again.
        selfCancelled = false;
        cancellationSignal = new CancellationSignal();
        // No flags and a null handler. The callback results go to the anonymous listener below.
        manager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (selfCancelled) {
                            return;
                        }
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), errString, Toast.LENGTH_SHORT).show();
                        }
                        // The callback can arrive after the activity saved its state, when plain
                        // dismiss() would throw.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        // A help message only replaces the hint text; the check keeps running.
                        hintView.setText(helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "\u6307\u7eb9\u8ba4\u8bc1\u6210\u529f", Toast.LENGTH_SHORT).show();
                        }
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // An unrecognised finger does not end the check. Only the hint turns red,
                        // and the user may try again.
                        hintView.setText("\u6307\u7eb9\u8ba4\u8bc1\u5931\u8d25\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21");
                        hintView.setTextColor(Color.RED);
                    }
                }, null);
    }

    private void stopListening() {
        if (cancellationSignal != null) {
            // The flag is set before cancel() so that the error callback caused by this cancel is
            // ignored.
            selfCancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
