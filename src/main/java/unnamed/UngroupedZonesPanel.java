/*
 * A ModelObject that implements ZoneGroupPanel and adds no members beyond those it inherits.
 */
package unnamed;

public class UngroupedZonesPanel extends ModelObject implements ZoneGroupPanel {
}
