package naveen.TouchMeKissU;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

final class SizeConfirmListener implements View.OnClickListener
{
	final FingerPaint paint;
	private final Dialog dialog;
	private final SeekBar seekBar;

	SizeConfirmListener(FingerPaint fingerPaint, Dialog sizeDialog, SeekBar bar)
	{
	paint = fingerPaint; dialog = sizeDialog; seekBar = bar;
	}

	/**
	 * closes the dialog, then stores the final progress as brushSize and applies it as the stroke
	 * width
	 */
	@Override
	public final void onClick(View view)
	{
	dialog.dismiss();
	paint.brushSize = seekBar.getProgress();
	paint.paint.setStrokeWidth(paint.brushSize);
	}
}
