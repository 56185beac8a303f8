/*
 * Shows a bottom sheet where the user picks one of three text sizes, coded 3, 2 and 1 by the big,
 * medium and small buttons. The primary text always gets this row, and a secondary text gets one
 * too when textType is 7 or 5. showFontDialog highlights the current fontSize and mxFontSize, then
 * wires each size button to restyle its row, report its code and close the sheet. So a single tap
 * on either row ends the dialog. Results come back only through RequestCallback.
 */
package com.cydarel.jhpt.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.dialoglib.ZZDialog;

import com.cydarel.jhpt.R;

/**
 * Holds no state: everything lives in the static method's locals and in the listeners that capture
 * them.
 */
public class SetFontSIzeDialog {


    /**
     * fontSize and mxFontSize select the initial highlight and should be 1 to 3; any other value
     * leaves the layout's own styling. A null textType, fontSize or mxFontSize would throw when
     * unboxed.
     */
    public static void showFontDialog(Context context, Integer fontSize, Integer textType, Integer mxFontSize, RequestCallback requestCallback) {
        new ZZDialog.Builder(context)
                .setDialogView(R.layout.font_size_layout)
                .setWindowBackgroundP(0.5f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((iDialog, dialogView, viewPosition) -> {
                    // Views are looked up from the freshly built layout on each call, and the
                    // listeners below capture these local references.
                    RelativeLayout cancel_rel = dialogView.findViewById(R.id.cancel_rel);
                    TextView iv_big = dialogView.findViewById(R.id.iv_big);
                    TextView iv_in = dialogView.findViewById(R.id.iv_in);
                    TextView iv_small = dialogView.findViewById(R.id.iv_small);
                    TextView one_title_tv = dialogView.findViewById(R.id.one_title_tv);
                    TextView two_title_tv = dialogView.findViewById(R.id.two_title_tv);
                    LinearLayout mx_lin = dialogView.findViewById(R.id.mx_lin);

                    // textType picks the first row's title: 7 for package text, 5 for remark text,
                    // and anything else a plain text-size title.
                    if (textType == 7) {
                        one_title_tv.setText("套餐文字大小");
                    } else if (textType == 5) {
                        one_title_tv.setText("备注文字大小");
                    } else {
                        one_title_tv.setText("文字大小");
                    }
                    // The secondary row is shown only for types 7 and 5; when it is GONE, its
                    // buttons are still wired below.
                    mx_lin.setVisibility((textType == 7 || textType == 5) ? View.VISIBLE : View.GONE);
                    // Other types leave the second title as the layout sets it, and that row is
                    // hidden for them anyway.
                    if (textType == 7) {
                        two_title_tv.setText("明细文字大小");
                    } else if (textType == 5) {
                        two_title_tv.setText("祝福语文字大小");
                    }
                    // The secondary buttons are looked up even when their row is hidden, so the
                    // switch below always styles them.
                    TextView iv_mx_big = dialogView.findViewById(R.id.iv_mx_big);
                    TextView iv_mx_in = dialogView.findViewById(R.id.iv_mx_in);
                    TextView iv_mx_small = dialogView.findViewById(R.id.iv_mx_small);
                    // The three buttons act as a segmented control. The chosen one gets the left,
                    // middle or right rounded shape and white text, and the others lose their
                    // background and turn black. Example: fontSize 2 gives the middle button
                    // shape_5_3a_in and leaves the other two plain.
                    switch (fontSize) {
                        case 1:
                            iv_big.setBackground(null);
                            iv_in.setBackground(null);
                            iv_small.setBackgroundResource(R.drawable.shape_5_3a_right);
                            iv_big.setTextColor(context.getResources().getColor(R.color.black));
                            iv_in.setTextColor(context.getResources().getColor(R.color.black));
                            iv_small.setTextColor(context.getResources().getColor(R.color.white));
                            break;
                        case 2:
                            iv_big.setBackground(null);
                            iv_in.setBackgroundResource(R.drawable.shape_5_3a_in);
                            iv_small.setBackground(null);
                            iv_big.setTextColor(context.getResources().getColor(R.color.black));
                            iv_in.setTextColor(context.getResources().getColor(R.color.white));
                            iv_small.setTextColor(context.getResources().getColor(R.color.black));
                            break;
                        case 3:
                            iv_big.setBackgroundResource(R.drawable.shape_5_3a_left);
                            iv_in.setBackground(null);
                            iv_small.setBackground(null);
                            iv_big.setTextColor(context.getResources().getColor(R.color.white));
                            iv_in.setTextColor(context.getResources().getColor(R.color.black));
                            iv_small.setTextColor(context.getResources().getColor(R.color.black));
                            break;
                    }
                    // 取消
                    cancel_rel.setOnClickListener(v -> {
                        requestCallback.onFailure("取消");
                        iDialog.dismiss();
                    });

                    // Restyles the row to big, reports 3 through onOneSuccess, then closes the
                    // sheet; the callback runs while the sheet is still open.
                    iv_big.setOnClickListener(v -> {
                        iv_big.setBackgroundResource(R.drawable.shape_5_3a_left);
                        iv_in.setBackground(null);
                        iv_small.setBackground(null);
                        iv_big.setTextColor(context.getResources().getColor(R.color.white));
                        iv_in.setTextColor(context.getResources().getColor(R.color.black));
                        iv_small.setTextColor(context.getResources().getColor(R.color.black));

                       requestCallback.onOneSuccess(3);
                        iDialog.dismiss();
                    });

                    // Medium maps to code 2, the same code that selects the middle shape when the
                    // sheet opens.
                    iv_in.setOnClickListener(v -> {
                        iv_big.setBackground(null);
                        iv_in.setBackgroundResource(R.drawable.shape_5_3a_in);
                        iv_small.setBackground(null);
                        iv_big.setTextColor(context.getResources().getColor(R.color.black));
                        iv_in.setTextColor(context.getResources().getColor(R.color.white));
                        iv_small.setTextColor(context.getResources().getColor(R.color.black));

                        requestCallback.onOneSuccess(2);
                        iDialog.dismiss();
                    });

                    // Small maps to code 1, the same code that selects the right-hand shape when
                    // the sheet opens.
                    iv_small.setOnClickListener(v -> {
                        iv_big.setBackground(null);
                        iv_in.setBackground(null);
                        iv_small.setBackgroundResource(R.drawable.shape_5_3a_right);
                        iv_big.setTextColor(context.getResources().getColor(R.color.black));
                        iv_in.setTextColor(context.getResources().getColor(R.color.black));
                        iv_small.setTextColor(context.getResources().getColor(R.color.white));
                        requestCallback.onOneSuccess(1);
                        iDialog.dismiss();
                    });

                    // Same highlighting for the secondary row from mxFontSize, using the same
                    // shapes and codes.
                    switch (mxFontSize) {
                        case 1:
                            iv_mx_big.setBackground(null);
                            iv_mx_in.setBackground(null);
                            iv_mx_small.setBackgroundResource(R.drawable.shape_5_3a_right);
                            iv_mx_big.setTextColor(context.getResources().getColor(R.color.black));
                            iv_mx_in.setTextColor(context.getResources().getColor(R.color.black));
                            iv_mx_small.setTextColor(context.getResources().getColor(R.color.white));
                            break;
                        case 2:
                            iv_mx_big.setBackground(null);
                            iv_mx_in.setBackgroundResource(R.drawable.shape_5_3a_in);
                            iv_mx_small.setBackground(null);
                            iv_mx_big.setTextColor(context.getResources().getColor(R.color.black));
                            iv_mx_in.setTextColor(context.getResources().getColor(R.color.white));
                            iv_mx_small.setTextColor(context.getResources().getColor(R.color.black));
                            break;
                        case 3:
                            iv_mx_big.setBackgroundResource(R.drawable.shape_5_3a_left);
                            iv_mx_in.setBackground(null);
                            iv_mx_small.setBackground(null);
                            iv_mx_big.setTextColor(context.getResources().getColor(R.color.white));
                            iv_mx_in.setTextColor(context.getResources().getColor(R.color.black));
                            iv_mx_small.setTextColor(context.getResources().getColor(R.color.black));
                            break;
                    }
                    // The secondary buttons report through onTwoSuccess with 3, 2 and 1 for big,
                    // medium and small, and each also closes the sheet.
                    iv_mx_big.setOnClickListener(v -> {
                        iv_mx_big.setBackgroundResource(R.drawable.shape_5_3a_left);
                        iv_mx_in.setBackground(null);
                        iv_mx_small.setBackground(null);
                        iv_mx_big.setTextColor(context.getResources().getColor(R.color.white));
                        iv_mx_in.setTextColor(context.getResources().getColor(R.color.black));
                        iv_mx_small.setTextColor(context.getResources().getColor(R.color.black));
                        requestCallback.onTwoSuccess(3);
                        iDialog.dismiss();
                    });

                    iv_mx_in.setOnClickListener(v -> {
                        iv_mx_big.setBackground(null);
                        iv_mx_in.setBackgroundResource(R.drawable.shape_5_3a_in);
                        iv_mx_small.setBackground(null);
                        iv_mx_big.setTextColor(context.getResources().getColor(R.color.black));
                        iv_mx_in.setTextColor(context.getResources().getColor(R.color.white));
                        iv_mx_small.setTextColor(context.getResources().getColor(R.color.black));

                        requestCallback.onTwoSuccess(2);
                        iDialog.dismiss();
                    });

                    iv_mx_small.setOnClickListener(v -> {
                        iv_mx_big.setBackground(null);
                        iv_mx_in.setBackground(null);
                        iv_mx_small.setBackgroundResource(R.drawable.shape_5_3a_right);
                        iv_mx_big.setTextColor(context.getResources().getColor(R.color.black));
                        iv_mx_in.setTextColor(context.getResources().getColor(R.color.black));
                        iv_mx_small.setTextColor(context.getResources().getColor(R.color.white));
                        requestCallback.onTwoSuccess(1);
                        iDialog.dismiss();
                    });
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }

    /**
     * onOneSuccess and onTwoSuccess receive a size code from 1 to 3 for the primary and secondary
     * row; onFailure is called only by the cancel row.
     */
    public interface RequestCallback {
        void onOneSuccess(Integer data);
        void onTwoSuccess(Integer data);

        void onFailure(String message);
    }
}
