/*
 * Turns the integer stored under "broigreshni" into one of five grade messages shown in the hand3
 * font, then resets that value to 0 so the next result starts from zero. The back key, and the
 * home key when it reaches this handler, lead to the ALLTEST screen instead of the previous one.
 */
package com.example.maturabg;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import qualatia.a.stefanov.maturabg.R;

public class ocenka extends Activity {
	SharedPreferences samo; Typeface type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ocenka);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TextView text=(TextView) findViewById(R.id.ocenkatext);
		type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf"); 
		text.setTypeface(type); 	
		samo = getSharedPreferences("backfail", MODE_PRIVATE);
		int im=samo.getInt("broigreshni", 0);
		// The thresholds are checked in order, so the branches cover the ranges 0–3, 4–6, 7–10,
		// 11–17, and 18 or more. For example, 8 fails <4 and <7 and stops at <11, which gives the
		// third message. Negative values fall in the first range.
		if(im<4)
		text.setText("Оценката ви е:\nОтличен 6");
		else if(im<7)
			text.setText("Оценката ви е:\nМн. добър 5");
		else if(im<11)
			text.setText("Оценката ви е:\nДобър 4");
		else if(im<18)
			text.setText("Оценката ви е:\nСреден 3");
		else
			text.setText("Оценката ви е:\nСлаб 2");
		
		   // The value is cleared right after it is shown, so reopening this screen without a new
		   // count reads 0 and shows the first message.
		   SharedPreferences.Editor editor = samo.edit();
				editor.putInt("broigreshni",  0);
				editor.commit();	
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:              
               
    			Log.d("Test", "Home button pressed!");
    			// The home screen is started first and ALLTEST right after it, and the key is
    			// reported as handled.
    			Intent i = new Intent(Intent.ACTION_MAIN);
    	        i.addCategory(Intent.CATEGORY_HOME);
    	        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    			startActivity(i);
    			   startActivity(new Intent("qualatia.a.stefanov.maturabg.ALLTEST"));
                result = true;
            break;
            case KeyEvent.KEYCODE_BACK:
            	startActivity(new Intent("qualatia.a.stefanov.maturabg.ALLTEST"));
                result = true;
            break;
            default: {
                result = super.onKeyDown(keyCode, event);
                break;
            }
        }
        return result;
    }
	public void onAttachedToWindow() {
    	// From Android 4.0 on, the window type can no longer change once the window is added.
    	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    	this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
    	super.onAttachedToWindow();
    	}
}
