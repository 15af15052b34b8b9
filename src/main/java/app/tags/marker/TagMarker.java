/*
 * Declares an empty interface; implementing it adds no methods or obligations.
 */
package app.tags.marker;

public interface TagMarker {
}
