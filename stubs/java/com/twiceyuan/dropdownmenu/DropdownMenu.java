/* Stand-in for twiceyuan DropdownMenu: written for this project from its callers; only the members the app uses. */
package com.twiceyuan.dropdownmenu;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.twiceyuan.dropdownmenu.contract.DropdownContent;
import com.twiceyuan.dropdownmenu.contract.DropdownHeader;
import com.twiceyuan.dropdownmenu.listener.OnChooseListener;

/**
 * Tapping the header drops the content down below it in a popup (tap again or outside to close).
 * A choice made in the content closes the popup and goes to the OnChooseListener.
 * T is the type of the choice; D names the data type of the list (only for the callers' typing).
 */
public class DropdownMenu<T, D> {
    private final DropdownHeader mHeader;
    private final DropdownContent<T> mContent;
    private OnChooseListener<T> mListener;
    private PopupWindow mPopup;

    DropdownMenu(DropdownHeader header, DropdownContent<T> content) {
        mHeader = header;
        mContent = content;
        header.getHeaderView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopup != null && mPopup.isShowing()) mPopup.dismiss();
                else show();
            }
        });
    }

    public void setOnChooseListener(OnChooseListener<T> listener) {
        mListener = listener;
    }

    private void show() {
        if (mPopup == null) {
            View view = mContent.onCreateDropdownView(new OnChooseListener<T>() {
                @Override
                public void onChoose(T t) {
                    mPopup.dismiss();
                    if (mListener != null) mListener.onChoose(t);
                }
            });
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            mPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height, true);
            mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopup.setOutsideTouchable(true);
            mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mHeader.onHide();
                }
            });
        }
        mPopup.showAsDropDown(mHeader.getHeaderView());
        mHeader.onShow();
    }

    public static class Builder<T, D> {
        private DropdownHeader mHeader;
        private DropdownContent<T> mContent;

        public Builder<T, D> header(DropdownHeader header) {
            mHeader = header;
            return this;
        }

        /** Takes its choice type from the content, so new Builder<>() works with any content. */
        @SuppressWarnings("unchecked")
        public <C> Builder<C, D> content(DropdownContent<C> content) {
            Builder<C, D> builder = (Builder<C, D>) (Builder<?, D>) this;
            builder.mContent = content;
            return builder;
        }

        public DropdownMenu<T, D> build() {
            return new DropdownMenu<T, D>(mHeader, mContent);
        }
    }
}
