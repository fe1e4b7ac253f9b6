/*
 * Stores a project file's name, kind, version and file. defaultFile builds a relative file from
 * the document's name and kind, so demo and proj give demo.proj.
 */
package unnamed;

import java.io.File;

public class ProjectFileBase {
    private final String name;
    private final String kind;
    private final String version;
    private final File file;

    protected ProjectFileBase(String name, String kind, String version, File file) {
        this.name = name;
        this.kind = kind;
        this.version = version;
        this.file = file;
    }

    protected static File defaultFile(ProjectDocument document) {
        return new File(document.getName() + "." + document.getKind());
    }
}
