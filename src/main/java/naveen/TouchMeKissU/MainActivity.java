package naveen.TouchMeKissU;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Own kiss image: a photo from the camera (request 1) or the gallery (request 3) goes through a
 * crop app (request 2), and the cropped bitmap's file path is stored under "ownkiss".
 */
public class MainActivity extends Activity {
	Uri captureUri;
	ImageView imageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.own_image);
		imageView = (ImageView) findViewById(R.id.own_image);
		String path = getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("ownkiss", "");
		if (path.length() > 1)
			imageView.setImageBitmap(BitmapFactory.decodeFile(path));
		// ImageSourceListener takes item 1 as the camera and any other item as the gallery
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Select Image");
		builder.setItems(new String[] { "Take from gallery", "Take from camera" }, new ImageSourceListener(this));
		findViewById(R.id.choose_image).setOnClickListener(new DialogShowListener(this, builder.create()));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case 3:
			// the gallery's image is only the crop's input: it is not the capture file
			cropImage(data.getData());
			break;
		case 1:
			cropImage(captureUri);
			break;
		case 2:
			Bundle extras = data.getExtras();
			Bitmap photo = extras == null ? null : (Bitmap) extras.getParcelable("data");
			if (photo == null)
				break;
			SharedPreferences settings = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
			// a new name each time, so the wallpaper's preference listener sees a change
			File file = new File(getFilesDir(), "ownkiss" + System.currentTimeMillis() + ".png");
			try {
				FileOutputStream out = new FileOutputStream(file);
				photo.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.close();
			} catch (IOException e) {
				Toast.makeText(this, "Can not save the image", Toast.LENGTH_SHORT).show();
				break;
			}
			new File(settings.getString("ownkiss", "")).delete();
			settings.edit().putString("ownkiss", file.getAbsolutePath()).commit();
			imageView.setImageBitmap(photo);
			// a camera photo was only kept for the crop
			if (captureUri != null) {
				new File(captureUri.getPath()).delete();
				captureUri = null;
			}
			break;
		default:
			break;
		}
	}

	// one crop app is started at once; with several, the user picks one from a list
	private void cropImage(Uri image) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setType("image/*");
		PackageManager packageManager = getPackageManager();
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
		if (list.size() == 0) {
			Toast.makeText(this, "Can not find image crop app", Toast.LENGTH_SHORT).show();
			return;
		}
		intent.setDataAndType(image, "image/*");
		intent.putExtra("return-data", true);
		ArrayList<AppEntry> items = new ArrayList<AppEntry>();
		for (ResolveInfo res : list) {
			AppEntry entry = new AppEntry();
			entry.label = res.loadLabel(packageManager);
			entry.icon = res.loadIcon(packageManager);
			entry.intent = new Intent(intent);
			entry.intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
			items.add(entry);
		}
		if (items.size() == 1) {
			startActivityForResult(items.get(0).intent, 2);
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Choose Crop App");
		builder.setAdapter(new ItemAdapter(this, items), new ItemPickListener(this, items));
		builder.setOnCancelListener(new CancelCleanupListener(this));
		builder.create().show();
	}
}
