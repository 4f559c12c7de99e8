/*
 * An Android screen for finger painting over a background image and sharing the result. onCreate
 * picks the background from a saved preference, adds a PaintCanvasView, sets up one shared Paint
 * and a banner ad, and sends touches on the layout to PaintTouchListener. The options menu changes
 * that Paint in place: a colour picker answered through onColorSelected, emboss and blur mask
 * filters, an erase mode, and a stroke width dialog. "Send" saves a screenshot as a PNG and offers
 * it to other apps. The camera is opened in onResume and released in onPause, and cameraReady
 * links initPreview's choice of preview size to startCameraPreview.
 */
package naveen.TouchMeKissU;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FingerPaint extends Activity implements ColorSelectionListener
{
    LinearLayout mainLayout;
    View canvasView;
    String label = "";
    String text = "";
    String caption = "";
    String message = "";
    Path path;
    Paint paint;
    Bitmap bitmap;
    public Canvas canvas;
    AdView adView;
    /**
     * Both start at -1; no code in this activity reads or changes them.
     */
    float lastX = -1;
    float lastY = -1;
    private SurfaceView previewSurface = null;
    SurfaceHolder previewHolder = null;
    Camera camera = null;
    /**
     * Set true only after startPreview has run, so onPause calls stopPreview only on a preview
     * that was started.
     */
    private boolean previewing = false;
    /**
     * Becomes true once initPreview has applied a preview size; until then startCameraPreview does
     * nothing.
     */
    boolean cameraReady = false;
    String savedPath = "";
    SurfaceHolder.Callback surfaceCallback = new PaintSurfaceCallback(this);
    /**
     * A handshake with onColorSelected: 1 means the colour picker was opened for the brush colour,
     * and 2 is set by menu case 6. onColorSelected clears it back to 0.
     */
    int pendingAction = 0;
    int pendingClear = 0;
    /**
     * The starting stroke width in pixels, also used to set the brush size seek bar and the dialog
     * title.
     */
    int brushSize = 12;
    private LayoutInflater inflater;
    private MaskFilter blurFilter;
    private MaskFilter embossFilter;

    /**
     * Called from onResume; it only starts the preview when a camera is open and initPreview has
     * already set a size.
     */
    final void startCameraPreview() {
        if (cameraReady && camera != null) {
            camera.startPreview();
            previewing = true;
        }
    }

    // attaches the preview surface and picks the largest supported preview size that fits
    static void initPreview(FingerPaint activity, int width, int height) {
        // Does nothing without an open camera and a live surface, so it is safe to call before
        // onResume opens the camera.
        if (activity.camera != null && activity.previewHolder.getSurface() != null) {
            try {
                // A failure here is logged and shown as a toast, but size selection still runs
                // after it.
                activity.camera.setPreviewDisplay(activity.previewHolder);
            } catch (Throwable t) {
                Log.e("PreviewDemo-surfaceCallback", "Exception in setPreviewDisplay()", t);
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
            // The size is chosen once; later calls only re-attach the display while cameraReady
            // stays true.
            if (!activity.cameraReady) {
                Camera.Parameters parameters = activity.camera.getParameters();
                Camera.Size best = null;
                // Keeps the largest-area supported size that fits within both bounds. For example,
                // with bounds 800x480 and sizes 640x480, 800x600 and 720x480, the 800x600 size is
                // skipped for height and 720x480 (345600) beats 640x480 (307200).
                for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                    if (size.width <= width && size.height <= height) {
                        // The first size that fits is taken without a comparison, to seed the
                        // search.
                        if (best == null) {
                            best = size;
                            continue;
                        }
                        int bestArea = best.width * best.height;
                        // Strictly greater, so on equal areas the size listed first is kept.
                        if (size.width * size.height > bestArea) {
                            best = size;
                        }
                    }
                }
                // If no size fits, cameraReady stays false; the preview never starts, and the next
                // call searches again.
                if (best != null) {
                    parameters.setPreviewSize(best.width, best.height);
                    activity.camera.setParameters(parameters);
                    activity.cameraReady = true;
                }
            }
        }
    }

    @Override
    public final void onColorSelected(int color) {
        // Only applies the colour when the picker was opened from the "Color" menu item, then
        // clears the flag so a later selection is not applied twice.
        if (pendingAction == 1)
        {
            paint.setColor(color);
            pendingAction = 0;
        }

        // For mode 2 it only clears the flag and shows a toast; the paint is not changed.
        if (pendingAction == 2)
        {
            pendingAction = 0;

            Toast.makeText( this, "colr" , 9).show();
            
            
        }

    }

    /** Called when the activity is first created. */
    @SuppressWarnings("deprecation")
	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.paints);
    	this.inflater = LayoutInflater.from( this );
    	mainLayout = (LinearLayout) findViewById(R.id.uppermain);
    	// Default background. It stays in place when the "pos" value is non-empty but is none of
    	// "1" to "10".
    	mainLayout.setBackgroundResource(R.drawable.back1);
    	// The "pos" preference holds a string from "1" to "10". "1" to "8" map to back1 to back8,
    	// "9" and "10" map to nback1 and nback2, and an empty string falls back to back1.
    	SharedPreferences settings1 = getSharedPreferences("pos", Context.MODE_PRIVATE);
		String poi = settings1.getString("pos", "");
		if(poi.length() > 0 ){
			if(poi.equals("1"))
			{
				mainLayout.setBackgroundResource(R.drawable.back1);
			}
			if(poi.equals("2"))
			{
				mainLayout.setBackgroundResource(R.drawable.back2);
			}
			if(poi.equals("3"))
			{
				mainLayout.setBackgroundResource(R.drawable.back3);
			}
			if(poi.equals("4"))
			{
				mainLayout.setBackgroundResource(R.drawable.back4);
			}
			if(poi.equals("5"))
			{
				mainLayout.setBackgroundResource(R.drawable.back5);
			}
			if(poi.equals("6"))
			{
				mainLayout.setBackgroundResource(R.drawable.back6);
			}
			if(poi.equals("7"))
			{
				mainLayout.setBackgroundResource(R.drawable.back7);
			}
			if(poi.equals("8"))
			{
				mainLayout.setBackgroundResource(R.drawable.back8);
			}
			if(poi.equals("9"))
			{
				mainLayout.setBackgroundResource(R.drawable.nback1);
			}
			if(poi.equals("10"))
			{
				mainLayout.setBackgroundResource(R.drawable.nback2);
			}
		}else{
			mainLayout.setBackgroundResource(R.drawable.back1);
		}
    	// below adds the drawing surface
    	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT );
    	// Inserted at index 0 so the drawing surface sits beneath anything the layout already
    	// holds, and fills the parent.
    	mainLayout.addView(new PaintCanvasView(this,this), 0, lp);
    	
    	
        canvasView = new PaintCanvasView(this, this);
        // One Paint shared by the whole activity. The menu changes its colour, filter, transfer
        // mode and width, and drawing code reads it from the activity.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(brushSize);
        // Both filters are built once, so the menu toggles can test which one is active by
        // comparing references.
        embossFilter = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
        blurFilter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
        // Touches are handled on the outer layout, not on the canvas view itself.
        mainLayout.setOnTouchListener( new PaintTouchListener(this) ) ;

        // create banner ad and add it to the root view group
        adView = new AdView(this);
		// The banner goes into rootViewGroup; the screenshot code hides it while capturing.
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));

		LinearLayout ll = (LinearLayout)findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
        		RelativeLayout.LayoutParams.MATCH_PARENT,
        		RelativeLayout.LayoutParams.WRAP_CONTENT);
        ll.addView(adView, adParams);

		AdRequest.Builder builder2 = new AdRequest.Builder();
		AdRequest ar = builder2.build();
		adView.loadAd(ar);
		
		Toast.makeText(this, "Edit Card & Send", Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The menu adds item ids 1 to 5 and 7; each id matches a case in onOptionsItemSelected.
        menu.add(Menu.NONE, 1, Menu.NONE, "Color").setShortcut('3', 'c');
        menu.add(Menu.NONE, 2, Menu.NONE, "Emboss").setShortcut('4', 's');
        menu.add(Menu.NONE, 3, Menu.NONE, "Blur").setShortcut('5', 'z');
        menu.add(Menu.NONE, 4, Menu.NONE, "Erase").setShortcut('5', 'z');
        menu.add(Menu.NONE, 5, Menu.NONE, "Send").setShortcut('5', 'z');
        menu.add(Menu.NONE, 7, Menu.NONE, "Brush Size").setShortcut('7', 'x');
        return true ;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bl = true ;
        // Every menu choice first resets the transfer mode and alpha, so erase mode lasts only
        // until the next menu selection.
        paint.setXfermode(null);
        paint.setAlpha(0xFF);

        switch (item.getItemId()) {
        case 1:
            pendingAction = 1 ;
            new ColorPickerDialog( this ,this, paint.getColor() ).show();
            break;
        case 2:
            // A toggle: if another filter is active, it is replaced; choosing the same item again
            // removes the filter.
            if (paint.getMaskFilter() != embossFilter) {
                paint.setMaskFilter(embossFilter);
            } else {
                paint.setMaskFilter(null);
            }
            break;
        case 3:
            if (paint.getMaskFilter() != blurFilter) {
                paint.setMaskFilter(blurFilter);
            } else {
                paint.setMaskFilter(null);
            }
            break;
        case 4:
        	// CLEAR makes strokes wipe pixels to transparent instead of painting the colour.
        	paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        	break;
        case 5:
            // capture the screen without the ad, save it and share it
            adView.setVisibility(View.INVISIBLE);
            View v1 = mainLayout.getRootView();
            v1.setDrawingCacheEnabled(true);
            // An UNSPECIFIED measure spec of 0 lets the root view measure itself at its natural
            // size before the cache is built.
            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v1.measure(width, height);
            v1.buildDrawingCache(true);
            Bitmap b1 = v1.getDrawingCache();
            adView.setVisibility(View.VISIBLE);

            String root = null;
            // Uses external storage when it is mounted, otherwise the app's private files
            // directory.
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                root = Environment.getExternalStorageDirectory().toString();
            } else {
                root = this.getFilesDir().getAbsolutePath();
            }
            // System.nanoTime in the name keeps each save from overwriting an earlier one.
            savedPath = root + "/LoveProposeForU" + System.nanoTime() + ".png";
            try{
                FileOutputStream out = new FileOutputStream( savedPath);
                
                // PNG is lossless, so the quality value 90 is ignored by the encoder.
                b1.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();

            } catch (FileNotFoundException e) {
            	Toast.makeText(this, "not found", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                // On either failure it shows a toast and breaks out, so nothing is shared.
                break;
            } catch (IOException e) {
            	Toast.makeText(this, "io exception", Toast.LENGTH_SHORT).show();
                break;
            }
            Toast.makeText(this, savedPath, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent( android.content.Intent.ACTION_SEND,  Uri.parse("mms://")  );
            intent.setType("image/png");
            // through CardFileProvider, which the chosen app is granted to read
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://naveen.TouchMeKissU.cards" + savedPath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            
            startActivity(Intent.createChooser(intent, "MMS:"));
            break;
        case 6:
            pendingAction = 2 ;
            
            break;
        case 7:
            // The dialog opens with the seek bar at the current brushSize; the seek bar and button
            // listeners are handed the activity, bar and dialog.
            final Dialog dialog = new Dialog(this);
            dialog.setTitle("Select Brush Size");
            LayoutInflater factory = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                final View textEntryView = factory.inflate(R.layout.your_dialog,(ViewGroup)findViewById(R.id.your_dialog_root_element));
            dialog.setContentView(textEntryView);
            dialog.show();
                final Button button = (Button) textEntryView.findViewById(R.id.your_dialog_button);
                final SeekBar seekBar = (SeekBar) textEntryView.findViewById(R.id.your_dialog_seekbar);
                
                seekBar.setProgress(brushSize);
                dialog.setTitle("Select Size is "+brushSize + "");
                seekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this,seekBar,dialog));
                button.setOnClickListener(new SizeConfirmListener(this,dialog,seekBar));
                // This runs when the dialog opens, so it sets the width that brushSize already
                // holds.
                paint.setStrokeWidth(brushSize);
            break;
        default:
            // Unknown ids go to the framework, and its result is returned.
            bl = super.onOptionsItemSelected(item);
        }
        return bl ;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            // Camera.open returns null when there is no back-facing camera; an exception is
            // swallowed, leaving camera unset.
            camera = Camera.open();
        } catch( Exception e){
        }
        try{
            // Errors from startPreview are ignored, so a camera failure does not stop the activity
            // from resuming.
            startCameraPreview();
        } catch (Exception e){
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
            super.onPrepareOptionsMenu(menu);

            return true;
    }

    @Override
    public void onPause() {
            // stop the preview and release the camera while paused
            try{
                // The camera is released on every pause so other apps can open it; each step is
                // guarded because camera may be null.
                if(previewing)camera.stopPreview();
            }catch(Exception e) {}
            try{camera.release();
            camera = null;previewing = false;
            }
            catch(Exception e){}
    super.onPause();}
}
