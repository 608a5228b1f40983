/*
 * Lists the fifteen surahs with an English name, an Arabic-script name and a number, and opens
 * All_surah for the tapped row. The position goes both into the static check field and into the
 * "check" intent extra. On creation it builds the shared interstitial ad, which shows itself as
 * soon as it loads and which All_surah reloads later. Back does not leave the screen; it opens a
 * dialog with Rate, More and Exit choices, where Exit ends the whole process.
 */
package com.FenleLin.last15surahQuran;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity {

	/**
	 * Tapped row position (0 to 14), shared with All_surah through this static field and read
	 * there when that screen opens. The intent carries it too, so a recreated All_surah gets it
	 * back.
	 */
	public static int check;
	ListView MainLV;

	MainAdapter adapter;
	/**
	 * Static so that All_surah can reload and show the same ad. Each MainActivity.onCreate
	 * replaces it with a new instance.
	 */
	public static PublisherInterstitialAd interstitialAd;

	/**
	 * SurahEng, SurahUrdu and SurahDes are parallel: index i in each describes one surah, and that
	 * same i becomes check, so the order must match All_surah's arrays and branches.
	 */
	String[] SurahEng = { "Al-Adiyah", "Al-Qari’ah", "At-Takathur", "Al-Asr",
			"Al-Humazah", "Al_Fil", "Al-Quraish", "Al-Maun", "Al-Kauthar",
			"Al-Kafirun", "Al-Nasr", "Al-Masad", "Al-Ikhlas", "Al-Falak",
			"An-Nas" };

	String[] SurahUrdu = { "سورة العاديات", "سورة القارعة", "سورة التكاثر",
			"سورة العصر", "سورة الهمزة", "سورة الفيل", "سورة قريش",
			"سورة الماعون", "سورة الكوثر", "سورة الكافرون", "سورة النصر",
			"سورة المسد", "سورة الإخلاص", "سورة الفلق", "سورة الـناس" };
	String[] SurahDes = { "01", "02", "03", "04", "05", "06", "07", "08", "09",
			"10", "11", "12", "13", "14", "15" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		InterstitialAdmob();
		MainLV = findViewById(R.id.MainLv);

		adapter = new MainAdapter(MainActivity.this, SurahEng, SurahUrdu,
				SurahDes);
		MainLV.setAdapter(adapter);

		MainLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> a, View v, int position,
					long id) {
				// Position 0 is the first row, Al-Adiyah, which All_surah shows as "01-Surah
				// Al-Adiyah".
				check = position;

				Intent intent = new Intent(getApplicationContext(),
						All_surah.class);
				intent.putExtra("check", position);
				startActivity(intent);

			}
		});

	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed here without any action.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void onBackPressed() {

		// The activity is not finished here, so back keeps the list on screen behind the dialog.
		rate_dlg();
	}

	public void rate_dlg() {
		AlertDialog.Builder dlg_Rate = new AlertDialog.Builder(this);
		dlg_Rate.setTitle(" Rate App " + getString(R.string.app_name));
		dlg_Rate.setIcon(R.drawable.ic_launcher);
		dlg_Rate.setMessage("If you like " + this.getString(R.string.app_name)
				+ " .Thanks for Your Support !");

		dlg_Rate.setNegativeButton("Rate", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// A market: link needs a store app to handle it. Without one, startActivity throws
				// ActivityNotFoundException and the catch opens the same page over https.
				Uri uri = Uri.parse("market://details?id="
						+ getApplicationContext().getPackageName());
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(i);
				} catch (ActivityNotFoundException anfe) {
					uri = Uri
							.parse("https://play.google.com/store/apps/details?id="
									+ getApplicationContext()
											.getPackageName());
					i = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(i);
				}

			}

		});
		dlg_Rate.setPositiveButton("More", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
			

				// Falls back to the web store page, as Rate does.
				try {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("market://search?q=pub:"
									+ "Sample Dev Studio")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/search?q=pub:"
									+ "Sample Dev Studio")));
				}
			

	}
		});
		dlg_Rate.setNeutralButton("Exit", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				// Ends the whole process, not just this activity, so further lifecycle callbacks
				// such as onDestroy are not guaranteed to run.
				System.exit(0);
			}
		});

		dlg_Rate.show();
	}

	public void InterstitialAdmob() {
		// Create the Interstitial Ad and set the adUnitId
		interstitialAd = new PublisherInterstitialAd(this);
		// Defined in res/values/strings.xml
		interstitialAd.setAdUnitId(getString(R.string.Wall));

		PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
				.build();
		interstitialAd.loadAd(adRequest);

		// The listener shows the ad as soon as loading finishes, so it can appear over the list
		// right after launch. All_surah relies on this same listener when it reloads.
		interstitialAd.setAdListener(new AdListener() {
			public void onAdLoaded() {
				if (interstitialAd.isLoaded())

				{
					interstitialAd.show();
				}
			}
		});

	}

}
