/*
 * Immutable record of a start, an end, a document and settings.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ZK2;
import com.drarovan.ramona.core.Gn;

public record anr(Gn start, Gn end, ZK2 document, Idj settings) {
}
