/*
 * Shows a native alert dialog over the activity UnityPlayer currently reports and lets the caller
 * poll for the outcome. Each MsgBox call resets the shared button index and done flag, builds the
 * dialog, posts its display to the UI thread and returns at once. The dialog's listeners later set
 * the flag, and the index in the two-button form, so the caller must poll IsEnd until it is true
 * before reading GetBtnIndex. Because the state is static, only one dialog can be tracked at a
 * time, and a new call resets the result of the previous one.
 */
package com.misaria.androidalertdialogaar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

public class AndroidAlertDialogActivity {
	// ボタンインデックス
	private static int mBtnindex;
	// 表示完了フラグ
	private static boolean mIsEnd;
	// アラートダイアログのビルダー
	private static AlertDialog.Builder alertDialog;

	// ボタンインデックスを返す
	public static int GetBtnIndex() {
		return mBtnindex;
	}

	// 表示完了フラグを返す
	public static boolean IsEnd() {
		return mIsEnd;
	}

	// メッセージボックスの表示
	public static void MsgBox(String title, String mes, String btn) {
		// ボタンインデックスを初期化する。
		mBtnindex = 0;
		// 表示完了フラグを初期化する。
		mIsEnd = false;

		Activity activity = UnityPlayer.currentActivity;

		alertDialog =
			new AlertDialog.Builder(activity);
		// タイトル設定
		alertDialog.setTitle(title);
		// メッセージ設定
		alertDialog.setMessage(mes);
		// ボタン設定
		alertDialog.setPositiveButton(btn,
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					mIsEnd = true;
				}
			});
		// Closing without a button, such as with the back key, also marks the dialog done; the
		// index stays 0, so the single-button form always reports 0.
		alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				mIsEnd = true;
			}
		});

		// OSのバージョンが4.2以上の場合だけ、 OnDismissListener を使う
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// On API 17 and later, any way the dialog closes sets the flag.
			alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					// 完了フラグを設定
					mIsEnd = true;
				}
			});
		}


		// アラートダイアログの作成
		activity.runOnUiThread(new Runnable(){
			public void run()
			{
				// Dialogs must be shown on the UI thread, so IsEnd stays false until the user
				// closes the dialog.
				alertDialog.show();
			}
		});
	}

	// アラートダイアログの表時
	public static void MsgBox(String title, String mes, String btn1, String btn2) {
		// ボタンインデックスを初期化
		mBtnindex = 0;
		// 完了フラグを初期化
		mIsEnd = false;

		Activity activity = UnityPlayer.currentActivity;

		alertDialog = 
			new AlertDialog.Builder(activity);

		// タイトル設定　
		alertDialog.setTitle(title);
		// メッセージ
		alertDialog.setMessage(mes);

		// OKボタンが押された時
		alertDialog.setPositiveButton(btn1,
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// OKボタンインデックスを設定
					mBtnindex = 0;
					// 完了フラグを設定
					mIsEnd = true;
				}
			});

		// キャンセルボタンが押された時
		alertDialog.setNegativeButton(btn2,
			new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// キャンセルボタンインデックスを設定
					mBtnindex = 1;
					// 完了フラッグを設定
					mIsEnd = true;
				}
			});

		// キャンセルされた時
		alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				// キャンセルボタンインデックスを設定
				mBtnindex = 1;
				// 完了フラッグを設定
				mIsEnd = true;
			}
		});

		// OSのバージョンが4.2以上の場合だけ、 OnDismissListener を使う
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				// Only the flag is set here, so the index written by a button listener is kept.
				public void onDismiss(DialogInterface dialog){
					// 完了フラグを設定
					mIsEnd = true;
				}
			});
		}


		// アラートダイアログの表時
		activity.runOnUiThread(new Runnable(){
			public void run(){
				alertDialog.show();
			}
		});
	}
}
