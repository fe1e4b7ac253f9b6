/*
 * Component that shows a fixed header followed by content built for the current object.
 */
package unnamed;

import java.util.function.Function;

public class ObjectContentView extends Component {
    private Function<Object, Component> contentFactory;
    private Component header;

    public static ObjectContentView create() {
        return new ObjectContentView();
    }

    public void setContentFactory(Function<Object, Component> factory) {
        contentFactory = factory;
    }

    public void setHeader(Component header) {
        this.header = header;
        add(header);
    }

    public void setObject(Object object) {
        // Resets the content to the header alone, then appends what the factory builds for a
        // non-null object. setContentFactory must be called first, and a null object leaves only
        // the header.
        setContent(header);
        if (object != null) {
            add(contentFactory.apply(object));
        }
    }
}
