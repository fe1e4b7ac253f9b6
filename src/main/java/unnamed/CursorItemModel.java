/*
 * Pairs each layer of a hierarchy, from object atom down to atom, with a definition getter and a
 * copy method whose return value is typed as that layer.
 */
package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.ObjectAtom;

public interface CursorItemModel {
    ObjectAtomDefinition getObjectAtomDefinition();

    ObjectAtom copyObjectAtom();

    WidgetDefinition getAbstractNodeDefinition();

    AbstractNode copyAbstractNode();

    ControlDefinition getControlDefinition();

    Control copyControl();

    ComponentDefinition getComponentDefinition();

    Component copyComponent();

    ElementDefinition getElementDefinition();

    Element copyElement();

    Atom copyAtom();

    AtomDefinition getAtomDefinition();
}
