/*
 * Shows a list of text pages, read from a string-array resource, one page at a time in a WebView,
 * with a cover image shown first. `actual` holds the index of the current page and is shared by
 * the previous and next buttons and by the page-jump dialog; each one updates the WebView and the
 * "current of total" text views. Other buttons open a store listing, an email chooser and a
 * profile link. Interstitial ads are requested in onCreate and again on some clicks, and the
 * banner loads once. onCreate must run before any click, since it fills `pages` and the view
 * fields.
 */
package com.lornezo.differentwaysdifferentage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;

@SuppressLint("NewApi")
public class Main extends Activity implements View.OnClickListener {
	 WebView screen;
	 int i = 0;
	 /**
	  * Starts at -1 while the cover is shown, so the first next click moves to index 0.
	  */
	 int actual = -1;
	 int tengah = 0;
	 int ambil = 0;
     /**
      * The %s is filled with a page's text through String.format, inside a body with justified
      * text.
      */
     String htmlText = "<html><body style=\"text-align:justify\"> %s </body></Html>";
     String[] pages;
     private String m_Text = "";
     
     //TIMER//
     private Timer myTimer;
     
     ///google ad////
    private InterstitialAd interstitial;
    ///////////////////////////////////////////////////////////button
    Button next;
    Button previous;
    Button share;
    Button rate;
    Button fb;
    Button mail;
    TextView halaman;
    TextView awal;
    TextView akhir;
   
    
    /**
     * Each call builds a new interstitial, replaces the field and requests an ad; the listener
     * shows the ad as soon as it has loaded.
     */
    private void initInteristitialAds() {
        interstitial = new InterstitialAd(Main.this);        
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);        
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                if (interstitial.isLoaded()) {
                	interstitial.show();
                }
            }
        });
    }
    
     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_main);
         Context context = getApplicationContext();
         CharSequence text = "Scroll Tulisan Untuk Melihat Keseluruhan Halaman";
         int duration = Toast.LENGTH_LONG;

         Toast toast = Toast.makeText(context, text, duration);
         toast.show();
       //Initialize Google Ad Mob interstitial
         this.initInteristitialAds();
         /// Google Ad Mob Banner//
         AdView adView = this.findViewById(R.id.adView);
         // The banner request marks the emulator as a test device.
         AdRequest request = new AdRequest.Builder()
        		 			 .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
        		 			 .build();
        
        adView.loadAd(request);
        
         next = findViewById(R.id.button2);
         share = findViewById(R.id.button3);
         rate = findViewById(R.id.button4);
         fb = findViewById(R.id.button5);
         mail = findViewById(R.id.button6);
         screen = findViewById(R.id.webView1);
         screen.getSettings().setJavaScriptEnabled(true);
         // The base URL lets the relative 'cover.jpg' resolve against the app's drawable
         // resources, so the cover shows until a page is chosen.
         screen.loadDataWithBaseURL("file:///android_res/drawable/", "<img src='cover.jpg' style='width: 100%' />", "text/html", "utf-8", null);
         halaman = findViewById(R.id.textView2);
         awal = findViewById(R.id.textView3);
         akhir = findViewById(R.id.textView4);
         previous = findViewById(R.id.button1);

         next.setOnClickListener(this);
         previous.setOnClickListener(this);                  
         share.setOnClickListener(this);                  
         rate.setOnClickListener(this);                  
         fb.setOnClickListener(this);                  
         mail.setOnClickListener(this);   
         // Read all pages from the resource file.
         pages = getResources().getStringArray(R.array.country);
         // Logs every page string that was read, one entry per page.
         for (String string : pages) {
              Log.i("--: VALUE :--", "string = " + string);
         }
     }

     @Override
    public void onClick(View view) {
    	 if(view.getId() == R.id.button4) {
	    		// Opens the app's store listing with a plain view intent.
	    		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.lornezo.differentwaysdifferentage"); 
	    		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    		startActivity(intent);    		    		    		
		 }
    	 if(view.getId() == R.id.button6) {
    		 Intent i = new Intent(Intent.ACTION_SEND);
    		 // The message/rfc822 type asks for apps that handle email; if starting the chooser
    		 // throws ActivityNotFoundException, a toast is shown instead.
    		 i.setType("message/rfc822");
    		 i.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
    		 i.putExtra(Intent.EXTRA_SUBJECT, "Different Ways Different Age");
    		 i.putExtra(Intent.EXTRA_TEXT   , "");
    		 try {
    		     startActivity(Intent.createChooser(i, "Send mail..."));
    		 } catch (ActivityNotFoundException ex) {
    			 Context context = getApplicationContext();
    	         CharSequence text = "Aplikasi Email Tidak Ditemukan!";
    	         int duration = Toast.LENGTH_SHORT;

    	         Toast toast = Toast.makeText(context, text, duration);
    	         toast.show();
    		 }
    	 }
    	 if(view.getId() == R.id.button5) {
    		Uri uri = Uri.parse("https://social.example/profile"); 
	    	Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    	startActivity(intent);
    	 }
    	 // These checks read `actual` before this click's navigation changes it, and they run for
    	 // any button. For example, a click made while index 25 (page 26) is shown requests a new
    	 // ad.
    	 if(actual == 25){
    		 initInteristitialAds();
    	 }
    	 if(actual == 50){
    		 initInteristitialAds();
    	 }
    	 if(actual == 75){
    		 initInteristitialAds();
    	 }
    	 if(actual == 100){
    		 initInteristitialAds();
    	 }
    	 if(actual == 125){
    		 initInteristitialAds();
    	 }
    	 if(actual == 132){
    		 initInteristitialAds();
    	 }
    	 if(view.getId() == R.id.button1) {
    		           // Clamped at 0, so a click from the cover (-1) gives max(0, -2) = 0 and
    		           // shows the first page.
    		           actual = Math.max(0, actual - 1);
	    	           String page = pages[actual];
	    	           // Scrolls back to the top so the new page does not open at the old scroll
	    	           // position.
	    	           screen.setScrollY(0);
	  	               screen.loadData(String.format(htmlText, page), "text/html", "utf-8");
	  	             // Shows a 1-based page number, while `actual` stays 0-based.
	  	             awal.setText(Integer.toString(actual+1));
	  	          akhir.setText(Integer.toString(pages.length));
    	 }
    	 if(view.getId() == R.id.button2) {
	           // Clamped at the last index. With 133 pages, a click at index 132 stays at 132.
	           actual = Math.min(actual + 1, pages.length - 1);
	           String page = pages[actual];
	           screen.setScrollY(0);
  	           screen.loadData(String.format(htmlText, page), "text/html", "utf-8");
  	         awal.setText(Integer.toString(actual+1));
  	          akhir.setText(Integer.toString(pages.length));
    	 }
    	 if(view.getId() == R.id.button3) {
    	 //SEARCH TO NUMBER FUNCTION//    		 	
    	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	 builder.setTitle("Cari Halaman : ");

    	 // Set up the input
    	 final EditText input = new EditText(this);
    	 // Specify the type of input expected; a phone-style numeric keypad
    	 input.setInputType(InputType.TYPE_CLASS_PHONE);
    	 // The phone input type gives a numeric keypad, but it does not stop non-digit text, so
    	 // the parse below can still fail.
    	 builder.setView(input);
    	 input.setHint("Jangan Kosong ...");
    	 // Set up the buttons
    	 builder.setPositiveButton("OK", new DialogInterface.OnClickListener() { 
    		          @SuppressLint("NewApi")
					@Override
    		          public void onClick(DialogInterface dialog, int which) {
    		              m_Text = input.getText().toString();
    		              try {
    		                  // Text that cannot be parsed becomes -1, which falls into the "not
    		                  // found" branch.
    		                  ambil = Integer.valueOf(m_Text);
    		              } catch (NumberFormatException e) {
    		                  // Unparsable input is treated as a page that does not exist
    		                  ambil = -1;
    		              }
    		              // Typed numbers are 1-based, but 0 is also accepted and shows the first
    		              // page, just as 1 does.
    		              if (ambil == 0){
    		            	  String page = pages[ambil];
    		 	           screen.loadData(String.format(htmlText, page), "text/html", "utf-8");
    		 	           awal.setText(Integer.toString(ambil+1));
    		 	           akhir.setText(Integer.toString(pages.length));
    		 	          	     actual = ambil;
    		              } else if(ambil < 0 || ambil > pages.length){
    		            	  	 Context context = getApplicationContext();
    		  		             CharSequence text = "Halaman Tidak Ditemukan!";
    		  		             int duration = Toast.LENGTH_SHORT;
    		  		             Toast toast = Toast.makeText(context, text, duration);
    		  		             toast.show();    		            	   
    		              } else{
    		            	  	 String page = pages[ambil - 1];
    	   		 	         screen.loadData(String.format(htmlText, page), "text/html", "utf-8");
    	   		 	         // Shows the typed text as entered, so "007" is displayed as-is even
    	   		 	         // though it parsed to 7.
    	   		 	         awal.setText(m_Text);
    	   		 	         akhir.setText(Integer.toString(pages.length));
    	   		 	          	// Stores the 0-based index so that the next and previous buttons
    	   		 	          	// continue from the page that was jumped to.
    	   		 	          	actual = ambil-1;
    		                } 
    		          }
    		      });
    		      builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
    		          @Override
    		          public void onClick(DialogInterface dialog, int which) {
    		              // Closes the dialog without changing the page.
    		              dialog.cancel();
    		          }
    		      });
    		      builder.show();
	     }
		
	}
}
