/*
 * Plain holder for a drawn dot: a text label and float x, y.
 */
package naveen.TouchMeKissU;

public final class Dot
{
	String label;
	float x;
	float y;

	public Dot(String label, float x, float y)
	{
	this.label = label;
	this.x = x;
	this.y = y;
	}
}
