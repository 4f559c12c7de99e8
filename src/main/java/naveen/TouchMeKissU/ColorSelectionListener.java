/*
 * Callback that receives a chosen color as a packed color int.
 */
package naveen.TouchMeKissU;

public interface ColorSelectionListener {
	void onColorSelected(int color);
}
