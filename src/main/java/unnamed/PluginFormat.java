/*
 * Serves as the base for a plug-in format, carrying the host, id, FourCC and version given at
 * construction. Subclasses supply metadata reading, name resolution, info writing and the opening
 * of handles and instances. The constructor does not register the format, so a subclass must call
 * registerFormat itself. dispose only sets the flag that isDisposed reports.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReader;

public abstract class PluginFormat {
    private final PluginHost host;
    private final String id;
    private final FourCC fourCC;
    private final int version;
    private boolean disposed;

    protected PluginFormat(PluginHost host, String id, FourCC fourCC, int version) {
        this.host = host;
        this.id = id;
        this.fourCC = fourCC;
        this.version = version;
    }

    /**
     * Final, so every format registers the same way. Registering a second format with the same id
     * replaces the first in the host.
     */
    protected final void registerFormat() {
        host.register(id, this);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }

    public PluginHost getHostSettings() {
        return host;
    }

    public abstract PluginType getPluginType();

    protected abstract MetadataReader getMetadataReader();

    protected abstract String resolveName(PluginMetadata metadata, String name, boolean moved);

    protected abstract void writeInfo(PluginMetadata metadata, InfoWriter writer);

    protected abstract boolean hasMetadata(PluginMetadata metadata);

    public abstract PluginHandle openHandle(PluginConnection connection, NativeMemoryBlock memory);

    public abstract PluginInstance openInstance(PluginConnection connection, NativeMemoryBlock memory);
}
