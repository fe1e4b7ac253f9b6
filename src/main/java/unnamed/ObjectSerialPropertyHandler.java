/*
 * A serial converter that looks up property 529 in the second object and sets that element's class
 * id to 1217. The first object is not read. The constructor hands SerialConverter a numeric value
 * and a single class id, 215. getPropertyElement is called with false as its third argument.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.SerialConverter;

public class ObjectSerialPropertyHandler extends SerialConverter {
    private final int mainPropertyId = 1217;
    private final int otherPropertyId = 529;
    @Override
    protected void convert(final SerialObject mainObject, final SerialObject otherObject) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        getPropertyElement(otherObject, new PropertyId(otherPropertyId), false).setClassId(new ClassId(mainPropertyId));
    }
    public ObjectSerialPropertyHandler() {
        super(1383127921132L, new ClassId[] { new ClassId(215) });
    }
}
