/*
 * Project document that also gives a name, a kind and a version string.
 */
package unnamed;

public interface ProjectDocument extends com.drarovan.flt.document.core.iface.ProjectDocument {
    String getName();

    String getKind();

    String getVersion();
}
