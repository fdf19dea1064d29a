/*
 * Contract for finding a layout anchor and filling in its rect's remaining edges.
 */
package anchor;

public interface AnchorFinder {

    AnchorState findAnchor();

    void updateAnchorRect(AnchorState anchorState);

}
