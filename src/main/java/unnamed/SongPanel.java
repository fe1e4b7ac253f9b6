/*
 * BasePanel subclass that adds no members of its own.
 */
package unnamed;

public class SongPanel extends BasePanel {
}
