/*
 * Shows an on-screen numeric keypad as a bottom-anchored, full-width dialog that edits a given
 * EditText directly. The dialog is built and shown as soon as the constructor runs; no other call
 * is needed. All fourteen keys share one click listener that branches on the view id. Digit and X
 * keys append their label, delete drops the last character, and ok and close both dismiss. Every
 * key rewrites the whole field text and then moves the cursor to the end. Taps outside the dialog
 * are set to cancel it.
 */
package com.cydarel.jhpt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import cn.cyvoto.commonbase.dialoglib.ZZDialog;

import com.cydarel.jhpt.R;

public class CustomKeyboardDialog {
    /**
     * The field edited by every key press; set once in the constructor and read on each click.
     */
    private EditText targetEditText;
    private Dialog dialog;

    /**
     * Creating an instance shows the keypad at once, with a transparent window background.
     */
    public CustomKeyboardDialog(Context context, EditText editText) {
        this.targetEditText = editText;

        new ZZDialog.Builder(context)
                .setDialogView(R.layout.dialog_keyboard)
                .setWindowBackgroundP(0.0f)
                .setCancelableOutSide(true)
                .setAnimStyle(R.style.AnimUp)
                .setBuildChildListener((dialog, child, position) -> {
                    Button btn1 = (Button) child.findViewById(R.id.button_1);
                    Button btn2 = (Button) child.findViewById(R.id.button_2);
                    Button btn3 = (Button) child.findViewById(R.id.button_3);
                    Button btn4 = (Button) child.findViewById(R.id.button_4);
                    Button btn5 = (Button) child.findViewById(R.id.button_5);
                    Button btn6 = (Button) child.findViewById(R.id.button_6);
                    Button btn7 = (Button) child.findViewById(R.id.button_7);
                    Button btn8 = (Button) child.findViewById(R.id.button_8);
                    Button btn9 = (Button) child.findViewById(R.id.button_9);
                    Button btn0 = (Button) child.findViewById(R.id.button_0);
                    Button btnX = (Button) child.findViewById(R.id.button_x);
                    Button btnOk = (Button) child.findViewById(R.id.button_ok);
                    ImageButton Del = (ImageButton) child.findViewById(R.id.button_delete);
                    ImageButton btnclose = (ImageButton) child.findViewById(R.id.button_close);

                    // A single listener serves every key, so a new key needs both a case here, or
                    // a Button label to append, and a registration below.
                    View.OnClickListener numberClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is read again on each click, so edits made to the field
                            // elsewhere in the meantime are kept.
                            String currentText = targetEditText.getText().toString();
                            switch (v.getId()) {
                                case R.id.button_delete:
                                    // An empty field is left unchanged instead of calling
                                    // substring with an end of -1.
                                    if (currentText.length() > 0) {
                                        // Drops the last character, e.g. "123" becomes "12".
                                        targetEditText.setText(currentText.substring(0, currentText.length() - 1));
                                    }
                                    break;
                                // Close and ok behave the same; neither changes the text.
                                case R.id.button_close:
                                    dialog.dismiss();
                                    break;
                                case R.id.button_ok:
                                    dialog.dismiss();
                                    break;
                                // Digit keys and the X key reach this branch and append their
                                // visible label, e.g. "12" plus the 5 key gives "125".
                                default:
                                    // The cast holds only because the two ImageButtons, delete and
                                    // close, are handled by their own cases above.
                                    Button btn = (Button) v;
                                    targetEditText.setText(currentText + btn.getText().toString());
                                    break;
                            }
                            // setText would otherwise leave the cursor at the start. This line
                            // also runs after ok or close, setting the cursor on the now-dismissed
                            // field.
                            targetEditText.setSelection(targetEditText.getText().length());

                        }
                    };
                    btn1.setOnClickListener(numberClickListener);
                    btn2.setOnClickListener(numberClickListener);
                    btn3.setOnClickListener(numberClickListener);
                    btn4.setOnClickListener(numberClickListener);
                    btn5.setOnClickListener(numberClickListener);
                    btn6.setOnClickListener(numberClickListener);
                    btn7.setOnClickListener(numberClickListener);
                    btn8.setOnClickListener(numberClickListener);
                    btn9.setOnClickListener(numberClickListener);
                    btn0.setOnClickListener(numberClickListener);
                    btnX.setOnClickListener(numberClickListener);
                    btnOk.setOnClickListener(numberClickListener);
                    Del.setOnClickListener(numberClickListener);
                    btnclose.setOnClickListener(numberClickListener);
                })
                .setScreenWidthP(1.0f)
                .setGravity(Gravity.BOTTOM)
                .show();
    }
}
