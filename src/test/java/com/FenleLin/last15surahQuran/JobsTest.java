/*
 * Robolectric tests that start the app from its manifest launcher intent and drive it through the
 * UI. They cover the surah list, opening a surah screen by tapping a row, recitation playback, and
 * the rate dialog that back raises, with its store links and web fallback. They also cover the
 * options menu and the interstitial ad. Most tests share the fully set-up MainActivity from the
 * Before method, and surah screens are built from the intent the tap really started. Stubbed ad
 * loads and dialog clicks only take effect once the main looper runs its posted work.
 */
package com.FenleLin.last15surahQuran;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/** Each job started as Android starts the app: from the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Replaced in the interstitial test by an instance that is only created, so that test sees the
	 * ad before any resume step.
	 */
	private MainActivity main;

	@Before
	public void launch() throws Exception {
		// setup runs create, start, postCreate, resume and visible, so the list and menu are ready
		// when each test begins.
		main = launcher().setup().get();
	}

	/**
	 * Takes the class from the package's launcher intent rather than naming it; asSubclass throws
	 * if the manifest launches something other than MainActivity or a subclass of it.
	 */
	private static ActivityController<MainActivity> launcher() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(MainActivity.class), intent);
	}

	/**
	 * Fails unless the tapped row starts All_surah; getNextStartedActivity also consumes that
	 * intent, so later checks see only newer starts.
	 */
	private ActivityController<All_surah> open(int row) {
		ListView list = main.findViewById(R.id.MainLv);
		// A null convertView makes the adapter inflate a fresh row, and performItemClick then
		// reaches the list's item listener.
		list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(All_surah.class.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(All_surah.class, started).setup();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsFifteenSurahs() {
		ListView list = main.findViewById(R.id.MainLv);
		ListAdapter adapter = list.getAdapter();
		assertEquals(15, adapter.getCount());
		for (int i = 0; i < 15; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(main.SurahDes[i], text(row, R.id.tvDes));
			assertEquals(main.SurahEng[i], text(row, R.id.tvEng));
			assertEquals(main.SurahUrdu[i], text(row, R.id.tvUrdu));
		}
	}

	@Test
	public void tapOpensSurahImageAndTitle() {
		// Index 14 is the fifteenth and last row, which the title checks below expect to be
		// An-Nas.
		All_surah surah = open(14).get();
		ImageView image = surah.findViewById(R.id.SurahLV);
		assertEquals(R.drawable.nas_, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals("15-Surah An-Nas", text(surah.getWindow().getDecorView(), R.id.textView1));
		// The process dies in the background and only this screen comes back, from its intent.
		MainActivity.check = 0;
		MainActivity.interstitialAd = null;
		// A non-null Bundle makes this creation a restore, as after the process was killed.
		surah = Robolectric.buildActivity(All_surah.class, surah.getIntent()).setup(new Bundle()).get();
		assertEquals("15-Surah An-Nas", text(surah.getWindow().getDecorView(), R.id.textView1));
	}

	@Test
	public void playPauseAndBackDriveRecitation() {
		// Without a media info Robolectric cannot give a source to the player; this one has a 500
		// ms duration and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ActivityController<All_surah> screen = open(3);
		All_surah surah = screen.get();
		surah.findViewById(R.id.btnPause).performClick();
		// Pausing before any play must not create a player.
		assertNull(surah.mp);
		surah.findViewById(R.id.btnPlay).performClick();
		ShadowMediaPlayer player = shadowOf(surah.mp);
		// Calls made in the wrong state now act as on a device instead of passing silently, so a
		// misordered call shows up in the states checked below.
		player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		assertEquals(R.raw.s_asr, player.getSourceResId());
		assertEquals(State.STARTED, player.getState());
		surah.findViewById(R.id.btnPause).performClick();
		assertEquals(State.PAUSED, player.getState());
		surah.findViewById(R.id.btnPlay).performClick();
		// A second play on a running player must leave this same player started.
		surah.findViewById(R.id.btnPlay).performClick();
		assertEquals(State.STARTED, player.getState());
		surah.onBackPressed();
		assertTrue(surah.isFinishing());
		assertEquals(State.STOPPED, player.getState());
		// Destroy must release the player, which moves it from STOPPED to END.
		screen.destroy();
		assertEquals(State.END, player.getState());
	}

	/**
	 * Back on the list must not leave at once; it raises a dialog, and the most recent dialog is
	 * returned.
	 */
	private AlertDialog rateDialog() {
		main.onBackPressed();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs any work the click posted before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(main).getNextStartedActivity().getDataString();
	}

	@Test
	public void backShowsRateDialogWhoseButtonsOpenTheStore() {
		AlertDialog dialog = rateDialog();
		String name = main.getString(R.string.app_name);
		assertEquals(" Rate App " + name, shadowOf(dialog).getTitle().toString());
		assertEquals("If you like " + name + " .Thanks for Your Support !", shadowOf(dialog).getMessage().toString());
		ImageView icon = dialog.findViewById(android.R.id.icon);
		assertEquals(R.drawable.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertEquals("market://details?id=com.FenleLin.last15surahQuran", press(dialog, DialogInterface.BUTTON_NEGATIVE));
		// A fresh dialog is raised because the first one is gone after its button was pressed.
		assertEquals("market://search?q=pub:Sample Dev Studio", press(rateDialog(), DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void storeButtonsOpenWebPagesWhenNoAppHandlesMarket() {
		String web = "https://play.google.com/store/apps/details?id=com.FenleLin.last15surahQuran";
		String search = "https://play.google.com/store/search?q=pub:Sample Dev Studio";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		for (String page : new String[] { web, search }) {
			shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
		}
		// With this on, starting an activity that nothing resolves throws, so the market links
		// fail and the app must fall back to the web pages registered above.
		shadowOf(main.getApplication()).checkActivities(true);
		assertEquals(web, press(rateDialog(), DialogInterface.BUTTON_NEGATIVE));
		assertEquals(search, press(rateDialog(), DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void settingsMenuItemIsHandled() {
		assertNotNull(main.getActionBar());
		RoboMenu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		// clickMenuItem returns true only when the activity reports the item handled.
		assertTrue(shadowOf(main).clickMenuItem(R.id.action_settings));
	}

	@Test
	public void interstitialIsRequestedAndShownOnListAndEachSurah() throws Exception {
		main = launcher().create().get();
		PublisherInterstitialAd ad = MainActivity.interstitialAd;
		assertEquals(main.getString(R.string.Wall), ad.getAdUnitId());
		// A one-element array lets the anonymous listener raise the count.
		int[] loads = {0};
		AdListener shows = ad.getAdListener();
		// Wraps the app's listener so loads are counted while its own reaction still runs.
		ad.setAdListener(new AdListener() {
			public void onAdLoaded() {
				loads[0]++;
				shows.onAdLoaded();
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, loads[0]);
		// The stub sets loaded on delivery and clears it only in show, so false here proves the
		// app showed the ad.
		assertFalse(ad.isLoaded());
		open(0);
		assertSame(ad, MainActivity.interstitialAd);
		// The second load arrives during the controller steps inside open, with no explicit idle.
		assertEquals(2, loads[0]);
		assertFalse(ad.isLoaded());
	}
}
