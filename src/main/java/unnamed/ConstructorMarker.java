package unnamed;

/**
 * Marker parameter type that tells a public constructor apart from a private one.
 */
public class ConstructorMarker {
}
