/*
 * Declares a transport that can be started, stopped and refreshed, and exposes its TransportConfig
 * as the entity config view.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;

public interface ConfigurableTransport extends EntityProvider
{
    TransportConfig getConfig();
    
    void start();
    void stop();
    
    void refresh();
    
    /**
     * @return the config view interface.
     */
    @Override
    default Entity getConfigView()
    {
        return this.getConfig();
    }
}
