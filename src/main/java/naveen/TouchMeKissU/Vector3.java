/*
 * Mutable holder for three float components, x, y and z.
 */
package naveen.TouchMeKissU;

final class Vector3
{
	float x;
	float y;
	float z;
}
