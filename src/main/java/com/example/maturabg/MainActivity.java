package com.example.maturabg;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import qualatia.a.stefanov.maturabg.R;

public class MainActivity extends Activity 
{
	
	public static String filename="backfail";
	SharedPreferences samodata;
	Intent homepage;
	SharedPreferences samo;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        
      //-------------------------define---------------------
        homepage = new Intent("com.example.maturabg.HOMESLIDE");
	    // The preference file name "backfail" is the same one the other screens open by its
	    // literal name, so renaming it here splits the stored state.
	    samodata = getSharedPreferences(filename, MODE_PRIVATE);
        getWindowManager().getDefaultDisplay();
       
        ImageView img1 = (ImageView) findViewById(R.id.mainback);
        ImageView imge = (ImageView) findViewById(R.id.avtorihome);
        
        
        TextView t1 = (TextView) findViewById(R.id.maintext1);
        TextView t2 = (TextView) findViewById(R.id.maintetx2);
        //-----------------------nastroiki---------------------
        img1.setVisibility(View.GONE);
        
    	
    	Time mytime = new Time(); 
    	
    	mytime.setToNow();
    	
    	Typeface type = Typeface.createFromAsset(getAssets(),"fonts/hand2.ttf");
    	Typeface type2 = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");
    	t1.setTypeface(type);
    	t2.setTypeface(type2);
    	Log.v("vleze ","v 1");
    	SimpleDateFormat dfDate  = new SimpleDateFormat("dd/MM/yyyy");
    	 Date d = null;
    	 Date d2 = null;
    	Calendar c = Calendar.getInstance();
    	
		try {
			d = dfDate.parse("21/05/2014 ");
			// Formatting today and parsing it back drops the time of day, so both dates fall at
			// midnight and their difference is a whole number of days, give or take a DST hour.
			d2 = dfDate.parse(dfDate.format(c.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long ms = d.getTime() - d2.getTime();
    	// Rounded, so a daylight-saving hour between the two midnights does not cost a day. Once
    	// the target date has passed, the count goes negative.
    	int diffInDays = (int) Math.round(ms / (24 * 60 * 60 * 1000.0));
    
        System.out.println(diffInDays);
        t1.setText("...Зрелостници остават ви само "+diffInDays+" дни...");
        
    	// Keeps the splash on screen for five seconds, then opens the home screen. finish() is in
    	// finally, so the splash closes even if the sleep is interrupted, but then the home screen
    	// is not started.
    	Thread splashscreen = new Thread(){
			
			@Override
			public void run(){
				
				
				try{
					
					
					sleep(5000);
					Log.v("vleze ","v 3");
					startActivity(homepage);
				}
				catch(InterruptedException e){
					e.printStackTrace();
				}
				finally{
					finish();
				}
			}
		};
	splashscreen.start();
        
        
    }
	
	
	
	
	
	
	
}
