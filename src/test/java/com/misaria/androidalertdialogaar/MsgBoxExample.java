/*
 * Runs one dialog chosen by system properties: buttons (comma-separated, first two used), press,
 * title and message, and prints the shown title, message and IsEnd before pressing, then IsEnd and
 * GetBtnIndex after. It reuses openGame and press from AndroidAlertDialogActivityTest.
 */
package com.misaria.androidalertdialogaar;

import static android.app.AlertDialog.*;
import static com.misaria.androidalertdialogaar.AndroidAlertDialogActivity.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Does a game script's part, as the README shows.
@RunWith(RobolectricTestRunner.class)
public class MsgBoxExample {
	@Test
	public void run() {
		new AndroidAlertDialogActivityTest().openGame();
		String[] buttons = System.getProperty("buttons", "OK").split(",");
		String press = System.getProperty("press", buttons[0]);
		String title = System.getProperty("title", ""), message = System.getProperty("message", "");
		if (buttons.length == 1) MsgBox(title, message, buttons[0]);
		else MsgBox(title, message, buttons[0], buttons[1]);
		ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		System.out.println("title: " + shown.getTitle() + "\nmessage: " + shown.getMessage() + "\nIsEnd: " + IsEnd());
		// press=back presses back; a value equal to the first button presses positive, and any
		// other presses negative, so buttons=Yes,No with press=No gives BUTTON_NEGATIVE.
		AndroidAlertDialogActivityTest.press(press.equals("back") ? 0 : press.equals(buttons[0]) ? BUTTON_POSITIVE : BUTTON_NEGATIVE);
		System.out.println("IsEnd: " + IsEnd() + "\nGetBtnIndex: " + GetBtnIndex());
	}
}
