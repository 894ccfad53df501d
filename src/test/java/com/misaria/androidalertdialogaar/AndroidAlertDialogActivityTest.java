/*
 * Drives the static MsgBox API as a game script would: each test goes through the start screen
 * into the Unity activity, shows a one- or two-button box, presses a button or back on the latest
 * AlertDialog, then reads IsEnd and GetBtnIndex. Those two readings are static and follow the most
 * recent box, and the tests expect a new box to reset them to false and 0.
 */
package com.misaria.androidalertdialogaar;

import static android.app.AlertDialog.*;
import static android.os.Looper.getMainLooper;
import static com.misaria.androidalertdialogaar.AndroidAlertDialogActivity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.galtatia.UnityOverrideActivity.DummyStartActivity;
import com.galtatia.UnityOverrideActivity.UnityOverrideActivityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AndroidAlertDialogActivityTest {
	// Taps the start screen and opens the Unity activity that the tap starts.
	@Before
	public void openGame() {
		DummyStartActivity start = Robolectric.setupActivity(DummyStartActivity.class);
		start.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Setting up the activity from the intent the tap recorded runs its onCreate, which makes
		// it UnityPlayer.currentActivity.
		Robolectric.buildActivity(UnityOverrideActivityActivity.class, shadowOf(start).getNextStartedActivity()).setup();
	}

	// Presses a button of the dialog shown, or the back key for 0.
	static void press(int button) {
		if (button == 0) ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
		else ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs whatever the press posted to the main thread before the test
		// reads the results.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void oneButtonBoxEndsWhenPressed() {
		MsgBox("T", "M", "OK");
		assertFalse(IsEnd());
		press(BUTTON_POSITIVE);
		assertTrue(IsEnd());
		assertEquals(0, GetBtnIndex());
	}

	@Test
	public void twoButtonBoxGivesIndexOfButtonPressed() {
		MsgBox("T", "M", "Yes", "No");
		press(BUTTON_NEGATIVE);
		assertTrue(IsEnd());
		assertEquals(1, GetBtnIndex());
		MsgBox("T", "M", "Yes", "No");
		assertFalse(IsEnd());
		assertEquals(0, GetBtnIndex());
		press(BUTTON_POSITIVE);
		assertTrue(IsEnd());
		assertEquals(0, GetBtnIndex());
	}

	@Test
	public void backKeyEndsEitherBox() {
		MsgBox("T", "M", "OK");
		press(0);
		assertTrue(IsEnd());
		assertEquals(0, GetBtnIndex());
		MsgBox("T", "M", "Yes", "No");
		press(0);
		assertTrue(IsEnd());
		// Back gives 0 on a one-button box but 1 on a two-button box, the same index as its second
		// button.
		assertEquals(1, GetBtnIndex());
	}
}
