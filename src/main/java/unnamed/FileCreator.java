/*
 * Creates copies of project files that are linked to a target collection.
 */
package unnamed;

public class FileCreator {
    private final ProjectFileCollection target;

    public FileCreator(ProjectFileCollection target) {
        this.target = target;
    }

    public ProjectFile create(ProjectFile source) {
        // The duplicate is linked to the target here but not added to its file list.
        ProjectFile file = source.duplicate();
        file.setCollection(target);
        return file;
    }
}
