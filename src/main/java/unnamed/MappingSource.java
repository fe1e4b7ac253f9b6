/*
 * Read-only view of a mapping source's descriptive fields, its port details with names, its list
 * of mappings and its ranges.
 */
package unnamed;

import java.util.List;

public interface MappingSource {
    List<?> getMappings();

    ActionProvider getActionProvider();

    Object getTitle();

    Object getCategory();

    Object getMode();

    Object getChannel();

    Object getInputPort();

    String getInputPortName();

    Object getOutputPort();

    String getOutputPortName();

    List<?> getRanges();
}
