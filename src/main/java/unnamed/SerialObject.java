/*
 * Object element tagged with a class id that is passed to the superclass.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;

public class SerialObject extends ObjectElement {
    public SerialObject(ClassId classId) {
        super(classId);
    }
}
