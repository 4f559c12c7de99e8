package naveen.TouchMeKissU;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** opens the own-image screen from its settings item and picks an image from the gallery */
	private MainActivity pickFromGallery() {
		KissWallpaperSettings settings = Robolectric.buildActivity(KissWallpaperSettings.class).setup().get();
		Screens.clickPreference(settings, "bgImagePref");
		Intent open = shadowOf(settings).getNextStartedActivity();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
		activity.findViewById(R.id.choose_image).performClick();
		// Item 0 of the source dialog is the gallery.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(3, gallery.requestCode);
		// The gallery's result carries a media content Uri, and the activity must go straight on
		// to cropping it.
		shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		return activity;
	}

	private ComponentName installCropApp(String app) throws Exception {
		ComponentName crop = new ComponentName(app, app + ".CropActivity");
		IntentFilter filter = new IntentFilter("com.android.camera.action.CROP");
		filter.addDataType("image/*");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(crop);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(crop, filter);
		return crop;
	}

	private String ownKiss() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
				.getString("ownkiss", "");
	}

	@Test
	public void galleryImageCroppedIsStoredAndShownByTheKissScreen() throws Exception {
		ComponentName crop = installCropApp("com.example.crop");
		MainActivity activity = pickFromGallery();
		IntentForResult cropping = shadowOf(activity).getNextStartedActivityForResult();
		// With a single crop app, request 2 goes straight to it and carries the gallery's Uri as
		// its data.
		assertEquals(2, cropping.requestCode);
		assertEquals(crop, cropping.intent.getComponent());
		assertEquals("content://media/external/images/media/7", cropping.intent.getDataString());
		Bitmap cropped = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
		// The crop returns a 30x20 bitmap under the data extra. It must be saved to the file that
		// ownkiss names and become the first frame of the kiss screen's animation, still 30x20.
		shadowOf(activity).receiveResult(cropping.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

		assertTrue(new File(ownKiss()).exists());
		MainActivity1 kiss = Robolectric.buildActivity(MainActivity1.class).setup().get();
		long now = SystemClock.uptimeMillis();
		kiss.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		AnimationDrawable frames = (AnimationDrawable) ((ImageView) kiss.findViewById(R.id.img1)).getDrawable();
		Bitmap first = ((BitmapDrawable) frames.getFrame(0)).getBitmap();
		assertEquals(30, first.getWidth());
		assertEquals(20, first.getHeight());
	}

	@Test
	public void cancellingTheCropAppListDeletesOnlyTheCameraCaptureFile() throws Exception {
		installCropApp("com.example.crop");
		installCropApp("com.example.crop2");
		MainActivity activity = pickFromGallery();
		// Two crop apps bring up a list. Cancelling it after a gallery pick must delete nothing
		// through the content resolver, since the gallery image is not the app's own file.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(activity.getContentResolver()).getDeletedUris().isEmpty());

		// the camera's file:// capture Uri, as ImageSourceListener keeps it; Android 11+ starts the
		// camera only through the media store, which Robolectric lacks
		File capture = new File(activity.getExternalCacheDir(), "TouchMe_1.jpg");
		assertTrue(capture.createNewFile());
		// captureUri is set directly, then request 1's result opens the crop list again.
		// Cancelling that list must delete the capture file.
		activity.captureUri = Uri.fromFile(capture);
		activity.onActivityResult(1, Activity.RESULT_OK, new Intent());
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(capture.exists());
	}

	@Test
	public void withoutACropAppNothingIsStored() {
		MainActivity activity = pickFromGallery();
		// With no crop app registered, the toast is shown and ownkiss stays empty.
		assertEquals("Can not find image crop app", ShadowToast.getTextOfLatestToast());
		assertFalse(ownKiss().length() > 0);
	}
}
