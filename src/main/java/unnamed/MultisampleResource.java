/*
 * Core object exposing a sample name and the chosen sample file item.
 */
package unnamed;

public interface MultisampleResource extends com.drarovan.ramona.core.CoreObject {
    String getSampleName();

    ChoiceItem getSampleFile();
}
