package naveen.TouchMeKissU;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Hands the cards that FingerPaint's Send saved to the app picked in the share chooser, read-only
 * and only to the app that the intent grants it: a file in this app's private folder can't be read
 * through a file:// Uri.
 */
public class CardFileProvider extends ContentProvider {

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File card = new File(uri.getPath());
		// only a saved card, straight inside one of the two folders that Send saves to
		String folder = card.getParent();
		if (!card.getName().startsWith("LoveProposeForU")
				|| !(folder.equals(getContext().getFilesDir().getAbsolutePath())
						|| folder.equals(Environment.getExternalStorageDirectory().toString())))
			throw new FileNotFoundException(uri.toString());
		return ParcelFileDescriptor.open(card, ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		return "image/png";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
