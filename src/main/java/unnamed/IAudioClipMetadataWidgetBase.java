package unnamed;

import com.drarovan.ramona.core.Atom;
import com.drarovan.ramona.core.ObjectNode;

public interface IAudioClipMetadataWidgetBase {
    ObjectNodeType getObjectNodeType();

    ObjectNode copyObjectNode();

    NoteClipMetadataLibrary getNoteClipMetadataLibrary();

    NoteClipMetadataWidget copyNoteClipMetadataWidget();

    MetadataWidgetType getMetadataWidgetType();

    MetadataWidget copyMetadataWidget();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyAbstractNode();

    ViewType getViewType();

    View copyView();

    ComponentType getComponentType();

    Component copyComponent();

    ElementType getElementType();

    Element copyElement();

    Atom copyAtom();

    AtomType getAtomType();
}
