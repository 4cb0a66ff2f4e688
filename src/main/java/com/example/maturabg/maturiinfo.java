/*
 * Shows a long text read from a raw resource, with plus and minus labels that resize it and a
 * label that switches the text between two fonts. onCreate reads the whole resource into buf
 * through PlayWithRawFiles and then copies buf into hel, so reading must finish before setText.
 * The font choice is stored under "fontindex" in the "backfail" preferences. The proizvedeniq
 * screen reads the same file and key, so a switch made on either screen carries over to the other.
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

public class maturiinfo extends Activity {
	 StringBuffer buf;TextView hel;int mysize;
	 Typeface type;
     Typeface typenormal;
	 SharedPreferences samo;
	     @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.maturiinfo);
	        TextView minus1=(TextView) findViewById(R.id.maturiinfominus); 
	  	  TextView plus1=(TextView) findViewById(R.id.maturiinfoplus); 
		  final TextView fontmyid=(TextView) findViewById(R.id.maturiinfoabv);   
	        InputStream myis = getResources().openRawResource(R.drawable.maturiinfo);
	        hel=(TextView) findViewById(R.id.maturiinfotext);
	        try {                                                   		       
		         PlayWithRawFiles(myis);
        } catch (IOException e) {
        	   // If reading fails, the toast shows the message and buf still holds the lines read
        	   // before the failure, because PlayWithRawFiles creates buf before it reads
        	   // anything.
        	   Toast.makeText(getApplicationContext(), "Problems: " + e.getMessage(), Toast.LENGTH_LONG)
        	     .show();
        	  } 
	        hel.setText(buf.toString());
		 // setTextSize is not called here, so the layout's size stays until the first tap.
		 // Starting from 25, a first minus tap does nothing and a first plus tap sets 26 sp.
		 mysize=25;   
   	  minus1.setOnClickListener(new View.OnClickListener() {
   			public void onClick(View v) {	
   				// The bounds 25 and 50 are in sp, the unit in which mysize is passed to setTextSize.
   				if(mysize>25)
   	{
   				mysize--;
   				hel.setTextSize(mysize);}
   			}
   		});
   	  plus1.setOnClickListener(new View.OnClickListener() {
   			public void onClick(View v) {		
   			if(mysize<50)
   	{			mysize++;
   				hel.setTextSize(mysize);}
   			}
   		});
   	//menqne fonta
   	type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");  
   	typenormal = Typeface.createFromAsset(getAssets(),"fonts/tffnormal.ttf");
   samo = getSharedPreferences("backfail", MODE_PRIVATE);		
	// "fontindex" defaults to true, meaning hand3 for the text and the plain font on the toggle
	// label. When it is false the two fonts swap places.
	boolean kim = samo.getBoolean("fontindex", true);
	Log.v("etap 1 ","predi");	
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
     				// The preference is read again on each tap instead of reusing kim from
     				// onCreate, so the toggle follows the stored value even if another screen
     				// changed it. commit() writes synchronously before the views change.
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
 * Decodes the stream as windows-1251 and appends each line with a "\n", so the line breaks survive
 * in buf.
 */
public void PlayWithRawFiles(InputStream in) throws IOException {

	buf=new StringBuffer();
	BufferedReader reader = new BufferedReader(new InputStreamReader(in, "windows-1251")); 
		 hel.setText("Molq iz4akaite dokato zaredi faila");
	String str;

	if (in!=null) {		
		while ((str = reader.readLine()) != null) 
		{buf.append(str + "\n" );}

	  }  in.close();
	  
	}	 
}
