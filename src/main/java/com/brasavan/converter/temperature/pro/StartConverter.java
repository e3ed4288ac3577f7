/*
 * Runs a one-screen temperature converter. onCreate calls initViews, which loads the layout,
 * applies a bundled font and wires on-screen keypad buttons that edit the number field through
 * appendDigit. The two conversion buttons read that field, pass its text to TemperatureConverter
 * and show the rounded result in the status view. If conversion throws, the status view is cleared
 * instead. The view fields are assigned only in initViews, so they stay null until it has run.
 */
package com.brasavan.converter.temperature.pro;

import conversion.TemperatureConverter;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StartConverter extends Activity {
	Button toCelsiusButton;
	Button toFahrenheitButton;
	Button exitButton;
	EditText numberField;
	Typeface font;
	
	/**
	 * Edits the number field the way a keypad would. Any key string is appended to the end, while
	 * "del" removes the last character. The cursor is then moved to the end so the next key lands
	 * after the new text.
	 */
	public void appendDigit(String digit) {
		EditText et = (EditText) findViewById(R.id.num);
		
		String newText = "";
		
		if (digit != "del") {
			newText = et.getText().toString() + digit;
		}
		else {
			String previous = et.getText().toString();
			
			// Math.max keeps the end index at 0 for an empty field, so delete on empty text gives
			// empty text instead of an out-of-range substring.
			newText = previous.substring(0, Math.max(previous.length() - 1, 0));
		}
		
		et.setText(newText);
		et.setSelection(newText.length());
	}
	
	/**
	 * Converts the field's current text from Fahrenheit to Celsius and shows it in the status
	 * view. Parse errors are not caught here but in the button's click handler.
	 */
	public void convertToCelsius() {
		String resultStr = String.valueOf(TemperatureConverter.fahrenheitToCelsius(numberField.getText().toString()));
		
		((TextView) findViewById(R.id.status)).setText(resultStr);
	}
	
	public void convertToFahrenheit() {
		String resultStr = String.valueOf(TemperatureConverter.celsiusToFahrenheit(numberField.getText().toString()));
		
		((TextView) findViewById(R.id.status)).setText(resultStr);
	}
	
	public void setupAdBanner() {
		DisplayMetrics metrics = new DisplayMetrics();
		
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		RelativeLayout adViewContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
	}
	
	public void initViews() {
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.main);

		try {
			setupAdBanner();
		}
		catch (Exception error) {
			//Ad set-up failed
		}
		
		font = Typeface.createFromAsset(getAssets(), "fonts/DidactGothic.ttf");
		
		((TextView) findViewById(R.id.text1)).setTypeface(font);
		((TextView) findViewById(R.id.text2)).setTypeface(font);
		((TextView) findViewById(R.id.text3)).setTypeface(font);
		((EditText) findViewById(R.id.num)).setTypeface(font);
		((EditText) findViewById(R.id.status)).setTypeface(font);
		
		toCelsiusButton = (Button) findViewById(R.id.buttoncalc);
		toFahrenheitButton = (Button) findViewById(R.id.buttoncalc2);
		exitButton = (Button) findViewById(R.id.exitbutton);
		
		numberField = (EditText) findViewById(R.id.num);
		
		// Asks for a numeric keyboard that also allows a sign and a decimal point.
		numberField.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
		
		exitButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		
		if (numberField != null) {
			((EditText) findViewById(R.id.num)).setText(numberField.getText().toString());
		}
		
		toCelsiusButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty or non-numeric input makes parsing throw, and the click then clears the
				// status text so no earlier result stays.
				try{
					convertToCelsius();
				} catch(Exception error) {
					//Conversion failed
					((TextView) findViewById(R.id.status)).setText("");
				}
			}
		});
		
		// Handles errors the same way as the Celsius button, converting in the other direction.
		toFahrenheitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				try{
					convertToFahrenheit();
				} catch(Exception error) {
					//Conversion failed
					((TextView) findViewById(R.id.status)).setText("");
				}
			}
		});
		
		((Button) findViewById(R.id.beins3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each keypad button appends its own character. None of the on-screen keys adds a
				// decimal point.
				appendDigit("1");
			}
		});
		
		((Button) findViewById(R.id.bzwei3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("2");
			}
		});
		
		((Button) findViewById(R.id.bdrei3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("3");
			}
		});
		
		((Button) findViewById(R.id.bvier3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("4");
			}
		});
		
		((Button) findViewById(R.id.bfuenf3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("5");
			}
		});
		
		((Button) findViewById(R.id.bsechs3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("6");
			}
		});
		
		((Button) findViewById(R.id.bsieben3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("7");
			}
		});
		
		((Button) findViewById(R.id.bacht3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("8");
			}
		});
		
		((Button) findViewById(R.id.bneun3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("9");
			}
		});
		
		((Button) findViewById(R.id.bnull3)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				appendDigit("0");
			}
		});
		
		((Button) findViewById(R.id.bmin)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The minus key appends wherever the cursor ends, so text such as "5-" can form.
				// Parsing that text throws, and the status view is then cleared.
				appendDigit("-");
			}
		});
		
		((Button) findViewById(R.id.bdel)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// appendDigit treats the string "del" as delete-last rather than appending it.
				appendDigit("del");
			}
		});
	}
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // All views and listeners are set up here, once for each creation of the activity.
        initViews();
    }
}
