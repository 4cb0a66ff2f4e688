/*
 * Lets the user pick one of four tests and whether it is graded, then hands both choices to the
 * next screen through the "backfail" preferences. A tap on the check image flips broi between 0
 * and 1 and swaps its image and label. A tap on a test image commits broi as "zaocenka", together
 * with that test's fixed "broiindex" value, and then fires the SLIDE1 intent. Back and Home are
 * intercepted so that they lead to the HOMESLIDE screen.
 */
package com.example.maturabg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import qualatia.a.stefanov.maturabg.R;

public class alltest extends Activity {

	/**
	 * Grading choice: 0 goes with the checkbox2 image and the graded label, 1 with the checkbox
	 * image and the ungraded label. It starts at 0 on every create.
	 */
	int broi;
	SharedPreferences samo;
	Typeface type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alltest);
		
		
		// Same file name that MainActivity.filename holds, so values written here share one store
		// with that activity's preferences.
		samo=getSharedPreferences("backfail",MODE_PRIVATE);
		samo.getBoolean("fontindex", true);
		
		
		ImageView test1 =(ImageView) findViewById(R.id.alltestimgtest1);
		ImageView test2 =(ImageView) findViewById(R.id.alltestimgtest2);
		ImageView test3 =(ImageView) findViewById(R.id.alltestimgtest3);
		ImageView test4 =(ImageView) findViewById(R.id.alltestimgtest4);
		
		TextView test1text = (TextView)findViewById(R.id.alltesttexttest1);
		TextView test2text = (TextView)findViewById(R.id.alltesttesttest2);
		TextView test3text = (TextView)findViewById(R.id.alltesttexttest3);
		TextView test4text = (TextView)findViewById(R.id.alltesttexttest4);
		
		final ImageView chekimage = (ImageView)findViewById(R.id.alltestcheckimage);
		final TextView chektext= (TextView)findViewById(R.id.alltestchecktext);
		
		type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");
		 test1text.setTypeface(type);
		 test2text.setTypeface(type);
		 test3text.setTypeface(type);
		 test4text.setTypeface(type);
		 chektext.setTypeface(type);
		 
		 broi=0;
		 
			chekimage.setImageResource(R.drawable.checkbox2);
			chektext.setText("Решаване на тест с оценяване");
			
			// Committed at once so "zaocenka" holds 0 even before any test is tapped, overwriting
			// a 1 left from an earlier visit.
			SharedPreferences.Editor editor = samo.edit();
			editor.putInt("zaocenka",broi);
			editor.commit();
		
		chekimage.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	// Only 0 and 1 ever occur, so the else branch always means 1 and turns it back to
            	// 0.
            	if(broi==0){
            		broi=1;
            		chekimage.setImageResource(R.drawable.checkbox);
                	chektext.setText("Решаване на тест без оценяване");
                	
                	
            	}else{
            		broi=0;
            		chekimage.setImageResource(R.drawable.checkbox2);
                	chektext.setText("Решаване на тест с оценяване");
            	}
            	
            }
        });
		
		
		test1.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	// Both keys are committed synchronously before the intent fires, so the next
            	// screen reads the values for this tap. The four test handlers differ only in the
            	// "broiindex" value they store: 0, 40, 70 or 100.
            	SharedPreferences.Editor editor = samo.edit();
                editor.putInt("broiindex",0);
                editor.putInt("zaocenka",broi);
                editor.commit();
            	startActivity(new Intent("com.example.maturabg.SLIDE1"));
            }
        });
		
		test2.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	SharedPreferences.Editor editor = samo.edit();
                editor.putInt("broiindex",40);
                editor.putInt("zaocenka",broi);
                editor.commit();
            	startActivity(new Intent("com.example.maturabg.SLIDE1"));
            }
        });
		test3.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	SharedPreferences.Editor editor = samo.edit();
                editor.putInt("broiindex",70);
                editor.putInt("zaocenka",broi);
                editor.commit();
            	startActivity(new Intent("com.example.maturabg.SLIDE1"));
            }
        });
		test4.setOnClickListener(new OnClickListener()
        {
            public void onClick(View v)
            {
            	SharedPreferences.Editor editor = samo.edit();
                editor.putInt("broiindex",100);
                editor.putInt("zaocenka",broi);
                editor.commit();
            	startActivity(new Intent("com.example.maturabg.SLIDE1"));
            }
        });
		
	}
	
	 @SuppressLint("InlinedApi")
	@Override
	 public void onAttachedToWindow()
	 {
	  // From Android 4.0 on, the window type can no longer change once the window is added.
	  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	  this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD); 
	  super.onAttachedToWindow();
	 }
	 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	  // Returning true consumes the key, so Back does not reach the default handling and instead
	  // starts HOMESLIDE on top. Keys other than Home and Back fall through to the superclass.
	  switch (keyCode) {
	  case KeyEvent.KEYCODE_HOME:
	   Log.d("Test", "Home button pressed!");
	   // Opens the launcher in a new task first, then HOMESLIDE.
	   Intent i = new Intent(Intent.ACTION_MAIN);
		    i.addCategory(Intent.CATEGORY_HOME);
		    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		    startActivity(i);
		    startActivity(new Intent("com.example.maturabg.HOMESLIDE"));
	   return true;
	   
	   case KeyEvent.KEYCODE_BACK:
	   startActivity(new Intent("com.example.maturabg.HOMESLIDE"));
	   return true;
	  }
	  return super.onKeyDown(keyCode, event);
	 }

	
	
	
}
