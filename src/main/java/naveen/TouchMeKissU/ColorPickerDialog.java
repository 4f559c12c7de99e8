/*
 * Dialog whose content is a ColorWheelView starting at initialColor; a pick on the wheel goes
 * through DialogColorListener, which forwards it to the caller's listener and then dismisses this
 * dialog.
 */
package naveen.TouchMeKissU;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;

public final class ColorPickerDialog extends Dialog {
	      /**
	       * Kept package-visible because DialogColorListener reads listener and initialColor back
	       * from the dialog when a colour is chosen.
	       */
	      ColorSelectionListener listener;
	      int initialColor;
		  Canvas canvas = null;
	 
	      public ColorPickerDialog(Context context, ColorSelectionListener listener, int initialColor) {
	              super(context);
	              this.listener = listener;
	              this.initialColor = initialColor;
	      }
	 
	      @Override
	      protected final void onCreate(Bundle bundle) {
	              super.onCreate(bundle);
	              final ColorSelectionListener dialogColorSelectionListener = new DialogColorListener(this);
	              this.setContentView(new ColorWheelView(this.getContext(), dialogColorSelectionListener, this.initialColor));
	              this.setTitle("Pick a Color");
	      }
	
}
