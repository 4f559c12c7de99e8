/*
 * Confirm handler for the brush size dialog. It closes the dialog, then copies the seek bar's
 * progress into FingerPaint.brushSize and the paint's stroke width, so progress 12 gives a
 * 12-pixel stroke.
 */
package naveen.TouchMeKissU;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

final class SizeConfirmListener implements View.OnClickListener
{
	final FingerPaint activity;
	private final Dialog dialog;
	private final SeekBar seekBar;

	SizeConfirmListener(FingerPaint fingerPaint, Dialog sizeDialog, SeekBar bar)
	{
	activity = fingerPaint; dialog = sizeDialog; seekBar = bar;
	}

	@Override
	public final void onClick(View view)
	{
	dialog.dismiss();
	activity.brushSize = seekBar.getProgress();
	activity.paint.setStrokeWidth(activity.brushSize);
	}
}
