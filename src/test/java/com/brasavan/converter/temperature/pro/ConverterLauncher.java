package com.brasavan.converter.temperature.pro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

/**
 * Starts the converter and works it from the command line:
 * mvn -q test -Dtest=ConverterLauncher -Dkeys="bvier3 bnull3 buttoncalc2 exitbutton"
 */
@RunWith(RobolectricTestRunner.class)
public class ConverterLauncher {
	@Test
	public void run() {
		StartConverter activity = Robolectric.buildActivity(StartConverter.class).setup().get();
		TextView num = (TextView) activity.findViewById(R.id.num);
		TextView status = (TextView) activity.findViewById(R.id.status);
		
		for (String word : System.getProperty("keys", "").trim().split("\\s+")) {
			int id = activity.getResources().getIdentifier(word, "id", activity.getPackageName());
			
			// A view id clicks that view; any other word is typed into the number field.
			if (id != 0) {
				activity.findViewById(id).performClick();
			}
			else {
				num.append(word);
			}
			
			System.out.println(word + " -> num: " + num.getText() + ", status: " + status.getText()
					+ (activity.isFinishing() ? ", finished" : ""));
		}
	}
}
