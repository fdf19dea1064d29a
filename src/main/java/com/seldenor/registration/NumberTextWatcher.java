/*
 * Reformats the number in an EditText after each edit, adding grouping separators and keeping the
 * cursor near where it was. onTextChanged records whether the text holds a decimal separator, and
 * afterTextChanged uses that flag to choose between a format that keeps fractional digits and one
 * that drops them.
 */
package com.seldenor.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.seldenor.common.ExceptionTrack;

import java.text.DecimalFormat;
import java.text.ParseException;

class NumberTextWatcher implements TextWatcher {
	private ExceptionTrack exceptionTrack = ExceptionTrack.getInstance();
	private DecimalFormat df;
	private DecimalFormat dfnd;
	private boolean hasFractionalPart;
	private EditText et;
	private static final String TAG = "NumberTextWatcher";

	public NumberTextWatcher(EditText editText) {
		df = new DecimalFormat("#,###.##");
		df.setDecimalSeparatorAlwaysShown(true);
		dfnd = new DecimalFormat("##,##,###");
		this.et = editText;
		hasFractionalPart = false;
	}

	@SuppressWarnings("unused")
	@Override
	public void afterTextChanged(Editable s) {
		// The listener is removed while the text is rewritten, because setText would otherwise
		// call afterTextChanged again. It is added back at the end, even after a caught parse
		// error.
		et.removeTextChangedListener(this);
		try {
			int inilen, endlen;
			inilen = et.getText().length();
			String v = s.toString().replace(
					String.valueOf(df.getDecimalFormatSymbols()
							.getGroupingSeparator()), "");
			if(!v.equals("")){ 
				Number n = df.parse(v);
				int cp = et.getSelectionStart();
				if (hasFractionalPart) {
					et.setText(df.format(n));
				} else {
					et.setText(dfnd.format(n));
				}
				endlen = et.getText().length();
				// The cursor moves by the change in length: typing 1234 with the cursor at 4
				// becomes 1,234, length 4 to 5, so the cursor goes to 5.
				int sel = (cp + (endlen - inilen));
				if (sel > 0 && sel <= et.getText().length()) {
					et.setSelection(sel);
				} else {
					// place cursor before the last character
					et.setSelection(et.getText().length() - 1);
				}
			}
		} catch (NumberFormatException nfe) {
			exceptionTrack.TrackLog(nfe);
		} catch (ParseException e) {
			exceptionTrack.TrackLog(e);
		}
		et.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(
				String.valueOf(df.getDecimalFormatSymbols()
						.getDecimalSeparator()))) {
			hasFractionalPart = true;
		} else {
			hasFractionalPart = false;
		}
	}
}
