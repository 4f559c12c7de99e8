/*
 * Shows a screen where each touch-down plays a sound and runs a short one-shot frame animation,
 * both chosen from values stored in the private "cube2settings" preferences file. onCreate builds
 * the layout, adds a banner ad in code, starts loading an interstitial, sets the greeting text and
 * wires the play_pause button. onTouchEvent rereads the same preferences on every ACTION_DOWN, so
 * values written to that file take effect on the next touch without recreating the activity. The
 * mediaPlayer field carries over between touches, which is how most sounds avoid overlapping,
 * while frameAnimation is rebuilt on each touch and started through a runnable posted to the image
 * view.
 */
package naveen.TouchMeKissU;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class MainActivity1 extends Activity {

	/**
	 * Stays null until onCreate creates it; MainAdListener is given this activity, and what it
	 * does with the ad lives in that class.
	 */
	InterstitialAd interstitialAd = null;
	/**
	 * One player shared by all touches; it is null until the first touch that plays a sound, and
	 * each new clip replaces the previous instance rather than adding a second one.
	 */
	MediaPlayer mediaPlayer;
	String ownKissImage = "";
	String savedName = "";
	String savedShape = "";
	private String testLabel = "Demo";

	private String primaryKey = "YOUR_PRIMARY_KEY";
	private String secondaryKey = "YOUR_SECONDARY_KEY";

	/**
	 * Built in code rather than declared in the layout, so it only exists once onCreate has run
	 * and appended it to rootViewGroup.
	 */
	AdView bannerAd;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// remove Title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Comes after requestWindowFeature because Android rejects window feature requests once
		// content has been set; findViewById calls below also need this layout in place.
		this.setContentView(R.layout.main2);
		
		//Banner ad setting
		this.bannerAd = new AdView(this);	    
	    // The banner reads its unit id from R.string.ad_unit_idb, while the interstitial further
	    // down uses R.string.ad_unit_id, so the two ads can be configured separately.
	    bannerAd.setAdUnitId(getResources().getString( R.string.ad_unit_idb));
	    bannerAd.setAdSize(AdSize.BANNER);
	    bannerAd.setAdListener(new BannerAdListener(MainActivity1.this));
	    LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
	    RelativeLayout.LayoutParams  params = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	    // Appended as the last child of rootViewGroup, so it sits after whatever main2 already
	    // places there, full width and only as tall as its content.
	    layout.addView(bannerAd, params); 
	   //Banner ad loading
	    AdRequest adRequest = new AdRequest.Builder().build();      
	    // Loading is asynchronous; onCreate continues at once, and results reach BannerAdListener
	    // rather than this method.
	    bannerAd.loadAd(adRequest);  
	    
		
		// admob initialization
		this.interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest1);
		// The listener is attached after loadAd has already been called, and MainAdListener
		// receives this activity in both arguments.
		this.interstitialAd.setAdListener(new MainAdListener(MainActivity1.this, MainActivity1.this));

		// Same file and key names that onTouchEvent reads, so the greeting shown here and the one
		// refreshed on touch come from one source.
		SharedPreferences prefs = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		String myname = prefs.getString("name", "");
		// A name counts only with two or more characters: the default "" or a single letter such
		// as "A" falls through to "Dear", while "Al" is shown as is.
		if (myname.length() > 1) 
		{
		// Any failure finding or casting txt1 is swallowed, leaving the layout's own text in
		// place.
		try 
		{
		TextView t = (TextView) findViewById(R.id.txt1);
		t.setText(myname);
		} 
		catch (Exception e) {
		}
		}
		else
		{
		try {
		TextView t = (TextView) findViewById(R.id.txt1);
		t.setText("Dear");
		} catch (Exception e) {
		}
		}
		
		// The click behaviour for play_pause lives in SettingsButtonListener, which is handed this
		// activity.
		Button btn = (Button) findViewById(R.id.play_pause);
		btn.setOnClickListener(new SettingsButtonListener(MainActivity1.this));

	}

	/* Closes the activity on back press */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity, yet the method returns false for every key, back included,
		// and never calls super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			MainActivity1.this.finish();
		}
		return false;
	}

	/**
	 * Kept as a field rather than a local so the current animation stays reachable from the
	 * activity after onTouchEvent returns; each touch-down replaces it.
	 */
	AnimationDrawable frameAnimation;

	/**
	 * Only ACTION_DOWN does any work: it reads four preference values, picks and plays a sound,
	 * assembles frames, shows them in img1 and posts a StartRunnable; every action, down or not,
	 * returns true.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A fresh drawable per touch means frames never pile up across taps; the previous
			// animation is simply dropped when img1 gets the new one.
			frameAnimation = new AnimationDrawable();

			SharedPreferences prefs1 = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);

			// Defaults matter here: an empty "ownkiss" means no custom frame, "cube2_shape" falls
			// back to "lips1", and "set_sound" falls back to "Mute", which plays nothing.
			String image1 = prefs1.getString("ownkiss", "");
			String mynamee = prefs1.getString("name", "");
			String mykiss = prefs1.getString("cube2_shape", "lips1");
			String sk = prefs1.getString("set_sound", "Mute");


			// "kiss" always restarts, so rapid taps cut the clip off. The old player is released
			// first; on the first touch mediaPlayer is null and release throws, which the catch
			// absorbs.
			if (sk.equals("kiss")) {
				try {
					mediaPlayer.release();
				} catch (Exception e) {
				}
				mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss);
				mediaPlayer.start();
			}
			// From here on every sound follows one rule: a new clip starts only when there is no
			// player yet or the current one has stopped, so taps during playback add no sound,
			// unlike "kiss" above. Example: two taps 0.2 s apart with a 1 s clip give one
			// playback. The isPlaying check ignores which clip is playing, so a newly chosen sound
			// is heard only after the old clip ends.
			if (sk.equals("kiss1")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						// The finished player is released before the new one is made; any exception
						// is ignored.
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss1);
						mediaPlayer.start();
					}
				} else {
					// First sound of this activity: nothing to release, so the player is created
					// and started directly.
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss1);
					mediaPlayer.start();
				}
			}

			if (sk.equals("kiss2")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss2);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss2);
					mediaPlayer.start();
				}
			}

			if (sk.equals("kiss3")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss3);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss3);
					mediaPlayer.start();
				}
			}

			if (sk.equals("kiss4")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss4);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss4);
					mediaPlayer.start();
				}
			}

			if (sk.equals("kiss5")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss5);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss5);
					mediaPlayer.start();
				}
			}
			
			if (sk.equals("kiss6")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss6);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss6);
					mediaPlayer.start();
				}
			}
			
			
			if (sk.equals("kiss7")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss7);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss7);
					mediaPlayer.start();
				}
			}
			
			if (sk.equals("kiss8")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss8);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss8);
					mediaPlayer.start();
				}
			}

			if (sk.equals("kiss9")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss9);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.kiss9);
					mediaPlayer.start();
				}
			}

			if (sk.equals("bigkiss")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.bigkiss);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.bigkiss);
					mediaPlayer.start();
				}
			}

			if (sk.equals("blowkiss")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.blowkiss);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.blowkiss);
					mediaPlayer.start();
				}
			}

			if (sk.equals("blowkiss1")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.blowkiss1);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.blowkiss1);
					mediaPlayer.start();
				}
			}
			
			if (sk.equals("blowkiss2")) {
				if (mediaPlayer != null) {
					if (!mediaPlayer.isPlaying()) {
						try {
							mediaPlayer.release();
						} catch (Exception e) {
						}
						mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.blowkiss2);
						mediaPlayer.start();
					}
				} else {
					mediaPlayer = MediaPlayer.create(MainActivity1.this, R.raw.blowkiss2);
					mediaPlayer.start();
				}
			}

			// "Mute" does nothing, and so does any stored value matching none of the names above;
			// a clip already playing is not stopped and runs to its end.
			if (sk.equals("Mute")) {

			}
			// Refreshed on every touch, but unlike onCreate a name of one character or less leaves
			// the current text alone instead of switching to "Dear".
			if (mynamee.length() > 1) {
				try {
					TextView t = (TextView) findViewById(R.id.txt1);
					t.setText(mynamee);
				} catch (Exception e) {

				}
			}
			// A custom image, when its path names an existing file, becomes the first frame at 400
			// ms, ahead of the shape frames; any failure while decoding is swallowed and the
			// animation goes on without it.
			if (image1.length() > 1) {
				try {
					File f = new File(image1);
					if (f.exists()) {

						// The file is decoded at full size on every touch-down; nothing is cached
						// between taps.
						Bitmap bm1 = BitmapFactory
								.decodeFile(image1);
						BitmapDrawable d1 = new BitmapDrawable(bm1);
						frameAnimation.addFrame(d1, 400);

					}
				} catch (Exception e) {

				}

			}

			// Always true for the "lips1" default; an empty or one-character stored value skips
			// all shape frames.
			if (mykiss.length() > 1) 
			{
				try {
					// Shapes lips1 to lips24 add the same drawable four times at 400 ms, holding
					// it 1600 ms; lips25, lips26 and lips30 add one 400 ms frame; lips27 to lips29
					// and lips31 to lips33 add one 900 ms frame. Each test uses equals on the
					// whole string, so "lips1" never matches "lips10", and an unknown name adds
					// nothing.
					if (mykiss.equals("lips1")) 
					{
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips1), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips1), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips1), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips1), 400);
					}
					if (mykiss.equals("lips2")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips2), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips2), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips2), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips2), 400);
					}
					if (mykiss.equals("lips3")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips3), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips3), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips3), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips3), 400);
					}
					if (mykiss.equals("lips4")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips4), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips4), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips4), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips4), 400);
					}
					if (mykiss.equals("lips5")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips5), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips5), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips5), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips5), 400);
					}
					if (mykiss.equals("lips6")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips6), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips6), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips6), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips6), 400);
					}
					if (mykiss.equals("lips7")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips7), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips7), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips7), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips7), 400);
					}
					if (mykiss.equals("lips8")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips8), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips8), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips8), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips8), 400);
					}
					if (mykiss.equals("lips9")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips9), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips9), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips9), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips9), 400);
					}
					
					if (mykiss.equals("lips10")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips10), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips10), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips10), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips10), 400);
					}
					if (mykiss.equals("lips11")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips11), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips11), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips11), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips11), 400);
					}
					if (mykiss.equals("lips12")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips12), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips12), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips12), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips12), 400);
					}
					if (mykiss.equals("lips13")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips13), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips13), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips13), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips13), 400);
					}
					if (mykiss.equals("lips14")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips14), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips14), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips14), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips14), 400);
					}
					if (mykiss.equals("lips15")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips15), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips15), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips15), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips15), 400);
					}
					if (mykiss.equals("lips16")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips16), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips16), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips16), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips16), 400);
					}
					if (mykiss.equals("lips17")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips17), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips17), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips17), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips17), 400);
					}
					
					if (mykiss.equals("lips18")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips18), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips18), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips18), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips18), 400);
					}
					if (mykiss.equals("lips19")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips19), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips19), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips19), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips19), 400);
					}
					if (mykiss.equals("lips20")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips20), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips20), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips20), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips20), 400);
					}
					if (mykiss.equals("lips21")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips21), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips21), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips21), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips21), 400);
					}
					if (mykiss.equals("lips22")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips22), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips22), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips22), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips22), 400);
					}
					
					if (mykiss.equals("lips23")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips23), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips23), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips23), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips23), 400);
					}
					
					
					if (mykiss.equals("lips24")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips24), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips24), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips24), 400);
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips24), 400);
					}
					
					
					// From here on each shape adds a single frame, so its time on screen is just
					// that frame's duration.
					if (mykiss.equals("lips25")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips25), 400);
					}
					
					
					if (mykiss.equals("lips26")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips26), 400);
					}
					
					
					// 900 ms rather than 400, so this shape holds longer than the four-frame
					// shapes' individual frames but shorter than their 1600 ms total.
					if (mykiss.equals("lips27")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips27), 900);
					}
					
					
					if (mykiss.equals("lips28")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips28), 900);
					}
					
					if (mykiss.equals("lips29")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips29), 900);
					}
					
					if (mykiss.equals("lips30")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips30), 400);
					}
					
					if (mykiss.equals("lips31")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips31), 900);
					}
					
					if (mykiss.equals("lips32")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips32), 900);
					}
					
					if (mykiss.equals("lips33")) {
						frameAnimation.addFrame(getResources().getDrawable(
								R.drawable.lips33), 900);
					}

				} catch (Exception e) {

				}

			}

			// Always added last, after any custom and shape frames, so the animation has at least
			// one frame even when nothing else matched. Example: a custom image plus "lips1" gives
			// 400 + 4 × 400 + 400 = 2400 ms in total.
			frameAnimation.addFrame(
					getResources().getDrawable(R.drawable.trans), 400);

			// A one-shot animation stops on its last frame, so after each run img1 is left showing
			// R.drawable.trans until the next touch.
			frameAnimation.setOneShot(true);
			ImageView img = (ImageView) findViewById(R.id.img1);


			// Setting the new drawable replaces the previous animation even if it is still
			// running, so a quick second tap cuts the first one short.
			img.setImageDrawable(frameAnimation);
			// Posted to img1's message queue instead of acting here, so StartRunnable runs on the
			// UI thread after this touch handler has returned and the new drawable is set on the
			// view.
			img.post(new StartRunnable(MainActivity1.this));
			return true;
		}

		// Moves, ups and any other actions are reported as consumed too, with no visible effect.
		return true;
	}

}
