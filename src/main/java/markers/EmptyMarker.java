/*
 * Final class with no fields or methods beyond its default constructor.
 */
package markers;

public final class EmptyMarker {}
