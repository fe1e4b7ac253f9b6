/*
 * Gives AbstractUpdateListener a concrete onUpdate with an empty body, so delivered events have no
 * effect.
 */
package unnamed;

import com.drarovan.ramona.core.AbstractUpdateListener;
import com.drarovan.ramona.core.UpdateEvent;

// Listener that ignores every update.
class ListenerAdapter extends AbstractUpdateListener {
    @Override
    protected void onUpdate(final UpdateEvent event) {
    }
}
