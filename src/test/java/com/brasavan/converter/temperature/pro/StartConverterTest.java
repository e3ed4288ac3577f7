/*
 * Drives the StartConverter activity through Robolectric: each test gets a freshly set-up
 * activity, clicks keypad and action buttons by view id, and checks the text of the number field
 * and the status field.
 */
package com.brasavan.converter.temperature.pro;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.text.InputType;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class StartConverterTest {
	StartConverter activity;
	TextView num;
	TextView status;
	
	@Before
	public void start() {
		activity = Robolectric.buildActivity(StartConverter.class).setup().get();
		num = (TextView) activity.findViewById(R.id.num);
		status = (TextView) activity.findViewById(R.id.status);
	}
	
	/**
	 * Clicks each view in argument order, which matters because keypad presses build the number
	 * field one character at a time.
	 */
	void press(int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}
	
	@Test
	public void startsWithFontAndSignedDecimalInput() {
		assertNotNull(activity.font);
		for (int id : new int[] {R.id.text1, R.id.text2, R.id.text3, R.id.num, R.id.status}) {
			assertSame(activity.font, ((TextView) activity.findViewById(id)).getTypeface());
		}
		assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED,
				num.getInputType());
	}
	
	@Test
	public void keypadAppendsInOrderWithCursorAtEnd() {
		press(R.id.bmin, R.id.beins3, R.id.bzwei3, R.id.bdrei3, R.id.bvier3, R.id.bfuenf3, R.id.bsechs3,
				R.id.bsieben3, R.id.bacht3, R.id.bneun3, R.id.bnull3);
		assertEquals("-1234567890", num.getText().toString());
		// A selection start of 11 is the length of "-1234567890", so the cursor sits after the
		// last appended character.
		assertEquals(11, num.getSelectionStart());
	}
	
	@Test
	public void deleteRemovesLastCharacterAndStopsAtEmpty() {
		press(R.id.beins3, R.id.bzwei3, R.id.bdel);
		assertEquals("1", num.getText().toString());
		// The first delete empties "1"; the second hits an empty field and must leave it empty.
		press(R.id.bdel, R.id.bdel);
		assertEquals("", num.getText().toString());
	}
	
	@Test
	public void toCelsiusShowsResultAndClearsItOnEmptyField() {
		press(R.id.bzwei3, R.id.beins3, R.id.bzwei3, R.id.buttoncalc);
		assertEquals("100.0", status.getText().toString());
		// Three deletes remove "212", so converting an empty field clears the status.
		press(R.id.bdel, R.id.bdel, R.id.bdel, R.id.buttoncalc);
		assertEquals("", status.getText().toString());
	}
	
	@Test
	public void toFahrenheitShowsResultAndClearsItOnLoneMinus() {
		press(R.id.bdrei3, R.id.bsieben3, R.id.buttoncalc2);
		assertEquals("98.6", status.getText().toString());
		// Two deletes empty "37" before typing -40, where both scales agree.
		press(R.id.bdel, R.id.bdel, R.id.bmin, R.id.bvier3, R.id.bnull3, R.id.buttoncalc2);
		assertEquals("-40.0", status.getText().toString());
		// Deleting "40" leaves a lone "-", which must clear the status rather than show a result.
		press(R.id.bdel, R.id.bdel, R.id.buttoncalc2);
		assertEquals("", status.getText().toString());
	}
	
	@Test
	public void exitFinishes() {
		press(R.id.exitbutton);
		assertTrue(activity.isFinishing());
	}
}
