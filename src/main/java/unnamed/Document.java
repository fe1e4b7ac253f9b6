/*
 * Interface merging the core Document interface with EditTarget, adding nothing.
 */
package unnamed;

public interface Document extends com.drarovan.flt.document.core.iface.Document, EditTarget
{
}
