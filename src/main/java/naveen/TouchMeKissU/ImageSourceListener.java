package naveen.TouchMeKissU;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

final class ImageSourceListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	ImageSourceListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// The camera request uses code 1 and the picker uses code 3, so the two results can be
		// told apart.
		if (which == 1) {
			Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The file name is TouchMe_ plus the current milliseconds, placed in the external
			// storage root.
			this.activity.captureUri = Uri.fromFile(new File(Environment
					.getExternalStorageDirectory(),
					"TouchMe_" + System.currentTimeMillis()
							+ ".jpg"));
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.captureUri);
			try {
				captureIntent.putExtra("return-data", true);
				this.activity.startActivityForResult(captureIntent, 1);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				// no photo will be taken, so there is no capture file to crop or delete
				this.activity.captureUri = null;
				Toast.makeText(this.activity, "Can not find camera app", Toast.LENGTH_SHORT).show();
			}
		} else {
			Intent pickIntent = new Intent();
			pickIntent.setType("image/*");
			pickIntent.setAction(Intent.ACTION_GET_CONTENT);
			this.activity.startActivityForResult(Intent.createChooser(
					pickIntent, "Complete action using"), 3);
		}
	}
}
