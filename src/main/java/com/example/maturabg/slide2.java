/*
 * A feedback form: three EditText fields are checked, joined into one message with a counter value
 * from preferences, and passed to m through its setters. The boolean from m.send() decides which
 * toast appears. sendEmail takes a View, which is the signature Android expects for an onClick
 * handler named in a layout; nothing in this class calls it.
 */
package com.example.maturabg;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import qualatia.a.stefanov.maturabg.R;

public class slide2 extends Activity {
	private Main m; EditText edit1;EditText edit2;EditText edit3;SharedPreferences samo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.slide2);
	    m = new Main("sender@mail.example", "YOUR_PASSWORD");
	    edit1=(EditText) findViewById(R.id.editText1); 
	    edit2=(EditText) findViewById(R.id.editText2);
        edit3=(EditText) findViewById(R.id.editText3);
	    TextView  tema=(TextView) findViewById(R.id.slide2text);   
        TextView  tema2=(TextView) findViewById(R.id.slide2text2);    
  	    Typeface type = Typeface.createFromAsset(getAssets(),"fonts/hand3.ttf");  
 		tema.setTypeface(type);
 		tema2.setTypeface(type);
	}
	public void sendEmail(View view) {	
	    // The send path runs only when all three fields hold non-blank text after trim(). If any
	    // field is empty or only spaces, the toast is shown and nothing is sent.
	    if(edit1.getText().toString().trim().length()==0 ||edit2.getText().toString().trim().length()==0 || edit3.getText().toString().trim().length()==0 )
	    Toast.makeText(this, "Попълнете поне едно поле!", Toast.LENGTH_LONG).show();
	    else
	    {   samo = getSharedPreferences("backfail", MODE_PRIVATE);
	    int im=samo.getInt("broiindex", 0);
	    // The stored "broiindex" value is added to the message plus one, so the default 0 appears
	    // as 1.
	    String all="Ime : "+edit1.getText().toString()+"\ne-mail : "+edit2.getText().toString()+"\notziv : "+edit3.getText().toString()+"\nкоефициент "+(im+1);
	    String[] toArr = {"feedback@mail.example"}; 
		m.setTo(toArr); 
		m.setFrom("feedback@mail.example"); 
		m.setSubject("Otzivi"); 
		m.setBody(all);
	    try { 
	    // The fields are cleared only when send() returns true. If it returns false or an
	    // exception is caught, the user's text stays for another try.
	    if(m.send()) { edit1.setText("");
	    edit2.setText("");
	    edit3.setText("");
			Toast.makeText(this, "Вашите отзиви са изпратени успешно! Благодарим ви!", Toast.LENGTH_LONG).show(); 
	      } else { 
	        Toast.makeText(this, "Oтзивите неизпратени моля проверете връзката си с интернет..", Toast.LENGTH_LONG).show(); 
	      } 
	    } catch(Exception e) { 
	      Toast.makeText(this, "Проблем с изпращането на отзиви.", Toast.LENGTH_LONG).show(); 
	    } 
	}
}
}
