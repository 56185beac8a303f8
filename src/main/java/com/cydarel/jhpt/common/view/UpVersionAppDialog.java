/*
 * Shows a full-screen upgrade prompt that the user can close only through its two buttons. The
 * constructors store the title, message, forced flag and callbacks, and onCreate later applies
 * them to the inflated layout. Confirming runs the upgrade callback, and skipping runs the
 * optional exit callback; each then dismisses the dialog. When the forced flag is set, the skip
 * button and its divider are hidden. show() stretches the window after displaying it.
 */
package com.cydarel.jhpt.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydarel.jhpt.R;

public class UpVersionAppDialog extends Dialog {

    private Context mContext;
    private String title;
    private String content;
    private boolean fouce;
    private RandomUpgradeAppOnClick mRandomUpgradeAppOnClick;
    private OutOnClick mOutOnClick;

    /**
     * Leaves content and the skip callback null, so the message shows no text and skipping only
     * dismisses.
     */
    public UpVersionAppDialog(Context context, String title, boolean fouce, RandomUpgradeAppOnClick randomUpgradeAppOnClick) {
        super(context, R.style.UpgradeCustomDialog);
        this.mContext = context;
        this.title = title;
        this.fouce = fouce;
        this.mRandomUpgradeAppOnClick = randomUpgradeAppOnClick;
    }

    public UpVersionAppDialog(Context context, String title, boolean fouce, String content, RandomUpgradeAppOnClick randomUpgradeAppOnClick, OutOnClick outOnClick) {
        super(context, R.style.UpgradeCustomDialog);
        this.mContext = context;
        this.title = title;
        this.fouce = fouce;
        this.content = content;
        this.mRandomUpgradeAppOnClick = randomUpgradeAppOnClick;
        this.mOutOnClick = outOnClick;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_app_verson);
        TextView txtTitle = findViewById(R.id.txt_title);
        TextView tvNoUp = findViewById(R.id.tv_no_up);
        TextView tvYesUp = findViewById(R.id.tv_yes_up);
        TextView txtMsg = findViewById(R.id.txt_msg);
        View viewDiv = findViewById(R.id.view_div);

        // Appends a fixed suffix to the given title.
        txtTitle.setText(title + "版本更新");

        // A forced upgrade hides the option to skip it
        if (fouce) {
            tvNoUp.setVisibility(View.GONE);
            viewDiv.setVisibility(View.GONE);
        }
        txtMsg.setText(content);

        tvYesUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRandomUpgradeAppOnClick.OnClickRandomUpgradeApp();
                dismiss();
            }
        });

        tvNoUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check is needed because the shorter constructor never sets the exit
                // callback.
                if (mOutOnClick != null) {
                    mOutOnClick.OutOutOnClick();
                }
                dismiss();
            }
        });
        // Turning off cancel means the back key cannot close the dialog, so a forced upgrade
        // leaves only the confirm button.
        setCancelable(false);
    }

    public void UpView() {

    }

    @Override
    public void show() {
        super.show();
        // Stretch the dialog window to fill the screen
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        lp.width = -1;
        lp.height = -1;
        // Clears the decor view's padding so the content reaches the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public interface RandomUpgradeAppOnClick {
        void OnClickRandomUpgradeApp();
    }

    public interface OutOnClick {
        void OutOutOnClick();
    }
}
