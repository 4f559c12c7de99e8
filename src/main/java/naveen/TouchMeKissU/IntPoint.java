/*
 * Mutable pair of int coordinates, x and y, with no behaviour.
 */
package naveen.TouchMeKissU;

final class IntPoint
{
	int x;
	int y;
}
