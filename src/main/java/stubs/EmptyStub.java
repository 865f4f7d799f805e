/*
 * Final class with no fields or methods beyond its default constructor.
 */
package stubs;

public final class EmptyStub {}
