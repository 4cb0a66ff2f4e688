/*
 * Shows a lesson text read from a bundled raw resource, lets the reader resize it, and switches
 * between two asset fonts, saving the choice in preferences. onCreate reads the whole resource
 * into buf through PlayWithRawFiles and then puts buf into hel. The minus and plus labels step
 * mysize by one, within 25 to 50. Clicking the font label flips the stored "fontindex" flag and
 * swaps the typefaces between the label and the text. The Home and Back keys both start the
 * HOMESLIDE action instead of the default key handling.
 */
package com.example.maturabg;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import qualatia.a.stefanov.maturabg.R;

public class urocislide extends Activity {
	TextView hel;
	int mysize;
	StringBuffer buf;
	SharedPreferences samo;
	Typeface type,typenormal;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.urocislide);
		
		TextView minus1=(TextView) findViewById(R.id.urocislideminus);
		TextView plus1=(TextView) findViewById(R.id.urocislideplus);
		final TextView fontmyid=(TextView) findViewById(R.id.urocislideabv);
		
		
		// The text comes from a resource in the drawable folder through openRawResource, and
		// PlayWithRawFiles decodes it as windows-1251.
		InputStream myis=getResources().openRawResource(R.drawable.urocislide);
		hel=(TextView) findViewById(R.id.urocislidetext);
		
		// hel must be looked up before this call, because PlayWithRawFiles writes a placeholder
		// into it. On an IOException only a toast appears, and the lines appended so far are
		// shown.
		try {
			PlayWithRawFiles(myis);
		} catch (IOException e) {
			Toast.makeText(getApplicationContext(), "Problems: " + e.getMessage(), Toast.LENGTH_LONG).show();
		}  
		hel.setText(buf.toString());
		
		// The size starts at the lower bound, so minus does nothing until plus is pressed; two
		// plus clicks give 27 and one minus then gives 26.
		mysize=25;
		minus1.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
			   
				// mysize is passed as sp, so the bounds 25 and 50 are sp values.
				if(mysize>25)
			   {
				   mysize--;
				   hel.setTextSize(mysize);
			   }
			}

		});
		plus1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// At 49 one click gives 50; after that, further clicks change nothing.
				if(mysize<50)
				{
					mysize++;
					hel.setTextSize(mysize);
				}
				
			}
		});
		
		// Both fonts are loaded once here and kept in fields, so the toggle listener only
		// reassigns them.
		type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");
		typenormal = Typeface.createFromAsset(getAssets(),"fonts/tffnormal.ttf");
		
		samo=getSharedPreferences("backfail",MODE_PRIVATE);
		// A missing key reads as true, so on first run the text uses hand3 and the label uses
		// tffnormal; when false, the two swap places.
		boolean kim=samo.getBoolean("fontindex", true);
		
		Log.v("etap 1 ", "predi");
		
		if(kim){
			fontmyid.setTypeface(typenormal);
			hel.setTypeface(type);
		}
		else{
			fontmyid.setTypeface(type);
			hel.setTypeface(typenormal);
		}
		Log.v("etap 1 ", "sled");
		
		// Toggles the stored font choice and swaps the typefaces
		fontmyid.setOnClickListener(new View.OnClickListener() {
			
			
			public void onClick(View v) {
				// The flag is read again from storage, so each click flips the last committed
				// value; commit writes it before the views change.
				samo=getSharedPreferences("backfail",MODE_PRIVATE);
				boolean kim=samo.getBoolean("fontindex", true);
				if(kim)
				{
					SharedPreferences.Editor editor=samo.edit();
					editor.putBoolean("fontindex", false);
					editor.commit();
					
					fontmyid.setTypeface(type);
					hel.setTypeface(typenormal);
				}
				else 
				{
					SharedPreferences.Editor editor=samo.edit();
					editor.putBoolean("fontindex", true);
					editor.commit();
					fontmyid.setTypeface(typenormal);
					hel.setTypeface(type);
				}	
				 
				
			}
		});
		
		
	}
	public void PlayWithRawFiles(InputStream is) throws IOException 
	 {     
      String str = "";     
      buf = new StringBuffer();     
      // Every line is appended with "\n", so non-empty text always ends with a newline, and an
      // empty resource gives an empty string.
      BufferedReader reader = new BufferedReader(new InputStreamReader(is,"windows-1251"));     
      hel.setText("Molq iz4akaite dokato zaredi faila");
      if (is != null) {          
       while ((str = reader.readLine()) != null) {              
              buf.append(str + "\n" );              
       }      
     }      
    is.close();      
      
   }
	@Override
	public void onAttachedToWindow() {
	    // From Android 4.0 on, the window type can no longer change once the window is added.
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	    this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
	    super.onAttachedToWindow();
  }
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and Back are consumed by returning true; any other key goes to the default
        // handling, and its result is returned.
        boolean result = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                Log.d("Test", "Home button pressed!");
                // For Home, the launcher is started in a new task first, and HOMESLIDE is then
                // started after it.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                
                startActivity(new Intent("com.example.maturabg.HOMESLIDE"));
                break;
            case KeyEvent.KEYCODE_BACK:
                // Back starts HOMESLIDE without calling finish, so this activity stays on the
                // stack.
                startActivity(new Intent("com.example.maturabg.HOMESLIDE"));
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }
        
        return result;
    }
	
}
