/*
 * Local track context type that adds nothing to the document-level track context interface.
 */
package unnamed;

public interface TrackContext extends com.drarovan.flt.document.core.iface.TrackContext {
}
