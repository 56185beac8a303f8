/*
 * Shows a quantity dialog with a number field, reduce and add buttons, and cancel and confirm
 * buttons, and forwards every click to one listener. All state is static: each showConfirmDialog
 * call replaces the builder, dialog and view fields, and the listener set through any instance
 * from getInstance is shared by all of them. Handlers read the listener when clicked, so it may be
 * set before or after showing. The dialog never changes the number or dismisses itself; the
 * listener must do both.
 */
package com.cydarel.jhpt.common.ykutils;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydarel.jhpt.R;

public class AlertDialogUtils
{
    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    /**
     * Static, so the last listener set replaces the one used by every dialog already showing.
     */
    public static OnDialogButtonClickListener mOnDialogButtonClickListener;
    public static TextView item_good_reduce,item_good_add, tv_yes, tv_no;
    private static EditText item_good_num;
    private static View view_custom;

    /**
     * Returns a fresh object whose only use is calling the listener setter.
     */
    public static AlertDialogUtils getInstance()
    {
        return new AlertDialogUtils();
    }


    public interface OnDialogButtonClickListener {
        void onNegativeButtonClick(AlertDialog dialog);

        /**
         * 积极按钮 dialog：当前dialog，number：输入框中的数字
         */
        void onPositiveButtonClick(AlertDialog dialog, int number);

        /**
         * 减少按钮 number：输入框中的内容，mEditText：输入框
         */
        void onReduceButtonClick(String number, EditText mEditText);

        /**
         * 增加按钮 number：输入框中的内容，mEditText：输入框
         */
        void onPlusButtonClick(String number, EditText mEditText);
    }

    /**
     * 对dialog中的button进行点击监听
     */
    public void setMonDialogButtonClickListener(OnDialogButtonClickListener onDialogButtonClickListener) {
        mOnDialogButtonClickListener = onDialogButtonClickListener;
    }


    public static void showConfirmDialog(Context context, String str) {
        builder = new AlertDialog.Builder(context);
        alert = builder.create();
        // "layout_inflater" is the key behind Context.LAYOUT_INFLATER_SERVICE, and inflating with
        // a null parent means the root's layout params are left to the dialog.
        RelativeLayout alertLayout = (RelativeLayout) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.intention_editor_dialog, null);
        alert.setView(alertLayout);
        item_good_reduce = alertLayout.findViewById(R.id.item_good_reduce);
        item_good_add = alertLayout.findViewById(R.id.item_good_add);
        item_good_num = alertLayout.findViewById(R.id.item_good_num);
        // str becomes the starting text of the number field.
        item_good_num.setText(str);

        alert.setCancelable(true);


        item_good_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    // Passes the raw text and the field itself, so the listener can write the new
                    // value back.
                    mOnDialogButtonClickListener.onReduceButtonClick(item_good_num.getText().toString(), item_good_num);
                }
            }
        });
        item_good_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    mOnDialogButtonClickListener.onPlusButtonClick(item_good_num.getText().toString(), item_good_num);
                }
            }
        });
        TextView textView = alertLayout.findViewById(R.id.tv_no);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    // Passes the dialog so the listener can dismiss it.
                    mOnDialogButtonClickListener.onNegativeButtonClick(alert);
                }
            }
        });

        // Non-numeric, empty or out-of-int-range text makes the confirm click do nothing, and the
        // listener is never called.
        alertLayout.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogButtonClickListener != null) {
                    int number;
                    try {
                        number = Integer.parseInt(item_good_num.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    mOnDialogButtonClickListener.onPositiveButtonClick(alert,number);
                }
            }
        });
        alert.show();
    }
}
