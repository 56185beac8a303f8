/*
 * Attaches an input filter and a text watcher to an EditText, then hands the field's content to
 * the caller after every change. Before that hand-off, the watcher puts a "0" in front of a bare
 * "." and stops the text from starting with "0" followed by another digit. Nothing is attached
 * when either argument is null.
 */
package com.cydarel.jhpt.common.ykutils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cydarel.jhpt.common.view.InputFilterMinMax;

public class TextWatcherUtils {


	/**
	 * 用于设置edittext 输入框监听
	 * 
	 * @param editText 输入框
	 * @param onTextChangeListener 文本变化回调
	 */
	public static void setOnTextChangeListener(final EditText editText,
			final OnTextChangeListener onTextChangeListener) {
		if (editText == null || onTextChangeListener == null) {
			return;
		}
		//输入范围限制
		editText.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, 200.0F, 2)});
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// substring(0) is the whole trimmed text, so this fires only when the field holds
				// just ".". The text becomes "0." with the cursor after the dot.
				if(s.toString().trim().substring(0).equals(".")){
					//如果第一位是"."则前面加上"0"
					s="0"+s;
					editText.setText(s);
					editText.setSelection(2);
				}

				if(s.toString().startsWith("0")){
					//如果第一位是"0"
					if(s.toString().trim().length()>1){
						// For example, "05" is cut back to "0", while "0." and "0.5" are kept.
						// Because setText re-enters this watcher, the corrected text goes through
						// these checks again.
						if(!s.toString().substring(1,2).equals(".")){
							//不能整数位第一位为0而第二位不为点
							editText.setText(s.subSequence(0,1));
							editText.setSelection(1);
						}
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Reads the field itself rather than s, so the listener sees its current content.
				onTextChangeListener.onTextChanged(editText.getText());

			}
		});
	}


	public interface OnTextChangeListener {
		void onTextChanged(Editable s);

	}

}
