/*
 * Shows one text chosen by the integer under "proizvedenieindex" in the "backfail" preferences:
 * the matching raw resource is read into buf and then into hel. Like maturiinfo, it has plus and
 * minus size labels and a font label that toggles "fontindex" in the same preference file.
 * onCreate must pick the stream before calling PlayWithRawFiles, and call PlayWithRawFiles before
 * hel.setText, because buf is created only inside that method.
 */
package com.example.maturabg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import qualatia.a.stefanov.maturabg.R;

public class proizvedeniq extends Activity {
	 StringBuffer buf;
	 TextView hel;int mysize;
		 Typeface type;
	     Typeface typenormal;
		 SharedPreferences samo;	boolean gotovo;
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.proizvedeniq);
    gotovo=false;
    InputStream myis=null;
    samo = getSharedPreferences("backfail", MODE_PRIVATE);
	// The default 1 matches no branch below, so myis stays null and the text is empty. The handled
	// codes are 11–20, 21–29, 31 and 32. 31 opens ak1 and 32 ak2, and 14–20 open iv6–iv12, so
	// there is no code for iv4 or iv5.
	int im=samo.getInt("proizvedenieindex", 1);
	final TextView  minus1=(TextView) findViewById(R.id.proizvedeniqminus); 
	  final TextView plus1=(TextView) findViewById(R.id.proizvedeniqplus); 
	  final TextView fontmyid=(TextView) findViewById(R.id.proizvedeniqabv);    
 // These are separate ifs, not else-if, so every comparison runs. Each one tests a different
 // value, so at most one of them assigns myis.
 if (im==31)myis = getResources().openRawResource(R.drawable.ak1); 
 if (im==32)myis = getResources().openRawResource(R.drawable.ak2);    
 if (im==21)myis = getResources().openRawResource(R.drawable.hb1);
 if (im==22)myis = getResources().openRawResource(R.drawable.hb2);
 if (im==23)myis = getResources().openRawResource(R.drawable.hb3);
 if (im==24)myis = getResources().openRawResource(R.drawable.hb4);
 if (im==25)myis = getResources().openRawResource(R.drawable.hb5);
 if (im==26)myis = getResources().openRawResource(R.drawable.hb6);
 if (im==27)myis = getResources().openRawResource(R.drawable.hb7);
 if (im==28)myis = getResources().openRawResource(R.drawable.hb8);
 if (im==29)myis = getResources().openRawResource(R.drawable.hb9);
 if (im==11)myis = getResources().openRawResource(R.drawable.iv1);
 if (im==12)myis = getResources().openRawResource(R.drawable.iv2);
 if (im==13)myis = getResources().openRawResource(R.drawable.iv3);
 if (im==14)myis = getResources().openRawResource(R.drawable.iv6);
 if (im==15)myis = getResources().openRawResource(R.drawable.iv7);
 if (im==16)myis = getResources().openRawResource(R.drawable.iv8);
 if (im==17)myis = getResources().openRawResource(R.drawable.iv9);
 if (im==18)myis = getResources().openRawResource(R.drawable.iv10);
 if (im==19)myis = getResources().openRawResource(R.drawable.iv11);
 if (im==20)myis = getResources().openRawResource(R.drawable.iv12);
 hel=(TextView) findViewById(R.id.proizvedeniqtext);
        try {
	         PlayWithRawFiles(myis);
    } catch (IOException e) { Toast.makeText(getApplicationContext(), "Problems: " + e.getMessage(), Toast.LENGTH_LONG).show(); } 
     hel.setText(buf.toString());
	
	// The plus listener is registered before mysize is set to 25. Clicks are handled only after
	// onCreate returns, and by then mysize is 25, so each tap raises it by 1 sp up to 50.
	plus1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {	
if(mysize<50)				
	{			mysize++;
				hel.setTextSize(mysize);
	}	
			
		}
	});
	// Starting size in sp for both buttons, which keep it between 25 and 50 sp.
	mysize=25;   
  minus1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
if(mysize>25)				
{			
	    mysize--;
	    hel.setTextSize(mysize);
}		
		}
	});
	//menqne fonta
	type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");  
	typenormal = Typeface.createFromAsset(getAssets(),"fonts/tffnormal.ttf");
samo = getSharedPreferences("backfail", MODE_PRIVATE);		
boolean kim = samo.getBoolean("fontindex", true);
Log.v("etap 1 ","predi");	
// When kim is true, the text gets hand3 and the toggle label gets the plain font. When it is false
// the two swap, which matches what maturiinfo does with the same key.
if(kim)
{ fontmyid.setTypeface(typenormal);
 hel.setTypeface(type);
}
else
{ fontmyid.setTypeface(type);
 hel.setTypeface(typenormal);
}
Log.v("etap 1 ","sled");
    	 fontmyid.setOnClickListener(new View.OnClickListener() {			
 			public void onClick(View v) {
 				// Each tap rereads "fontindex", flips it with a synchronous commit(), and then
 				// applies the fonts for the new value, so the stored flag and the visible fonts
 				// change together.
 				samo = getSharedPreferences("backfail", MODE_PRIVATE);
	    		boolean kim = samo.getBoolean("fontindex", true);
	    		if(kim==true)
	    		{
	    			SharedPreferences.Editor editor = samo.edit();				
						editor.putBoolean("fontindex", false);
						editor.commit();
						fontmyid.setTypeface(type);
	    		 hel.setTypeface(typenormal);
	    		}
	    		else
	    		{	SharedPreferences.Editor editor = samo.edit();				
						editor.putBoolean("fontindex", true);
						editor.commit();
						fontmyid.setTypeface(typenormal);
		    	    		 hel.setTypeface(type);
	    		
	    		}
 			}
 		});
}
/**
 * The reader is built only for a non-null stream, so an unknown index gives empty text rather than
 * an exception. gotovo becomes true once reading completes, and an IOException leaves it false.
 */
public void PlayWithRawFiles(InputStream in) throws IOException {

	buf=new StringBuffer();
		 hel.setText("Molq iz4akaite dokato zaredi faila");
	String str;

	if (in!=null) {		
		// The bytes are decoded as windows-1251, and each line is appended with "\n" so the text
		// keeps its line breaks.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "windows-1251")); 
		while ((str = reader.readLine()) != null) 
		{buf.append(str + "\n" );}

	  in.close();
	  }
	  gotovo=true;
	}
}
