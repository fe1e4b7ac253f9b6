/*
 * Parameter with indexed options and a string display property.
 */
package unnamed;

import com.drarovan.ramona.core.Parameter;

public interface Param {
    Parameter getOption(int index);

    StringProperty getDisplay();
}
