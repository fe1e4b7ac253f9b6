/*
 * ObjectDescriptor subclass with a shared INSTANCE and no members of its own.
 */
package unnamed;

public class DocumentDescriptor extends ObjectDescriptor {
    public static final DocumentDescriptor INSTANCE = new DocumentDescriptor();
}
