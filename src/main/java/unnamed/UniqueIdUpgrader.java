/*
 * Document upgrader for objects of one class id. It walks from the node through two nested
 * properties to an entry list and drops that list's old reference value. It then stores a new
 * flagged element holding a random UUID under both the reference and owner properties.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.DocumentUpgrader;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.UUID;

public class UniqueIdUpgrader extends DocumentUpgrader { 

    private static final PropertyId PROPERTY_SET = new PropertyId(1245);
    private static final PropertyId PROPERTY_LIST = new PropertyId(1248);
    private static final PropertyId ENTRY_LIST = new PropertyId(2199);
    private static final PropertyId REFERENCE_ID = new PropertyId(2203);
    private static final PropertyId OWNER_REF = new PropertyId(4471);
    private static final ClassId VERSION_TAG = new ClassId(1005);
    private static final PropertyId FLAG_KEY = new PropertyId(4478);
    @Override
	protected void upgrade(ObjectElement context, ObjectElement node)
			throws BadObjectReferenceException,
			IncorrectPropertyElementTypeException,
			MissingPropertyElementException {
		ObjectElement prop = child(node, PROPERTY_SET, false);
		prop = child(prop, PROPERTY_LIST, false);
		ObjectElement entryList = child(prop, ENTRY_LIST, false);
        entryList.remove(REFERENCE_ID);
        // The same new element with a fresh unique id is stored under both properties
        final ObjectElement versionFlag = new ObjectElement(VERSION_TAG);
        versionFlag.set(FLAG_KEY, true);
        // A new random UUID is drawn on every upgrade call, so each upgraded node gets a different
        // id.
        final UuidProperty uniqueIdVersion = new UuidProperty(new PropertyId(15), UUID.randomUUID());
        versionFlag.add(uniqueIdVersion);
        entryList.set(REFERENCE_ID, versionFlag);
        entryList.set(OWNER_REF, versionFlag);
	}

	public UniqueIdUpgrader() {
		// Passes the base upgrader a fixed number and a one-element array holding the class id
		// this upgrader is registered for.
		super(1372417850560L, new ClassId[] { new ClassId(46)});
	}
}
