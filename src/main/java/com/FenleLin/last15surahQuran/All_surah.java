/*
 * Shows one surah's image and title and plays its audio, all picked by the index in
 * MainActivity.check, which onCreate refreshes from the intent extra before anything reads it.
 * onCreate fills the views once and wires Play and Pause to a single MediaPlayer held in mp, which
 * is created on the first Play tap. Back stops the audio and finishes the screen, and onDestroy
 * releases the player. On creation the screen also reloads the interstitial ad object that
 * MainActivity owns, and shows it if it is already loaded.
 */
package com.FenleLin.last15surahQuran;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Screen for one surah: shows its image and title and plays its audio, chosen by the list position
 * that MainActivity passes in the intent and stores in MainActivity.check (0 to 14).
 */
public class All_surah extends Activity {
	int checker;
	int mNext=0;
	/**
	 * Null until the first Play tap. After that the same player is kept, so Pause and Play resume
	 * at the current position instead of restarting.
	 */
	MediaPlayer mp ;
	Button play, pause;
TextView surahnames;
	ImageView SurahImgV;
	
	Integer[] soundArray={
		R.raw.s_adiyah, R.raw.s_qariah, R.raw.s_takuthr, R.raw.s_asr,
		R.raw.s_humazah, R.raw.s_fil, R.raw.s_quraish, R.raw.s_maun,R.raw.s_kauthar
		,R.raw.s_kafiron, R.raw.s_nasr, R.raw.s_masad, R.raw.s_iklas, R.raw.s_falak,
		R.raw.s_nas};
	
	
	
	/**
	 * Indexed by MainActivity.check. Entry i must be the image for the same surah as title i and
	 * sound i in the branches below; for example, index 3 pairs the asr drawable with "04-Surah
	 * Al-Asr" and R.raw.s_asr.
	 */
	private int[] imagearray = {R.drawable.adiyah,R.drawable.qariah,R.drawable.takathur, R.drawable.asr, R.drawable.humazah,
		R.drawable.fil_,R.drawable.quraish_,R.drawable.maun_, R.drawable.kauthar_, R.drawable.kafiron_, R.drawable.nasr_
		, R.drawable.masad_, R.drawable.iklas_,R.drawable.falak_
		,R.drawable.nas_};

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so these two calls
		// stay ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.al_fel);
		// Falls back to the current static value when the extra is absent, then writes the result
		// back so every later branch reads one place; an extra of 3 sets check to 3.
		MainActivity.check = getIntent().getIntExtra("check", MainActivity.check);
		
		// Uses the shared ad object built in MainActivity; none is asked for while MainActivity has
		// not been created in this process.
		InterstitialAdmob();
		
		SurahImgV = findViewById(R.id.SurahLV);
		pause = findViewById(R.id.btnPause);
		play = findViewById(R.id.btnPlay);
	

	
		surahnames = findViewById(R.id.textView1);
		

		

    // Each index sets the image from imagearray and a numbered title. A value outside 0 to 14
    // matches no branch and leaves the layout's own image and text.
    if (MainActivity.check==0)
		{
			SurahImgV.setImageResource(imagearray[0]);
			surahnames.setText("01-Surah Al-Adiyah");
		}
		else if(MainActivity.check==1)
		{
			SurahImgV.setImageResource(imagearray[1]);
			surahnames.setText("02-Surah Al-Qari'ah");
		} 
		else if(MainActivity.check==2)
		{
			SurahImgV.setImageResource(imagearray[2]);
			surahnames.setText("03-Surah At-Takathur");
		} 
		else if(MainActivity.check==3)
		{
			SurahImgV.setImageResource(imagearray[3]);
			surahnames.setText("04-Surah Al-Asr");
		}
		else if(MainActivity.check==4)
		{
			SurahImgV.setImageResource(imagearray[4]);
			surahnames.setText("05-Surah Al-Humazah");
		} 
		else if(MainActivity.check==5)
		{
			SurahImgV.setImageResource(imagearray[5]);
			surahnames.setText("06-Surah Al-Fil");
		}
		else if(MainActivity.check==6)
		{
			SurahImgV.setImageResource(imagearray[6]);
			surahnames.setText("07-Surah Al-Quraish");
		}
		else if(MainActivity.check==7)
		{
			SurahImgV.setImageResource(imagearray[7]);
			surahnames.setText("08-Surah Al-Maun");
		} 
		else if(MainActivity.check==8)
		{
			SurahImgV.setImageResource(imagearray[8]);
			surahnames.setText("09-Surah Al-Kauthar");
		}
		else if(MainActivity.check==9)
		{
			SurahImgV.setImageResource(imagearray[9]);
			surahnames.setText("10-Surah Al-Kafirun");
		} 
		else if(MainActivity.check==10)
		{
			SurahImgV.setImageResource(imagearray[10]);
			surahnames.setText("11-Surah Al-Nasr");
		} 
		else if(MainActivity.check==11)
		{
			SurahImgV.setImageResource(imagearray[11]);
			surahnames.setText("12-Surah Al-Masad");
		} 
		else if(MainActivity.check==12)
		{
			SurahImgV.setImageResource(imagearray[12]);
			surahnames.setText("13-Surah Al-Ikhlas");
		}

		else if(MainActivity.check==13)
		{
			SurahImgV.setImageResource(imagearray[13]);
			surahnames.setText("14-Surah Al-Falak");
		}
		
		else if(MainActivity.check==14)
		{
			SurahImgV.setImageResource(imagearray[14]);
			surahnames.setText("15-Surah An-Nas");
		}
		
		
		

		
		
		 play.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// When a player already exists, pausing and then starting resumes from where
					// it stopped, so tapping Play during playback just continues without
					// restarting.
					if (mp != null){
	                    mp.pause();
	                }
	                // Create a new Media Player
	                if(mp==null) {
					// MediaPlayer.create returns a prepared player, so start can follow at once.
					// The resource chosen here follows the same index order as imagearray.
					if (MainActivity.check==0)
					{
					mp = MediaPlayer.create(getApplicationContext(),R.raw.s_adiyah);
					}
					else if(MainActivity.check==1)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_qariah);
					} 
					else if(MainActivity.check==2)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_takuthr);
					} 
					else if(MainActivity.check==3)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_asr);
					}
					else if(MainActivity.check==4)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_humazah);
					} 
					else if(MainActivity.check==5)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_fil);
					}
					else if(MainActivity.check==6)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_quraish);
					}
					else if(MainActivity.check==7)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_maun);
					} 
					else if(MainActivity.check==8)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_kauthar);
					}
					else if(MainActivity.check==9)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_kafiron);
					} 
					else if(MainActivity.check==10)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_nasr);
					} 
					else if(MainActivity.check==11)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_masad);
					} 
					else if(MainActivity.check==12)
					{
						 mp = MediaPlayer.create(getApplicationContext(),R.raw.s_iklas);
					}

					else if(MainActivity.check==13)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_falak);
					}
					
					else if(MainActivity.check==14)
					{
						mp = MediaPlayer.create(getApplicationContext(),R.raw.s_nas);
					}
	              
	                   mp.start();
	                     
	                }
	                else{
	                		
	                    mp.start();
	             
	                }
	            
				}
			});
		 
		 pause.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Pausing keeps the position, so the next Play resumes from it.
					if (mp != null){
						mp.pause();
					}

				}
			});

	}
	

	public void onBackPressed() 
	{
		// stop ends the sound right away as the screen closes; the player itself is released later
		// in onDestroy.
		finish();
		if (mp != null){
            mp.stop();
        }
		
	}
	
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player however this screen is left.
		if (mp != null){
			mp.release();
		}
	}
	
	
	
	
	 
	 public void InterstitialAdmob() 	
		{	 	
		if (MainActivity.interstitialAd == null) {
			return;
		}
		// Prepare the Interstitial Ad Request
		 	
		PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.build();
		
		// Initiate the Interstitial request
		 	
		MainActivity.interstitialAd.loadAd(adRequest);
		 	
		// isLoaded reports only whether an ad is ready at this moment. When it is not, the
		// onAdLoaded listener set in MainActivity shows the ad once this load finishes.
		if (MainActivity.interstitialAd.isLoaded()) 
			{		 		// Show the Interstitial
		 		
		 		MainActivity.interstitialAd.show();			 	
		 	} 	
		}

}
