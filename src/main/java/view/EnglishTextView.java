/*
 * TextView whose three constructors all call applyTypeface, so each instance, whether built in
 * code or from layout XML, uses the FontLoader typeface.
 */
package view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.util.FontLoader;

public class EnglishTextView extends TextView {


	public EnglishTextView(Context context) {
		super(context);
		applyTypeface();
	}
	public EnglishTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyTypeface();
	}
	public EnglishTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyTypeface();
	}


	/**
	 * Public, so the font can be set again after construction.
	 */
	public void applyTypeface (){
			setTypeface(FontLoader.loadHindiFont(getContext()), Typeface.NORMAL);

	}

}
