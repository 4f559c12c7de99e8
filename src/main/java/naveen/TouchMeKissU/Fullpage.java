/*
 * A menu or exit screen, shown from layout exitpagem, whose public methods take a View and launch
 * other screens. Some methods go back to MainActivity1 and finish this activity. Others open a
 * Play Store listing: they try a market: URI first, and if starting it throws, they open the same
 * listing as an https URL. The back key also returns to MainActivity1.
 */
package naveen.TouchMeKissU;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

public class Fullpage extends Activity{

	private SurfaceView surfaceView = null;
	private SurfaceHolder surfaceHolder = null;
	private Camera camera = null;
	private boolean previewing = false;
	private boolean cameraReady = false ;

	/**
	 * start, exit, starts and note all do the same thing: open MainActivity1 and finish, so this
	 * screen leaves the back stack.
	 */
	public void start(View v){
		startActivity(new Intent().setClass(Fullpage.this, MainActivity1.class));
		finish();
	}

	public void exit(View v){
		startActivity(new Intent().setClass(Fullpage.this, MainActivity1.class));
		this.finish();
	}
	public void starts(View v){
			startActivity(new Intent().setClass(Fullpage.this, MainActivity1.class));
				finish();
}	
	public void game11(View v)
	{
		String appName="speeddialer";

		try{
			String str="market://details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}catch(Exception e){

			String str = "https://play.google.com/store/apps/details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}
	}
	/**
	 * Same market-then-web fallback as game11, for its own fixed app name.
	 */
	public void game12(View v)
	{
		String appName="groupslefie";

		try{
			String str="market://details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}catch(Exception e){

			String str = "https://play.google.com/store/apps/details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}
	}
	public void game13(View v)
	{
		String appName="ianalogwatch";
		try{
			String str="market://details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);
		}catch(Exception e){
			String str = "https://play.google.com/store/apps/details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}
	}
	public void game14(View v)
	{
		String appName="aquariumphotoframes";

		try{
			String str="market://details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}catch(Exception e){

			String str = "https://play.google.com/store/apps/details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}
	}
	public void game15(View v)
	{
		String appName="speakkeyboardlite";

		try{
			String str="market://details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}catch(Exception e){

			String str = "https://play.google.com/store/apps/details?id=example." + appName;

			Intent i = new Intent(Intent.ACTION_VIEW);

			i.setData(Uri.parse(str));

			startActivity(i);

		}
	}


	
	public void note2(View v)
	{
		// Uses this app's own package, so the listing opened is this app's.
		String appName=getPackageName();
		try{
			String str="market://details?id="+appName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(str));
			startActivity(i);
		}catch(Exception e){
			String str = "https://play.google.com/store/apps/details?id="+appName;
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(str));
			startActivity(i);

		}
	}
	public void note(View v)
	{
		
		startActivity(new Intent().setClass(Fullpage.this, MainActivity1.class));
		this.finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitpagem);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true for every key, so all key events are consumed; only back does anything.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startActivity(new Intent().setClass(Fullpage.this, MainActivity1.class));
			this.finish();
		}
		return true;
	}
}
