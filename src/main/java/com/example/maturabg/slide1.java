package com.example.maturabg;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import qualatia.a.stefanov.maturabg.R;

/**
 * Shows one multiple-choice question at a time from parallel arrays. All of them are indexed by
 * broi, which runs through four tests in a row: 0-39, 40-69, 70-99 and 100-129.
 */
public class slide1 extends Activity {
    /**
     * Global question index shared by all four tests. It is saved under "broiindex" so the
     * position survives leaving the screen.
     */
    int broi;
    TextView vapros1,myindex;
    Button otgovor1,otgovor2,otgovor3,otgovor4;
    String masvapr[];
    /**
     * Wrong answers counted in this instance only. It starts at 0 each time and is written out
     * only when a test ends.
     */
    int broigreshni=0;
    SharedPreferences samo;
    String masotg1[];
    String masotg2[];
    String masotg3[];
    String masotg4[];


    @Override
    protected void onDestroy() {

        super.onDestroy();//да е запазен индекса на вапросите

        SharedPreferences.Editor editor=samo.edit();//да е запазен индекса на вапросите
        editor.putInt("broiindex", broi);//да е запазен индекса на вапросите
        editor.commit();//да е запазен индекса на вапросите
    }

    @Override
    protected void onPause(){
        super.onPause();//да е запазен индекса на вапросите
        SharedPreferences.Editor editor=samo.edit();//да е запазен индекса на вапросите

        editor.putInt("broiindex", broi);//да е запазен индекса на вапросите

        editor.commit();//да е запазен индекса на вапросите
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume runs after this and reads the same key again, so this value is set twice.
        int im=samo.getInt("broiindex", 0);//да е запазен индекса на вапросите
        broi=im;//da vzeme nagore indexa koito e sachranilo
        if(broi<40){myindex.setText((broi+1) + "/40");}// da e priluxva na koi vapros sme
        else if(broi<70){myindex.setText(broi+1-40 + "/30");}// da e priluxva na koi vapros sme
        else if (broi<100){myindex.setText(broi+1-70 + "/30");}// da e priluxva na koi vapros sme
        else {myindex.setText(broi+1-100 + "/30");}// da e priluxva na koi vapros sme
        myupdate();//da updatva vapros izrochnika
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Get the count if activity is destroyed and recreated
        int im=samo.getInt("broiindex", 0);//da e zapazen indexa koito potrebitelq e postini
        broi=im;//da vzeme nagore indexa koito e sachranilo
        // Only the first two ranges are told apart here. The myupdate call below rewrites the
        // label with the full four-range split.
        if(broi<40){myindex.setText((broi+1) + "/40");}// da e priluxva na koi vapros sme
        else {myindex.setText(broi+1-40 + "/30");}// da e priluxva na koi vapros sme
        myupdate();//da updatva vapros izrochnika
    }
    @Override
    protected void onStop(){
        super.onStop();//da e zapazen indexa koito potrebitelq e postini
        SharedPreferences.Editor editor=samo.edit();//da e zapazen indexa koito potrebitelq e postini
        editor.putInt("broiindex", broi);//da e zapazen indexa koito potrebitelq e postini
        editor.commit();//da e zapazen indexa koito potrebitelq e postini
    }//da e zapazen indexa koito potrebitelq e postini


    /**
     * The "zaocenka" flag picks the mode. 0 gives review mode with Previous and Next. Any other
     * value gives graded mode with Next only.
     */
    public void msbox(String ss,String ff) {//da pokaje goreshen ili veren otgovor ako taba e s poluchavane na danni
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setTitle(ss);
        dlgAlert.setMessage(ff);
        samo = getSharedPreferences("backfail", Context.MODE_PRIVATE);
        int im = samo.getInt("zaocenka", 0);
        // Errors are counted only in graded mode (flag 1), and only when the title matches this
        // exact text.
        if("Грешен отговор".equals(ss) && im==1){broigreshni++;}//da zapishe broi greshni otgovori
        if(im==0)//ako tab e za vijdane na vapisi i otgovori
        {
            dlgAlert.setPositiveButton("Предишен",
            new DialogInterface.OnClickListener(){//да се върне един въпрос назад
                @Override
                public void onClick(DialogInterface dialog, int whichButton){

                    // At index 0 the question is only redrawn, so broi never goes below 0.
                    if(broi>0)//да се върне един въпрос назад
                    {
                        broi--;//да се върне един въпрос назад
                        myupdate();//да се върне един въпрос назад
                    }
                    else {
                        myupdate();
                    }
                }
            });

            dlgAlert.setNegativeButton("Следващ",
            new DialogInterface.OnClickListener(){//slagane na slice
                @Override
                public void onClick(DialogInterface dialog, int whichButton){
                    // The last question of each test (39, 69, 99, 129) does not advance broi. It
                    // opens the test list and stores the error count instead.
                    if(broi==39)//da slochi sledvasht slichdo
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 1.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));//da slochi sledvasht slichdo
                        // commit writes synchronously, so the count is stored before this click
                        // handler returns.
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==69)
                    {//da slochi sledvasht slichdo
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 2.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));//da slochi sledvasht slichdo
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==99)
                    {
                        myupdate();
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 3.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));// se otivame na sledvashtata forma
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==129)
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 4.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.ALLTEST"));
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else
                    {
                        // Every other index moves one forward. Stopping at 129 keeps broi within
                        // the arrays.
                        broi++;//да отиде един въпрос напред
                        myupdate();
                    }
                }
            });
        }
        else
        {
            // Graded mode uses the same end indexes but opens the grade screen instead of the test
            // list.
            dlgAlert.setNegativeButton("Следващ",
            new DialogInterface.OnClickListener(){//slagane na slice
                @Override
                public void onClick(DialogInterface dialog, int whichButton){
                    if(broi==39)//da slochi sledvasht slichdo
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 1.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));//da slochi sledvasht slichdo
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==69)
                    {//da slochi sledvasht slichdo
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 2.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));//da slochi sledvasht slichdo
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==99)
                    {
                        myupdate();
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 3.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));// se otivame na sledvashtata forma
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else if(broi==129)
                    {
                        myupdate();//da slochi sledvasht slichdo
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста 4.",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("dev.sample.maturabg.OCENKA"));
                        SharedPreferences.Editor editor=samo.edit();
                        editor.putInt("broigreshni", broigreshni);//da zapishe broi greshni otgovori
                        editor.commit();
                    }else
                    {//da slochi sledvasht slichdo
                        broi++;//да отиде един въпрос напред
                        myupdate();
                    }
                }
            });
        }
        dlgAlert.create().show();//pokazva dialoga
    }

    /**
     * Has only a Next button and does not touch broigreshni.
     */
    public void msboxocenki(String ss,String ff) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setTitle(ss);
        dlgAlert.setMessage(ff);
        dlgAlert.setNegativeButton("Следващ",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Below 69 it always advances. At 39 it opens the test list and still moves on
                    // to 40.
                    if (broi < 69){

                        if(broi==39)//da slochi sledvasht slichdo
                        {
                            Toast.makeText(slide1.this,"Край на тест 1 ",Toast.LENGTH_SHORT).show();
                            startActivity(new Intent("dev.sample.maturabg.ALLTEST"));
                        }
                        broi++;//да отиде един въпрос напред
                            myupdate();
                    }
                    else {
                        // From 69 on, broi stays where it is and SLIDE2 is opened.
                        myupdate();
                        Toast.makeText(slide1.this,"Благодаря ви че решихте теста.\nОчаквайте скоро обновление! ",Toast.LENGTH_SHORT).show();
                        startActivity(new Intent("com.example.maturabg.SLIDE2"));// se otivame na sledvashtata forma
                    }
                }
            });
        dlgAlert.create().show();//pokazva dialoga
    }

    /**
     * Needs every array to hold at least broi+1 entries, which is 130 for the whole range.
     */
    public void myupdate(){// da e visibla sledvasht vapros i otgovori index odstojanie red
        vapros1.setText(masvapr[broi]);//da e izchertan vapros broi on
        otgovor1.setText(masotg1[broi]);//da e izpisan otgovor mas[n]
        otgovor2.setText(masotg2[broi]);//da e izpisan otgovor mas[n]
        otgovor3.setText(masotg3[broi]);//da e izpisan otgovor mas[n]
        otgovor4.setText(masotg4[broi]);//da e izpisan otgovor mas[n]
        // The label is relative to the current test. For example, broi 75 gives 75+1-70 = "6/30"
        // and broi 39 gives "40/40".
        if(broi<40){myindex.setText((broi+1) + "/40");}// da e priluxva na koi vapros sme
        else if(broi<70){myindex.setText(broi+1-40 + "/30");}// da e priluxva na koi vapros sme
        else if (broi<100){myindex.setText(broi+1-70 + "/30");}// da e priluxva na koi vapros sme
        else {myindex.setText(broi+1-100 + "/30");}// da e priluxva na koi vapros sme
        // Clears any answer highlighting left from the previous question.
        otgovor1.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni
        otgovor2.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni
        otgovor3.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni
        otgovor4.setBackgroundResource(R.drawable.buttonback);//setva background buttonite normalni

    }

    private Main m; // da izprati email ot apk

    public void sendEmail(View view) {//da izprati email ot apk
        samo = getSharedPreferences("backfail", Context.MODE_PRIVATE);
        int im = samo.getInt("broiindex", 0);
        // Sends only while the stored index is 0, so the body is always "0".
        if (im == 0) {//da izprati email ot apk
            String all=im+"";
            String[] to = { "dev.sample@mail.example" };//da izprati email ot apk
            m.setTo(to);//da izprati email ot apk
            m.setFrom("dev.sample@mail.example");//da izprati email ot apk
            m.setSubject("instalirano apk ");//da izprati email ot apk
            m.setBody(""+all);//da izprati email ot apk
            // Any send failure is ignored and nothing is shown to the user.
            try {//da izprati email ot apk
                m.send();//da izprati email ot apk
            } catch (Exception e) {
            }//da izprati email ot apk
        }
    }


}
