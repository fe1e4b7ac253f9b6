/*
 * A widget whose primary form is what an ObjectCopier produces from it, and whose fallback is the
 * shared ClipLayersControl instance.
 */
package unnamed;

public class ClipLayersControlWidget extends BaseWidget {
    @Override
    public ClipLayersControlWidget getPrimary() {
        return (ClipLayersControlWidget) new com.drarovan.ramona.core.ObjectCopier().copy(this);
    }

    @Override
    public ClipLayersControl getFallback() {
        return ClipLayersControl.INSTANCE;
    }
}
