/*
 * Handles the VST2 plugin format for a PluginHost, with instances obtained through a static
 * InstanceCache. It resolves plugin names, writes each plugin's unique ID, version and preset
 * flag, and checks the plugin reader for stored data under a unique ID. Both openHandle and
 * openInstance return a Vst2Instance built from the connection, the memory block and the host
 * settings.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.flt.library.metadata.master.PluginInfo;
import com.drarovan.flt.library.metadata.master.PluginMetadata;
import com.drarovan.flt.library.metadata.reader.MetadataReader;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;

import java.util.List;
import java.util.function.Function;

public final class Vst2Metadata extends PluginFormat {

    /**
     * The cache is given the private constructor as its factory, so get is the only way to obtain
     * an instance.
     */
    private static final InstanceCache factory = new InstanceCache((Function<PluginHost, Vst2Metadata>) Vst2Metadata::new);

    public static Vst2Metadata get(PluginHost library) {
        return (Vst2Metadata)factory.get(library);
    }
    private Vst2Metadata(final PluginHost library) {
        super(library, "vst2", FourCC.of('v', 's', 't', '2'), 15);
        // Registration is the constructor's last step, after the superclass has stored the name,
        // tag and number.
        registerFormat();
    }

    @Override
    public PluginType getPluginType() {
        return PluginType.VST2;
    }

    @Override
    protected MetadataReader getMetadataReader() {
        return MetadataReaders.pluginReader();
    }

    @Override
    protected String resolveName(final PluginMetadata obj, final String name, final boolean moved) {
        // A moved plugin keeps the name in its metadata; otherwise the name is the base name of
        // the given path.
        if(moved)
            return obj.getName();
        else
            return com.drarovan.base.io.PathNames.baseName(name);
    }

    @Override
    protected void writeInfo(final PluginMetadata obj, final InfoWriter pb) {
        final PluginInfo pi = (PluginInfo)obj;
        // Three fields are written in a fixed order: unique ID, version, then whether presets
        // exist.
        pb.write(pi.getUniqueId());
        pb.write(pi.getVersion());
        pb.write(this.hasPresets(pi));
    }

    @Override
    protected boolean hasMetadata(final PluginMetadata jconnobj) {
        assert Expectations.check(!this.isDisposed());
        final PluginInfo pi = (PluginInfo)jconnobj;
        final int hash = pi.getUniqueId();
        // Returns true as soon as any metadata entry with the same unique ID has data, and false
        // when no entry matches.
        for (final PluginInfo pi2 : (List<PluginInfo>) MetadataReaders.pluginReader().findByUniqueId(hash)) {
            if (pi2.hasData()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasPresets(final PluginInfo obj) {
        final String pluginPresetId = PresetIds.of(obj.getUniqueId(), obj.getName());
        // Presets count if the index has any entry under the ID built from unique ID and name, or
        // an entry at the plugin's path and name.
        return !MetadataReaders.presetIndex().findById(pluginPresetId).isEmpty() ||
               MetadataReaders.presetIndex().findByPath(obj.getPath(), obj.getName()) != null;
    }

    public Vst2Instance createView(final PluginConnection conn, final NativeMemoryBlock mem) {
        // The connection must be a Vst2Connection, otherwise the cast throws ClassCastException.
        return new Vst2Instance((Vst2Connection) conn, mem, this.getHostSettings());
    }

    @Override
    public PluginHandle openHandle(PluginConnection conn, NativeMemoryBlock mem) {
        return this.createView(conn, mem);
    }

    @Override
    public PluginInstance openInstance(PluginConnection conn, NativeMemoryBlock mem) {
        return this.createView(conn, mem);
    }
}
