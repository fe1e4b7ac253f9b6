/*
 * Represents a project file for a ProjectDocument, passing the document's name, kind and version
 * together with a file to the base class. The second constructor picks the file with defaultFile.
 */
package unnamed;

import java.io.File;

public class TrackGroupProjectFile extends ProjectFileBase
{
    private final ProjectDocument document;

    public TrackGroupProjectFile(ProjectDocument document, File file) {
        super(document.getName(), document.getKind(), document.getVersion(), file);
        this.document = document;
    }

    public TrackGroupProjectFile(ProjectDocument document) {
        // defaultFile is called inside the this(...) call, where Java allows no instance methods,
        // so it must be static.
        this(document, defaultFile(document));
    }
}
