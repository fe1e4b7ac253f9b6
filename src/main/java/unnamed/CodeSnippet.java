/*
 * Empty ModelObject subclass; all of its state and behaviour are inherited.
 */
package unnamed;

public class CodeSnippet extends com.drarovan.ramona.core.ModelObject {
}
