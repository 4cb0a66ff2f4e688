/*
 * Builds the home screen: each text label gets the hand3 asset font with a white shadow, and taps
 * on images or labels launch other screens. Most taps send an implicit intent with a custom action
 * string, so the screen that opens is whichever activity declares that action. The coat-of-arms
 * image and the title both open one ACTION_VIEW store link. The back key is intercepted, so it
 * cannot close this screen.
 */
package com.example.maturabg;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import qualatia.a.stefanov.maturabg.R;

public class homeslide extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.homeslide);
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	    // The Uri and Intent are built once and declared final so the gerb and title listeners can
	    // both capture and reuse the same intent.
	    final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=qualatia.a.stefanov.maturageo"); 
	   final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		TextView   t1=(TextView) findViewById(R.id.qualatia1); 
		TextView   t2=(TextView) findViewById(R.id.textView211); 
		TextView  t3=(TextView) findViewById(R.id.textView311); 
		TextView t4=(TextView) findViewById(R.id.textView411);
		TextView  t5=(TextView) findViewById(R.id.textView511); 
		final TextView  title=(TextView) findViewById(R.id.hometitle);   
		TextView  levskititle=(TextView) findViewById(R.id.hometitleavtor);
		final ImageView   testove=(ImageView) findViewById(R.id.testove1); 
		final ImageView   avtori=(ImageView) findViewById(R.id.avtorihome); 
		final ImageView   maturi=(ImageView) findViewById(R.id.maturihome); 
		final ImageView   uroci=(ImageView) findViewById(R.id.urocihome); 
		final ImageView   gerb=(ImageView) findViewById(R.id.homegerb);       
		// One Typeface is loaded from assets and shared by all seven labels.
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");  
		// setShadowLayer(10, 10, 10, WHITE) draws a white shadow with a blur radius of 10, offset
		// 10 px right and 10 px down.
		t1.setTypeface(type); t1.setShadowLayer(10, 10, 10, Color.WHITE);
		t2.setTypeface(type); t2.setShadowLayer(10, 10, 10, Color.WHITE);
		t3.setTypeface(type); t3.setShadowLayer(10, 10, 10, Color.WHITE);
		t4.setTypeface(type);  t4.setShadowLayer(10, 10, 10, Color.WHITE);
		t5.setTypeface(type); t5.setShadowLayer(10, 10, 10, Color.WHITE);
		title.setTypeface(type); title.setShadowLayer(10, 10, 10, Color.WHITE);
		levskititle.setTypeface(type); levskititle.setShadowLayer(10, 10, 10, Color.WHITE);
		testove.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				startActivity(new Intent("qualatia.a.stefanov.maturabg.ALLTEST"));
			}
		});
		avtori.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				startActivity(new Intent("qualatia.a.stefanov.maturabg.AVTORISLIDE"));
			}
		});
		maturi.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				startActivity(new Intent("qualatia.a.stefanov.maturabg.MATURIINFO"));
			}
		});
		uroci.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				startActivity(new Intent("qualatia.a.stefanov.maturabg.UROCISLIDE"));
			}
		});
	gerb.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {				
				startActivity(intent);
			}
		});
	title.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {				
			startActivity(intent);
		}
	});
	// t1 is the only one of the five numbered labels with a tap action, and it starts the SLIDE2
	// action.
	t1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {				
			startActivity(new Intent("qualatia.a.stefanov.maturabg.SLIDE2"));
		}
	});
	
	}
	/**
	 * Returning true for KEYCODE_BACK marks the event as consumed, so the default handling that
	 * would finish the activity never runs and the user sees only the toast. Any other key goes to
	 * the superclass, and its result is returned unchanged.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean result = false;

	    switch (keyCode) {
	    case KeyEvent.KEYCODE_BACK:           
	        Toast.makeText(this, "Моля натиснете HOME бутона за излизане!", Toast.LENGTH_SHORT).show();
	        result = true; break;

	    default:
	        result = super.onKeyDown(keyCode, event);                
	        break;
	    }
	    return result;
	}
	
}
