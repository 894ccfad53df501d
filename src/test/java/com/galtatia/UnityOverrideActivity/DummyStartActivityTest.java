/*
 * Runs DummyStartActivity under Robolectric and checks its two behaviours: the first child of its
 * content view has a plain colour background, and one ACTION_DOWN touch starts
 * UnityOverrideActivityActivity without animation and finishes the start screen. Each test sets up
 * a fresh activity, so no state carries between them.
 */
package com.galtatia.UnityOverrideActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DummyStartActivityTest {
	@Test
	public void startScreenShowsItsLayout() {
		DummyStartActivity activity = Robolectric.setupActivity(DummyStartActivity.class);
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0).getBackground() instanceof ColorDrawable);
	}

	@Test
	public void tapStartsUnityActivityAndFinishes() {
		DummyStartActivity activity = Robolectric.setupActivity(DummyStartActivity.class);
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The intent the tap recorded is returned here; if the tap started nothing it is null, and
		// the next line throws instead of failing an assertion.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(UnityOverrideActivityActivity.class.getName(), started.getComponent().getClassName());
		// Masking with the flag tests only that bit, so other flags on the intent do not matter.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
		assertTrue(activity.isFinishing());
	}
}
