package com.cydarel.jhpt.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydarel.jhpt.R;

/**
 * Shows how far the download of a new app version has got, as a bar and a text such as "35%".
 * It cannot be closed by the user; the caller dismisses it when the download ends.
 */
public class UpVersionAppProDialog extends Dialog {

    private TextView tvProgress;
    private ProgressBar pbProgress;
    /**
     * Kept so a value given before onCreate is shown once the views exist.
     */
    private String progress = "0%";

    public UpVersionAppProDialog(Context context) {
        super(context, R.style.UpgradeCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_app_progress);
        tvProgress = findViewById(R.id.tv_progress);
        pbProgress = findViewById(R.id.pb_progress);
        // Neither the back key nor a touch outside can close it.
        setCancelable(false);
        showProgress();
    }

    /**
     * Shows the progress given as a percentage text, e.g. "35%". It may be called before the
     * dialog is shown; the value is kept and shown once the views exist.
     */
    public void RandomUpdataProgres(String progress) {
        this.progress = progress;
        showProgress();
    }

    private void showProgress() {
        // The views exist only after onCreate. An earlier call just stores the value.
        if (tvProgress == null) {
            return;
        }
        tvProgress.setText(progress);
        try {
            // "35%" and " 35 % " both give 35. The bar's range comes from the layout.
            pbProgress.setProgress(Integer.parseInt(progress.replace("%", "").trim()));
        } catch (NumberFormatException e) {
            // A text that is not a number leaves the bar where it was.
        }
    }
}
