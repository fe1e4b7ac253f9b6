/*
 * Runs a file-name search over library folders. It scores each file by where the query occurs,
 * filters files by folder tags and field filters, and keeps only the best results up to a limit.
 * The folder names between a library root and a file become tags, which are created lazily and
 * shared by name. Enabling or disabling a tag or field filter notifies the change listeners.
 * getResults rescans the disk on every call, and search returns just the items from it.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.ProjectDocumentReader;
import com.drarovan.flt.prefs.LocationKind;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class SearchSession implements com.drarovan.ramona.core.DataObject, com.drarovan.ramona.core.Atom, CollectorOwner, ResultSource {
    private final List<UserCollection> collections = new ArrayList<>();
    private final List<File> folders = new ArrayList<>();
    /**
     * Maps each filter caption to the item value it tests; a caption missing from this map makes
     * matchesFields compare against null.
     */
    private static final Map<String, Function<SearchResultItem, Object>> FIELDS = Map.of("Creator:", SearchResultItem::getCreator, "Category:", SearchResultItem::getCategory,
            "Device type:", item -> Translations.translate("device_type." + item.getDeviceType().getId()), "Comment:", SearchResultItem::getComment, "Tags:", SearchResultItem::getTags,
            "Device:", item -> item instanceof SearchResultItem.Preset preset ? preset.getDevice() : null);
    /**
     * Sorted by tag name; a tag is created the first time its folder name is seen during a scan
     * and reused after that.
     */
    private final Map<String, Tag> tags = new TreeMap<>();
    /**
     * Keyed by the caption and value pair, so each caption-value combination has exactly one
     * toggle.
     */
    private final Map<List<String>, ToggleAction> fieldFilters = new HashMap<>();
    private final List<Runnable> changeListeners = new ArrayList<>();
    private String query = "";
    /**
     * Default maximum number of results that getResults keeps.
     */
    private int limit = 100;

    public SearchSession() {
        // The default constructor takes the library folders from the application preferences.
        folders.addAll(Application.get().getPreferences().getLocations().getLocations(LocationKind.LIBRARY));
    }

    public SearchSession(List<File> folders) {
        this.folders.addAll(folders);
    }

    public SearchSession getCollectionManager() {
        return this;
    }

    public List<UserCollection> getCollections() {
        return collections;
    }

    public void setQuery(String query) {
        // Normalised once here so that scoring can match it against lower-cased file names, for
        // example "  Kick " becomes "kick"; null becomes empty, which matches every file.
        this.query = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
    }

    public Tag getTag(String name) {
        // Each new tag gets a listener on its filter toggle, so enabling the tag notifies the
        // change listeners.
        return tags.computeIfAbsent(name, n -> {
            Tag tag = new Tag(n);
            watch(tag.getFilter());
            return tag;
        });
    }

    public ToggleAction getFieldFilter(String caption, String value) {
        // Creates the toggle for the pair on first request, switched off and wired to the change
        // listeners.
        return fieldFilters.computeIfAbsent(List.of(caption, value), key -> watch(new ToggleAction(false)));
    }

    private ToggleAction watch(ToggleAction filter) {
        // Listeners run on every change of the toggle value, whether it turns on or off.
        filter.addListener(on -> changeListeners.forEach(Runnable::run));
        return filter;
    }

    private boolean matchesFields(SearchResultItem item) {
        // An item passes when, for every active filter, the filter value equals the text of the
        // item's field for that caption; inactive filters are ignored, and with no filters every
        // item passes.
        return fieldFilters.entrySet().stream().allMatch(filter -> !filter.getValue().getBoolValue()
                || filter.getKey().get(1).equals(MetadataField.text(FIELDS.getOrDefault(filter.getKey().get(0), any -> null).apply(item))));
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public List<SearchResult> getResults() {
        // Results are collected into a sorted list bounded by limit, and each folder is scanned
        // recursively with itself as the root.
        SortedBoundedList top = new SortedBoundedList(this, limit);
        for (File folder : folders) {
            scan(folder, new LocalFolder(folder), top);
        }
        return new ArrayList<>(top.getItems());
    }

    public List<SearchResultItem> search() {
        List<SearchResultItem> items = new ArrayList<>();
        for (SearchResult result : getResults()) {
            items.add(result.getItem());
        }
        return items;
    }

    private void scan(File dir, LocalFolder root, SortedBoundedList top) {
        // listFiles returns null for something that is not a directory or on an I/O error, and
        // such a folder is skipped.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, root, top);
            } else {
                String name = file.getName().toLowerCase(Locale.ROOT);
                double score = score(name);
                List<Tag> fileTags = new ArrayList<>();
                // Each path element between the root and the directory becomes a tag, so
                // root/Drums/Kicks/a.wav gets the tags Drums and Kicks; a file directly in the
                // root gives one empty element, which is skipped.
                for (java.nio.file.Path folder : root.folder().toPath().relativize(dir.toPath())) {
                    if (!folder.toString().isEmpty()) {
                        fileTags.add(getTag(folder.toString()));
                    }
                }
                // Needs a positive score, and every enabled tag must be among this file's folder
                // tags.
                if (score > 0 && tags.values().stream().allMatch(tag -> !tag.getFilter().getBoolValue() || fileTags.contains(tag))) {
                    int at = name.indexOf(query);
                    // The highlight spans the first occurrence of the query in the lower-cased
                    // name; an empty query gives no highlight.
                    TextHighlight highlight = query.isEmpty() ? null : new TextHighlight(at, at + query.length());
                    boolean sample = com.drarovan.flt.app.ProjectDevice.isSample(file.getName());
                    // Samples skip header parsing; any other file becomes a Preset when its header
                    // matches and a plain DeviceItem otherwise.
                    List<ProjectDocumentReader.DeviceEntry> devices = sample ? null : SearchResultItem.Preset.devicesOf(file);
                    // The entry is deletable when the file is writable.
                    SearchResultItem item = sample ? new SearchResultItem(file.getName(), new FileLocation(file, root), file.canWrite())
                            : devices != null ? new SearchResultItem.Preset(file.getName(), new FileLocation(file, root), file.canWrite(), devices)
                            : new SearchResultItem.DeviceItem(file.getName(), new FileLocation(file, root), file.canWrite());
                    item.setTags(fileTags);
                    // Field filters run after the tags are set, because the "Tags:" filter reads
                    // them.
                    if (matchesFields(item)) {
                        top.collect(new SearchResult(item, score, highlight));
                    }
                }
            }
        }
    }

    /**
     * An empty query scores every file 1 and a miss scores 0. A match scores the fraction of the
     * name the query covers, plus 2 when the name starts with the query and plus 1 elsewhere.
     * Example: "kick" in "kick.wav" scores 2 + 4/8 = 2.5, and in "bigkick.wav" it scores 1 + 4/11,
     * about 1.36.
     */
    private double score(String name) {
        if (query.isEmpty()) {
            return 1;
        }
        int at = name.indexOf(query);
        if (at < 0) {
            return 0;
        }
        return at == 0 ? 2 + (double) query.length() / name.length() : 1 + (double) query.length() / name.length();
    }
}
