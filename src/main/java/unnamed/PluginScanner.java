/*
 * Finds plug-in files, checks their binaries, and records a PluginInfo or a PluginError for each
 * file. scan, rescan and open all go through read, which detects the format from the extension,
 * locates and checks the binary, and builds the info; "VST2" files also get metadata resolution
 * and preset indexing. read then publishes the info to the shared metadata readers and updates the
 * two maps. The maps are guarded by this object's lock while file I/O runs outside it, and any
 * read that finishes or fails with IOException leaves its file in exactly one map.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.base.io.FileRef;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.PluginServices;
import com.drarovan.flt.app.ProjectDocumentReader;
import com.drarovan.flt.document.file.FileReadListener;
import com.drarovan.flt.library.metadata.master.Metadata;
import com.drarovan.flt.library.metadata.master.PluginInfo;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import com.drarovan.flt.prefs.LocationKind;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;
import org.apache.commons.io.FilenameUtils;

public class PluginScanner {
    /**
     * Keyed by the file as given. LinkedHashMap keeps first-insertion order, so a file removed and
     * later re-added moves to the end of what getPlugins and getErrors return.
     */
    private final Map<File, PluginError> errors = new LinkedHashMap<>();
    private final Map<File, PluginInfo> plugins = new LinkedHashMap<>();

    public void scan(File folder) {
        File[] files = folder.listFiles();
        // listFiles gives null for a path that is not a directory or cannot be listed, and nothing
        // is scanned then.
        if (files == null) {
            return;
        }
        // Sorting fixes the visiting order, and therefore the order the maps are filled in.
        Arrays.sort(files);
        for (File f : files) {
            // A recognised extension wins over being a directory: a bundle directory such as
            // x.vst3 is read as a single plug-in and never descended into. Other directories are
            // scanned recursively.
            if (format(f) != null) {
                try {
                    // read has already stored any failure in errors, so scan just continues with
                    // the next file.
                    read(f);
                } catch (IOException e) {
                }
            } else if (f.isDirectory()) {
                scan(f);
            }
        }
    }

    /**
     * Reports exactly one callback for this file: onScanComplete with the info, or onScanError
     * with the IOException. read itself rejects files with an unknown extension.
     */
    public void rescan(FileLocation location, FileReadListener listener) {
        File file = location.getFile();
        FileRef ref = new FileRef(file);
        try {
            listener.onScanComplete(read(file), ref);
        } catch (IOException e) {
            listener.onScanError(ref, e);
        }
    }

    /**
     * Returns null both for unrecognised files, which are not recorded, and for failed reads,
     * which read records in errors.
     */
    public PluginInfo open(File file) {
        try {
            return format(file) != null ? read(file) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it while scans continue.
     */
    public synchronized List<PluginInfo> getPlugins() {
        return new ArrayList<>(plugins.values());
    }

    public synchronized PluginInfo getPlugin(File file) {
        return plugins.get(file);
    }

    /**
     * Returns copies of the errors, so setMessage on a returned error cannot change the stored
     * messages.
     */
    public synchronized List<PluginError> getErrors() {
        List<PluginError> list = new ArrayList<>();
        for (PluginError e : errors.values()) {
            list.add(new PluginError(e.getFile(), e.getMessage()));
        }
        return list;
    }

    PluginInfo read(File file) throws IOException {
        // Clears any cached entry for this path first, so a failed read leaves no outdated info in
        // the plugin reader.
        MetadataReaders.pluginReader().invalidate(file);
        try {
            String format = format(file);
            if (format == null) {
                throw new IOException("Not a plug-in file");
            }
            // A bundle directory is searched for its first file with a recognised header; a plain
            // file is its own binary.
            File binary = file.isDirectory() ? findBinary(file) : file;
            checkBinary(binary);
            String name = file.getName();
            // For formats other than "VST2", the name is the file name without its last extension,
            // so "Echo.v2.clap" gives "Echo.v2". Because the format is non-null, the name is known
            // to contain a dot.
            PluginInfo info = format.equals("VST2") ? readVst2(file, binary) : new PluginInfo(file, name.substring(0, name.lastIndexOf('.')), format, 0, 0);
            // Both readers index the info by path before the maps change, and this happens outside
            // the lock.
            MetadataReaders.primary().put(file.getPath(), info);
            MetadataReaders.pluginReader().put(file.getPath(), info);
            synchronized (this) {
                errors.remove(file);
                plugins.put(file, info);
            }
            return info;
        } catch (IOException e) {
            synchronized (this) {
                plugins.remove(file);
                // Falls back to toString when the exception has no message, so a stored message is
                // never null.
                errors.put(file, new PluginError(file, e.getMessage() != null ? e.getMessage() : e.toString()));
            }
            // Rethrown so that callers still see the failure after it has been recorded.
            throw e;
        }
    }

    private static PluginInfo readVst2(File file, File binary) throws IOException {
        Vst2Metadata vst2 = Vst2Metadata.get(PluginServices.getPluginHost());
        Vst2Connection connection = new Vst2Connection(binary);
        int uniqueId = connection.getUniqueId();
        // Takes the first stored info with the same unique id, or null when there is none.
        PluginInfo stored = MetadataReaders.pluginReader().findByUniqueId(uniqueId).stream().findFirst().orElse(null);
        // moved is true only when such a record exists and hasMetadata rejects it, so stored is
        // non-null wherever moved is used, including in the log line.
        boolean moved = stored != null && !vst2.hasMetadata(stored);
        PluginInfo info = new PluginInfo(file, vst2.resolveName(stored, file.getPath(), moved), "VST2", uniqueId, connection.getVersion());
        // Preset indexing runs before the info is written and logged. An IOException from it
        // aborts the read, which is then recorded as an error.
        indexPresets(info);
        InfoWriter writer = new InfoWriter();
        vst2.writeInfo(info, writer);
        // %08x prints the unique id as eight zero-padded lowercase hex digits, so 4660 becomes
        // 00001234. The written info bytes are logged as a hex string.
        Logging.MAIN.info(String.format("VST2 plug-in %s (id %08x, version %d%s) read from %s, info %s", info.getName(), uniqueId, info.getVersion(),
                moved ? ", moved from " + stored.getPath() : "", file, HexFormat.of().formatHex(writer.toByteArray())));
        return info;
    }

    private static void indexPresets(PluginInfo info) throws IOException {
        // Made absolute and normalized before comparing against device locations, so different
        // spellings of the scan path still match.
        Path plugin = info.getFile().toPath().toAbsolutePath().normalize();
        String key = PresetIds.of(info.getUniqueId(), info.getName());
        // Examines every file under every library location. A preset is added when one of its
        // devices points at this plug-in file and the index does not already list that preset
        // under the key, so reading again adds no duplicates.
        for (File folder : Application.get().getPreferences().getLocations().getLocations(LocationKind.LIBRARY)) {
            // try-with-resources closes the walk stream. A failure opening the walk throws
            // IOException, while failures during traversal surface as UncheckedIOException.
            try (Stream<Path> files = Files.walk(folder.toPath())) {
                for (Path preset : files.filter(Files::isRegularFile).toList()) {
                    List<ProjectDocumentReader.DeviceEntry> devices = SearchResultItem.Preset.devicesOf(preset.toFile());
                    // A null device list counts as no devices, and devices without a location
                    // never match.
                    if (devices != null && devices.stream().anyMatch(d -> d.location() != null && d.location().getFile().toPath().normalize().equals(plugin))
                            && MetadataReaders.presetIndex().findById(key).stream().noneMatch(m -> m.getFile().equals(preset.toFile()))) {
                        MetadataReaders.presetIndex().put(key, new Metadata(preset.toFile()));
                    }
                }
            }
        }
    }

    /**
     * Maps the lowercased extension to a format tag, so "Delay.VST3" gives "VST3". An unknown or
     * missing extension gives null, which callers treat as not a plug-in.
     */
    public static String format(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String ext = FilenameUtils.getExtension(name);
        return switch (ext) {
            case "dll", "so", "vst", "dylib" -> "VST2";
            case "vst3" -> "VST3";
            case "clap" -> "CLAP";
            case "component" -> "AU";
            default -> null;
        };
    }

    /**
     * Searches depth-first with an explicit stack. The files directly in a directory are checked
     * before any of its subdirectories, and the most recently pushed subdirectory is searched
     * next.
     */
    private static File findBinary(File bundle) throws IOException {
        List<File> stack = new ArrayList<>(List.of(bundle));
        while (!stack.isEmpty()) {
            File dir = stack.remove(stack.size() - 1);
            File[] files = dir.listFiles();
            // Unreadable directories are skipped without error.
            if (files == null) {
                continue;
            }
            for (File f : files) {
                if (f.isDirectory()) {
                    stack.add(f);
                } else if (isBinary(header(f))) {
                    return f;
                }
            }
        }
        throw new IOException("No plug-in binary found in bundle");
    }

    private static void checkBinary(File file) throws IOException {
        byte[] h = header(file);
        // The length is checked first so that a short file gets its own message; isBinary would
        // reject it as well.
        if (h.length < 4) {
            throw new IOException("File is too short to be a plug-in binary");
        }
        if (!isBinary(h)) {
            throw new IOException("Not a plug-in binary (unknown file format)");
        }
    }

    private static byte[] header(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // Reads at most four bytes, and fewer only at end of file, so a two-byte file yields
            // two bytes.
            return in.readNBytes(4);
        }
    }

    private static boolean isBinary(byte[] h) {
        if (h.length < 4) {
            return false;
        }
        // Builds a big-endian int from the four bytes, with & 0xFF stopping negative bytes from
        // sign-extending; bytes 0x01 0x02 0x03 0x04 give 0x01020304.
        int magic = ((h[0] & 0xFF) << 24) | ((h[1] & 0xFF) << 16) | ((h[2] & 0xFF) << 8) | (h[3] & 0xFF);
        // Matches the value against a fixed set of four-byte signatures, or checks only the first
        // two bytes for the 'M','Z' case.
        return magic == 0x7F454C46 || (h[0] == 'M' && h[1] == 'Z') || magic == 0xFEEDFACE || magic == 0xFEEDFACF
                || magic == 0xCEFAEDFE || magic == 0xCFFAEDFE || magic == 0xCAFEBABE;
    }
}
