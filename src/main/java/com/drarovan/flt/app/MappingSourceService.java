/*
 * Provides one shared instance that holds a priority property and a running flag; start and stop
 * only flip the flag and log the change.
 */
package com.drarovan.flt.app;

import java.util.List;
import unnamed.Component;

public class MappingSourceService {
    private static final MappingSourceService INSTANCE = new MappingSourceService();
    private final Component.Prop priority = new Component.Prop(null);
    /**
     * Only start and stop change this, and isRunning reports it.
     */
    private boolean running;

    protected MappingSourceService() {
        // Priority starts as true, one of the two values getOptions offers.
        priority.set(Boolean.TRUE);
    }

    public static MappingSourceService getInstance() {
        return INSTANCE;
    }

    public List<Boolean> getOptions() {
        return List.of(Boolean.TRUE, Boolean.FALSE);
    }

    public Component.Prop getPriority() {
        return priority;
    }

    public void start() {
        running = true;
        unnamed.Logging.MAIN.info("Mapping source service started");
    }

    public void stop() {
        running = false;
        unnamed.Logging.MAIN.info("Mapping source service stopped");
    }

    public boolean isRunning() {
        return running;
    }
}
