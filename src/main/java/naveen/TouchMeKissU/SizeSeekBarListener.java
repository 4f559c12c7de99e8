/*
 * Keeps FingerPaint.brushSize in step with the size seek bar while it is dragged and shows the
 * value in the dialog title; for example, moving to 8 sets brushSize to 8 and puts 8 in the title.
 */
package naveen.TouchMeKissU;

import android.app.Dialog;
import android.widget.SeekBar;

final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final FingerPaint activity;
	private final Dialog dialog;
	private final SeekBar seekBar;
	SizeSeekBarListener(FingerPaint fingerPaint, SeekBar bar, Dialog sizeDialog)
	{
	activity = fingerPaint;
	seekBar = bar;
	dialog = sizeDialog;
	}

	@Override
	public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser)
	{
	// Reads the stored seek bar rather than the bar argument; the paint itself is left unchanged
	// here.
	activity.brushSize = seekBar.getProgress();
	dialog.setTitle("Select Size is " + activity.brushSize);
	}

	@Override
	public final void onStartTrackingTouch(SeekBar bar)
	{
	activity.brushSize = seekBar.getProgress();
	dialog.setTitle("Select Size is" + activity.brushSize);
	}

	@Override
	public final void onStopTrackingTouch(SeekBar bar)
	{
	activity.brushSize = seekBar.getProgress();
	dialog.setTitle("Select Size is" + activity.brushSize);
	}
}
