/* Dialog of the common library: written for this project from its callers (DialogUtil, ZZDialogsManager and the app's screens). */
package cn.cyvoto.commonbase.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvoto.commonbase.dialoglib.manager.ZZDialogsManager;

/**
 * A plain Dialog whose content is either the builder's layout or, without one, a title/content/two
 * button view built in code. Every dismissal tells ZZDialogsManager that the showing dialog is over,
 * so a queued dialog can follow.
 */
public class ZZDialog extends Dialog implements IDialog {

    /**
     * Private, so a ZZDialog is only created by Builder.show(), which sets it up completely before
     * showing it.
     */
    private ZZDialog(Context context) {
        super(context);
    }

    /**
     * Holds the settings for a dialog. Every show() builds a fresh dialog from them, so one
     * builder can show the same dialog more than once. The defaults are no layout (use the
     * built-in view), half dimming, 80% of the screen width, centred, cancelable by a touch
     * outside, and no custom animation.
     */
    public static class Builder {
        private final Context context;
        /**
         * A value of 0 means no layout was set, and show() builds the default title/content/button
         * view instead.
         */
        private int layoutRes;
        private float dimAmount = 0.5f;
        private float screenWidthP = 0.8f;
        private int gravity = Gravity.CENTER;
        private boolean cancelableOutSide = true;
        /**
         * A value of 0 leaves the window's default animation in place; only a non-zero style is
         * applied.
         */
        private int animStyle;
        private IDialog.OnBuildListener buildListener;
        private IDialog.OnDismissListener dismissListener;
        private String title;
        private String content;
        private String positiveText;
        private IDialog.OnClickListener positiveListener;
        private String negativeText;
        private IDialog.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Dim amount of what lies behind the dialog, 0 (none) to 1 (black). */
        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        /** Dialog width as a share of the screen width. */
        public Builder setScreenWidthP(float screenWidthP) {
            this.screenWidthP = screenWidthP;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public Builder setBuildChildListener(IDialog.OnBuildListener listener) {
            this.buildListener = listener;
            return this;
        }

        public Builder setOnDismissListener(IDialog.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButton(IDialog.OnClickListener listener) {
            // Shortcut for the two-argument form using the library's default positive label.
            return setPositiveButton("\u786e\u5b9a", listener);
        }

        public Builder setPositiveButton(String text, IDialog.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(IDialog.OnClickListener listener) {
            // Shortcut for the two-argument form using the library's default negative label.
            return setNegativeButton("\u53d6\u6d88", listener);
        }

        public Builder setNegativeButton(String text, IDialog.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Builds a new dialog from the current settings and shows it. The build listener runs
         * before the dialog appears, with the inflated layout (or the default view).
         */
        public Builder show() {
            final ZZDialog dialog = new ZZDialog(context);
            // Must come before setContentView, because the window refuses feature requests once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view;
            if (layoutRes != 0) {
                FrameLayout root = new FrameLayout(context);
                // Inflating against a FrameLayout root (without attaching) keeps the layout_*
                // attributes of the XML root. Adding the view by hand then places it inside that
                // root.
                view = LayoutInflater.from(context).inflate(layoutRes, root, false);
                root.addView(view);
                dialog.setContentView(root);
            } else {
                view = buildDefaultView(dialog);
                dialog.setContentView(view);
            }
            dialog.setCanceledOnTouchOutside(cancelableOutSide);
            // The caller's listener runs first, then the manager is told. This happens for every
            // kind of dismissal (button, back key, touch outside), so the manager is notified each
            // time this dialog closes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss(dialog);
                    }
                    ZZDialogsManager.getInstance().over();
                }
            });

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The decor view's own padding would otherwise shrink the content inside the width
                // set below.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                // Width is a share of the screen width in pixels. For example, 1080 px × 0.8 gives
                // 864 px, while the height follows the content.
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * screenWidthP);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = gravity;
                lp.dimAmount = dimAmount;
                window.setAttributes(lp);
                // The dim amount only takes effect with FLAG_DIM_BEHIND. A value of 0 clears the
                // flag so nothing behind the dialog is darkened.
                if (dimAmount > 0) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                if (animStyle != 0) {
                    window.setWindowAnimations(animStyle);
                }
            }

            // Runs before the dialog appears, so the listener can fill in or wire up the views. It
            // receives the inflated layout (not the FrameLayout around it) or the default view,
            // plus layoutRes (0 for the default view).
            if (buildListener != null) {
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            dialog.show();
            // Returns the builder, not the dialog. Callers reach the dialog through the build,
            // click and dismiss listeners.
            return this;
        }

        /** Title, content and a row of up to two buttons; a button shows only with a listener. */
        private View buildDefaultView(final ZZDialog dialog) {
            float density = context.getResources().getDisplayMetrics().density;
            // 16dp in pixels, for example 48 at density 3. It is used for the text padding and,
            // scaled down, for the buttons.
            int pad = (int) (16 * density);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setCornerRadius(8 * density);
            layout.setBackground(bg);

            // A null title or content leaves that row out. An empty string still adds the row.
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                titleView.setTextSize(17);
                titleView.setTextColor(Color.BLACK);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setGravity(Gravity.CENTER);
                titleView.setPadding(pad, pad, pad, 0);
                layout.addView(titleView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (content != null) {
                TextView contentView = new TextView(context);
                contentView.setText(content);
                contentView.setTextSize(15);
                contentView.setTextColor(0xFF333333);
                contentView.setGravity(Gravity.CENTER);
                contentView.setPadding(pad, pad, pad, pad);
                layout.addView(contentView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Without any button listener there is no divider line or button row, just bottom
            // padding. The dialog can then only close by back key, an outside touch or code.
            if (positiveListener == null && negativeListener == null) {
                layout.setPadding(0, 0, 0, pad);
                return layout;
            }

            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            // A one-pixel line separating the text from the button row.
            layout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // The negative button goes on the left and the positive one on the right. With only
            // one listener set, that single button fills the row.
            if (negativeListener != null) {
                buttons.addView(button(dialog, negativeText, negativeListener, 0xFF666666, pad));
            }
            // The vertical divider appears only when both buttons are present.
            if (negativeListener != null && positiveListener != null) {
                View divider = new View(context);
                divider.setBackgroundColor(0xFFE5E5E5);
                buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (positiveListener != null) {
                buttons.addView(button(dialog, positiveText, positiveListener, 0xFF1E88E5, pad));
            }
            layout.addView(buttons, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return layout;
        }

        private TextView button(final ZZDialog dialog, String text, final IDialog.OnClickListener listener,
                                int color, int pad) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(16);
            button.setTextColor(color);
            button.setGravity(Gravity.CENTER);
            // Vertical padding is three quarters of pad. For example, pad 48 gives 36 px above and
            // below the text.
            button.setPadding(0, pad * 3 / 4, 0, pad * 3 / 4);
            // Width 0 with weight 1 makes the buttons share the row equally.
            button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click only calls the listener and does not close the dialog. The
                    // listener must call dismiss() itself, which also triggers the manager
                    // notification above.
                    listener.onClick(dialog);
                }
            });
            return button;
        }
    }
}
