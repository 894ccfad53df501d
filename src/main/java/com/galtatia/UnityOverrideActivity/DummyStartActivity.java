/*
 * Shows a placeholder layout, and on the first touch event of any kind it looks up an activity
 * class by its name, starts it with no transition animation, and closes itself.
 */
package com.galtatia.UnityOverrideActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import com.prime31.IAB.R;

public class DummyStartActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.abc_action_bar_title_item);
		Log.v("DummyStartActivity", "onCreate");
	}

	// タッチされたらUnity用のActivityを開始し、このActivityを破棄する
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		try
		{
			// The target is loaded by name at run time, so a missing class only prints a stack
			// trace instead of starting anything.
			Class<?> c = Class.forName("com.galtatia.UnityOverrideActivity.UnityOverrideActivityActivity");
			Intent intent = new Intent(this, c);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
		}
		catch (ClassNotFoundException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Runs whether or not the lookup succeeded, so this activity always closes after a
			// touch.
			finish();
		}
		return true;
	}
}
