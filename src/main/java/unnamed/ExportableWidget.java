/*
 * Marker interface that adds nothing beyond the Exportable contract.
 */
package unnamed;

public interface ExportableWidget extends Exportable {
}
