/*
 * Shows one of three authors as a portrait, a name line and a TextSwitcher that steps through that
 * author's works, and lets the user open a chosen work. The current author is an int from 1 to 3
 * kept under "avtorindex" in the "backfail" preferences and re-read on every tap, while the
 * position within that author's list lives in curIndex. The arrow images move between authors with
 * wrap-around and reset curIndex, the next button walks the works, and a tap on the switcher or
 * the portrait stores a combined work number and fires the PROIZVEDENIQ intent.
 */
package com.example.maturabg;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import qualatia.a.stefanov.maturabg.R;

public class avtorislide extends Activity {
	 
	SharedPreferences samo;
	 Animation slide_in_left, slide_out_right;
	/**
	 * Position in the current author's array. It is reset to 0 whenever the author changes,
	 * because the arrays differ in length (10, 9 and 2 entries); an index of 5 kept from vazov
	 * would run past the end of aleko.
	 */
	int curIndex;
	 TextSwitcher textSwitcher;
	 Button buttonNext;
	 
	 /**
	  * The order of each array matters: the index plus one is added to ten times the author number
	  * to form the work number stored on a switcher or portrait tap.
	  */
	 String[] vazov={"Българският език","Опълченците на Шипка","При Рилския манастир","Дядо Йоцо гледа",
			 	"Кочо","Паисий","Отечество любезно","Елате ни вижте","Линее нашто поколенье","Левски"};
		String[] botev={"Майце си","Към брата си","Борба","Елегия","На прощаване в 1868 г."
				,"До моето първо либе","Хаджи Димитър","Обесването на Васил Левски",
				"Моята молитва"};
		String[] aleko={"Бай Ганьо","Разни хора, разни идеали"};
	 
	 
	 @Override
		protected void onCreate(Bundle savedInstanceState) 
		  {
			  
			  super.onCreate(savedInstanceState);
			  setContentView(R.layout.avtorislide);
			  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			  
			  final TextView t1=(TextView)findViewById(R.id.avtoritext);
			  final ImageView lqvo=(ImageView)findViewById(R.id.avtorlqvo);
			  final ImageView dqsno=(ImageView)findViewById(R.id.avtordqsno);
			  final ImageView portret=(ImageView)findViewById(R.id.avtorportret);
			  
			  final Typeface type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");
			  t1.setTypeface(type);
			  
			  t1.setShadowLayer(10, 10, 10, Color.WHITE);
			  
			  buttonNext = (Button) findViewById(R.id.buttonNext1);
		      textSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher1);
		 
		      // load slide_in_left and slide_out_right animations
		      // to be used with TextSwitcher
		      slide_in_left = AnimationUtils.loadAnimation(this,
		        android.R.anim.slide_in_left);
		      slide_out_right = AnimationUtils.loadAnimation(this,
		        android.R.anim.slide_out_right);
		      textSwitcher.setInAnimation(slide_in_left);
		      textSwitcher.setOutAnimation(slide_out_right);
		      // The factory must be set before the first setText below, because the switcher
		      // builds its two TextViews through it and otherwise has no view to show text in.
		      textSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
		 
		   public View makeView() {
		    // create new textView and set the properties like clolr, size etc
		    TextView myText = new TextView(avtorislide.this);
		    myText.setTextSize(30);
		    
		    myText.setTypeface(type);
		    myText.setTextColor(Color.WHITE);
		    myText.setGravity(Gravity.CENTER_HORIZONTAL);
		    myText.setShadowLayer(10, 10, 10, Color.WHITE);
		    return myText;
		   }
		  });
		 
		 
		 
		      curIndex=0;
		      samo=getSharedPreferences("backfail",MODE_PRIVATE);
				
				// A missing key defaults to 1, so a first visit opens on Vazov. A stored value
				// outside 1 to 3 matches no branch and leaves the switcher and portrait unset.
				int im=samo.getInt("avtorindex",1);
				if(im==1){
					textSwitcher.setText(vazov[curIndex]);
					portret.setImageResource(R.drawable.vazov);
					  t1.setText("ИВАН ВАЗОВ\n(1850-1921)");
					}
				if(im==2){
					textSwitcher.setText(botev[curIndex]);
					portret.setImageResource(R.drawable.botev);
					  t1.setText("ХРИСТО БОТЕВ\n(1847-1876)");
					}
				if(im==3){
					textSwitcher.setText(aleko[curIndex]);
					portret.setImageResource(R.drawable.aleko);
					  t1.setText("А. КОНСТАНТИНОВ\n(1863-1897)");
					}
				
				
				
				
				
			  lqvo.setOnClickListener(new OnClickListener() {
				  
				    public void onClick(View arg0) {
				     
				// Reset before the author changes, so the new author's first work is shown and the
				// index stays inside the shorter arrays.
				curIndex = 0; 
				
				samo=getSharedPreferences("backfail",MODE_PRIVATE);
				
				int im=samo.getInt("avtorindex",1);
				// Steps the author back by one: 3 to 2, 2 to 1, and 1 wraps to 3. The screen is
				// updated and the new value committed together, so the next tap re-reads it.
				if(im==3){
					
					textSwitcher.setText(botev[curIndex]);
					portret.setImageResource(R.drawable.botev);
					  t1.setText("ХРИСТО БОТЕВ\n(1847-1876)");
					SharedPreferences.Editor editor = samo.edit();
					editor.putInt("avtorindex",im-1);
					editor.commit();
					}else if(im==2)
				{
					textSwitcher.setText(vazov[curIndex]);
				portret.setImageResource(R.drawable.vazov);
				  t1.setText("ИВАН ВАЗОВ\n(1850-1921)");
				 SharedPreferences.Editor editor = samo.edit();
				 editor.putInt("avtorindex",im-1);
				 editor.commit();
				} else if(im==1){
					textSwitcher.setText(aleko[curIndex]);
					portret.setImageResource(R.drawable.aleko);
					  t1.setText("А. КОНСТАНТИНОВ\n(1863-1897)");
					  SharedPreferences.Editor editor = samo.edit();
						editor.putInt("avtorindex",3);
						editor.commit();
					}
				
				}
				});
			  
			  dqsno.setOnClickListener(new OnClickListener() {
				  
				    public void onClick(View arg0) {
				     
				curIndex = 0; 
				
				samo=getSharedPreferences("backfail",MODE_PRIVATE);
				
				int im=samo.getInt("avtorindex",1);
				// Mirror of the left arrow: 1 to 2, 2 to 3, and 3 wraps back to 1.
				if(im==1){
					
					textSwitcher.setText(botev[curIndex]);
					portret.setImageResource(R.drawable.botev);
					  t1.setText("ХРИСТО БОТЕВ\n(1847-1876)");
					SharedPreferences.Editor editor = samo.edit();
					editor.putInt("avtorindex",im+1);
					editor.commit();
					}else if(im==2)
					{
				
				textSwitcher.setText(aleko[curIndex]);
				portret.setImageResource(R.drawable.aleko);
				  t1.setText("А. КОНСТАНТИНОВ\n(1863-1897)");
				 SharedPreferences.Editor editor = samo.edit();
				 editor.putInt("avtorindex",im+1);
				 editor.commit();} else if(im==3){
					 
						textSwitcher.setText(vazov[curIndex]);
				portret.setImageResource(R.drawable.vazov);
				  t1.setText("ИВАН ВАЗОВ\n(1850-1921)");
				 SharedPreferences.Editor editor = samo.edit();
				 editor.putInt("avtorindex",1);
				 editor.commit();
					}
				
				}
				});
		 
		      buttonNext.setOnClickListener(new OnClickListener() {
		 
		       public void onClick(View arg0) {
		        // check if the last item of the list is reached
		       	samo=getSharedPreferences("backfail",MODE_PRIVATE);
		 			
				// Read fresh from preferences, so this follows author changes made by the arrow
				// taps.
				int im=samo.getInt("avtorindex",1);
		        if(im==1){
		        // At the last entry the index wraps to 0, so for vazov's ten works curIndex 9 goes
		        // to 0. Otherwise the pre-increment both advances the index and picks the entry
		        // shown.
		        if (curIndex == vazov.length - 1) {
		 
		         // if the last item reached, set the index to first item
		        	curIndex = 0;
		         textSwitcher.setText(vazov[curIndex]);
		        } else {
		         textSwitcher.setText(vazov[++curIndex]);
		        }
		        }
		        if (im==2)
		        {
		        	if (curIndex == botev.length-1) {
		        		 
		                 // if the last item reached, set the index to first item
		               	curIndex = 0;
		                textSwitcher.setText(botev[curIndex]);
		               } else {
		                textSwitcher.setText(botev[++curIndex]);
		               }
		        }
		        if (im==3){
	        		
	                 // if the last item reached, set the index to first item
		        	
		        	if (curIndex == aleko.length-1) {
		        	curIndex = 0;
	                textSwitcher.setText(aleko[curIndex]);
	               } else {
	                textSwitcher.setText(aleko[++curIndex]);
	               }
	        		
	        	}
		 
		       }
		      });
		       textSwitcher.setOnClickListener(new OnClickListener() {
		  
		        public void onClick(View arg0) {
		       
		        samo=getSharedPreferences("backfail",MODE_PRIVATE);
					int im=samo.getInt("avtorindex",1);
					// Combines author and work into one number: author times ten, plus position,
					// plus one. Botev (2) at curIndex 2 gives 23; Vazov's tenth work gives
					// 1*10+9+1 = 20.
					im=(im*10)+curIndex+1;
		        // Committed synchronously before the intent fires, so the works screen sees the
		        // new value.
		        SharedPreferences.Editor editor = samo.edit();
				editor.putInt("proizvedenieindex",im);
				editor.commit();
				Toast.makeText(avtorislide.this, "Моля изчакайте зареждането на произведението!", Toast.LENGTH_SHORT).show();
				startActivity(new Intent("com.example.maturabg.PROIZVEDENIQ"));
		       
		        }
		      });
		       
		       // The portrait opens the same work as a tap on the switcher and computes the
		       // identical number.
		       portret.setOnClickListener(new OnClickListener() {
			   		  
			   		        public void onClick(View arg0) {
			   		       
			   		        samo=getSharedPreferences("backfail",MODE_PRIVATE);
			   					int im=samo.getInt("avtorindex",1);
			   					im=(im*10)+curIndex+1;
			   		        SharedPreferences.Editor editor = samo.edit();
			   				editor.putInt("proizvedenieindex",im);
			   				editor.commit();
			   				Toast.makeText(avtorislide.this, "Моля изчакайте зареждането на произведението!", Toast.LENGTH_SHORT).show();
			   				startActivity(new Intent("com.example.maturabg.PROIZVEDENIQ"));
			   		       
			   		        }
			   		      });
		       
		       
		       
			  
		  }



}
