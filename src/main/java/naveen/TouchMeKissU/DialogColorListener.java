/*
 * Relays a colour picked on ColorPickerDialog's wheel to the dialog's own listener, then dismisses
 * the dialog.
 */
package naveen.TouchMeKissU;

final class DialogColorListener implements ColorSelectionListener
{
	
    final ColorPickerDialog dialog;

    DialogColorListener(ColorPickerDialog colorpickerdialog)
    {
        this.dialog = colorpickerdialog;
    }

    @Override
    public final void onColorSelected(int color)
    {
        this.dialog.listener.onColorSelected(color);
        // Any exception from redrawing the dialog's canvas is ignored, so dismiss still runs.
        try{
        	this.dialog.canvas.drawColor(this.dialog.initialColor); 
		}catch(Exception exception)
		{
		}
        this.dialog.dismiss();
        
    }
	
}
