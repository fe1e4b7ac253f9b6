/*
 * Tests for media handling: a hash-keyed archive extraction cache, an HTTP file source, reference
 * resolution within project file collections, and the media manager panel. A loopback HttpServer
 * serves one fixed content block with an ETag, answering HEAD, ranged GET and conditional
 * requests, and recording each request's headers. Each test gets its own server, client and
 * source, while the extraction cache is installed once for the class. The panel tests build a
 * project folder with present, missing, preset-referenced and unreferenced samples, then open it
 * in an Api session.
 */
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import com.drarovan.flt.packaging.core.ArchiveEntry;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MediaTest {
    /**
     * The 20 served bytes. Ranges, lengths and expected slices are all counted against this array.
     */
    private static final byte[] CONTENT = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);
    /**
     * Shared by all tests, because the cache instance is installed once per class and not cleared
     * between tests.
     */
    private static Path cacheDir;

    @TempDir
    Path dir;
    private HttpServer server;
    /**
     * A fresh instance per test starts at "v1", so a test that changes it does not affect the next
     * test.
     */
    private String etag = "\"v1\"";
    /**
     * Each entry is "method range if-none-match authorization", with absent headers printed as
     * null.
     */
    private final List<String> requests = new ArrayList<>();
    private HttpFileSource source;
    private CloseableHttpClient client;

    @BeforeAll
    static void installCache() throws IOException {
        cacheDir = Files.createTempDirectory("extraction-cache");
        // The cache key is the SHA-256 of the archive's bytes. Two files with identical content
        // therefore map to the same extraction folder.
        FileExtractionCache.setInstance(new FileExtractionCache(cacheDir.toFile(),
                file -> sha256(Files.readAllBytes(file.toPath()))));
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @BeforeEach
    void startServer() throws IOException {
        // Port 0 lets the system pick a free loopback port. The resolver below reads the chosen
        // port back for its base URI.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", this::serve);
        server.start();
        URI base = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/files/");
        client = HttpClients.createDefault();
        source = new HttpFileSource(client, new UrlResolver() {
            @Override
            public URI resolve(FilePath file) {
                // A file's path string is resolved against the /files/ base, so "a.wav" becomes
                // /files/a.wav on the chosen port.
                return base.resolve(file.toPathString());
            }

            @Override
            public String getDisplayName() {
                return "loopback";
            }
        }, "MediaTest");
    }

    @AfterEach
    void stopServer() throws IOException {
        client.close();
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String range = ex.getRequestHeaders().getFirst("Range");
        String ifNone = ex.getRequestHeaders().getFirst("If-None-Match");
        requests.add(ex.getRequestMethod() + " " + range + " " + ifNone + " " + auth);
        // Any path not ending in /a.wav gets 404 with no body, which is how exists and getLength
        // see a missing file.
        if (!ex.getRequestURI().getPath().endsWith("/a.wav")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().add("ETag", etag);
        ex.getResponseHeaders().add("Last-Modified", "Tue, 15 Nov 1994 08:12:31 GMT");
        // A tag equal to the current ETag gets 304 with no body. A tag taken before the ETag
        // changed no longer matches.
        if (etag.equals(ifNone)) {
            ex.sendResponseHeaders(304, -1);
            ex.close();
            return;
        }
        // "bytes=15-" yields the digits between the prefix and the trailing dash, so from is 15.
        // Without a Range header, from is 0 and the whole content is sent.
        int from = range == null ? 0 : Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
        // An offset at or past the 20 bytes is answered with 416, as a request for offset 99 is.
        if (from >= CONTENT.length) {
            ex.sendResponseHeaders(416, -1);
            ex.close();
            return;
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) {
            // A HEAD reply is sent with length -1 and so has no body. The size is given only by
            // this explicit header, counted from the offset.
            ex.getResponseHeaders().set("Content-Length", String.valueOf(CONTENT.length - from));
        }
        // 206 marks a ranged reply and 200 a full one. For offset 15 the body is the last 5 bytes.
        ex.sendResponseHeaders(range == null ? 200 : 206, head ? -1 : CONTENT.length - from);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(CONTENT, from, CONTENT.length - from);
            }
        }
        ex.close();
    }

    private static FilePath path(String name) {
        // The only method returns the fixed name as the path string.
        return () -> name;
    }

    private static byte[] readAll(ReadResult result) throws IOException {
        try (InputStream in = result.stream()) {
            return in.readAllBytes();
        }
    }

    @Test
    void archiveIsExtractedOncePerContent() throws IOException {
        File zip = writeZip(dir.resolve("kit.zip"), "kit/kick.wav");
        File copy = Files.copy(zip.toPath(), dir.resolve("copy.zip")).toFile();
        // Extracting the original creates the target folder. The entry is then deleted to detect
        // whether a later call extracts again.
        File target = FileExtractionCache.getInstance().extract(zip);
        assertTrue(new File(target, "kit/kick.wav").isFile());
        new File(target, "kit/kick.wav").delete();
        // The copy has the same bytes and so the same hash. It returns the same folder and the
        // deleted entry stays gone, which proves no second extraction happened.
        assertEquals(target, FileExtractionCache.getInstance().extract(copy));
        assertFalse(new File(target, "kit/kick.wav").exists());
        // extractTo returns the file of the named entry inside the extraction folder.
        assertTrue(FileExtractionCache.getInstance().extractTo(writeZip(dir.resolve("b.zip"), "snare.wav"), "snare.wav").isFile());
    }

    @Test
    void extractionRejectsNonArchivesAndEscapingEntries() throws IOException {
        Path text = Files.writeString(dir.resolve("notes.txt"), "plain text");
        assertThrows(IOException.class, () -> FileExtractionCache.getInstance().extract(text.toFile()));
        File evil = writeZip(dir.resolve("evil.zip"), "partial/kick.wav", "../evil.wav");
        // The second entry points outside the extraction folder, so extraction fails. Calling it
        // again fails the same way.
        assertThrows(IOException.class, () -> FileExtractionCache.getInstance().extract(evil));
        assertThrows(IOException.class, () -> FileExtractionCache.getInstance().extract(evil));
        // A failed extraction must not leave its first entry in any cache folder.
        try (var left = Files.list(cacheDir)) {
            assertFalse(left.anyMatch(d -> Files.exists(d.resolve("partial"))));
        }
    }

    private static File writeZip(Path file, String... entries) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(file))) {
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                // Every entry's content is the archive's own file name, so copying an archive
                // copies its hash as well.
                zip.write(file.getFileName().toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return file.toFile();
    }

    @Test
    void httpMetadataComesFromHeadWithTheCredentialsBelowThePath() throws IOException {
        // Length, time and existence must all come from HEAD requests without credentials.
        // 784887151000 is the server's Last-Modified header in epoch milliseconds.
        assertEquals(CONTENT.length, source.getLength(path("a.wav")));
        assertEquals(784887151000L, source.getLastModifiedTime(path("a.wav")));
        assertTrue(source.exists(path("a.wav")));
        assertFalse(source.exists(path("b.wav")));
        assertThrows(FileNotFoundException.class, () -> source.getLength(path("b.wav")));
        assertTrue(requests.stream().allMatch(r -> r.startsWith("HEAD") && r.endsWith("null")));
        // Credentials set for a path are sent as a Basic Authorization header on later requests to
        // it.
        source.setCredentials(path("a.wav"), new Credentials("user", "secret"));
        source.getLength(path("a.wav"));
        assertTrue(requests.getLast().endsWith("Basic dXNlcjpzZWNyZXQ="));
        // Listing is unsupported, so listing a path throws and supportsListing reports false.
        assertThrows(IOException.class, () -> source.listContents(path("a.wav"), new ArrayList<>()));
        assertFalse(source.supportsListing());
    }

    @Test
    void httpReadSendsTheTagResumesFromTheOffsetAndRefusesAModifiedFile() throws IOException {
        EnumSet<FileAttribute> attrs = EnumSet.of(FileAttribute.LENGTH);
        // The first read has no tag, so the server answers 200 and the whole content comes back
        // with its length.
        ReadResult first = source.openRead(path("a.wav"), new ReadRequest(0, attrs, true), null);
        assertArrayEquals(CONTENT, readAll(first));
        assertEquals(CONTENT.length, first.metadata().getLength());
        // Reading again with the returned tag sends If-None-Match. The server answers 304 and
        // openRead returns null.
        assertNull(source.openRead(path("a.wav"), new ReadRequest(0, attrs, true), first.tag()));
        assertEquals("GET null \"v1\" null", requests.get(1));
        // The ranged read sends only the Range header, with no tag. The metadata still gives the
        // full 20 bytes, not the 5 that are returned.
        ReadResult rest = source.openRead(path("a.wav"), new ReadRequest(15, attrs, false), first.tag());
        assertArrayEquals("fghij".getBytes(StandardCharsets.US_ASCII), readAll(rest));
        assertEquals(CONTENT.length, rest.metadata().getLength());
        assertEquals("GET bytes=15- null null", requests.get(2));
        // Offset 99 gets 416. Without a tag this is a plain IOException, while with a tag the same
        // reply is a FileModifiedException.
        IOException beyond = assertThrows(IOException.class, () -> source.openRead(path("a.wav"), new ReadRequest(99, attrs, false), null));
        assertFalse(beyond instanceof FileModifiedException);
        assertThrows(FileModifiedException.class, () -> source.openRead(path("a.wav"), new ReadRequest(99, attrs, false), first.tag()));
        // Once the server's ETag changes, a ranged read that carries the old tag is refused as
        // modified.
        etag = "\"v2\"";
        assertThrows(FileModifiedException.class, () -> source.openRead(path("a.wav"), new ReadRequest(5, attrs, false), first.tag()));
    }

    private static ProjectFileCollection collection(File dir) {
        // The project root is the given folder, through a song.txt URI inside it. A null folder
        // gives a project without a root.
        return new com.drarovan.flt.app.CurrentProject(dir == null ? null : new File(dir, "song.txt").toURI()).getMediaFiles();
    }

    private static ProjectReference referenceTo(ProjectFileCollection files, ProjectFile file) {
        // The file is added to the collection first, so the reference is created on a file the
        // collection owns.
        files.addFile(file);
        return file.addReference(null);
    }

    @Test
    void referencesAreRebasedAsSamplesFromOutsideRelativeUnderTheRootAndMatchedByArchiveEntryFirst() throws IOException {
        File a = Files.createDirectories(dir.resolve("a")).toFile();
        File b = Files.createDirectories(dir.resolve("b")).toFile();
        ProjectFileCollection source = collection(a);
        ProjectFileCollection target = collection(b);
        ProjectReference foreign = referenceTo(source, new ProjectFile("kick", "samples/kick.wav", null, null));
        // The foreign file is relative to a, not b. Its copy in b gets an empty path and an
        // absolute sample reference under a, while the foreign file keeps its relative path.
        ProjectReference own = target.resolveReference(foreign);
        assertTrue(own.isOwnedBy(target));
        assertEquals("", own.getFile().getPath());
        assertEquals(new File(a, "samples/kick.wav").getAbsolutePath(), own.getFile().getSampleRef().getPath());
        assertEquals("samples/kick.wav", foreign.getFile().getPath());
        // A reference the target already owns resolves to itself.
        assertSame(own, target.resolveReference(own));
        // A second foreign reference to the same sample resolves to the file created before, not a
        // new one.
        assertSame(own.getFile(), target.resolveReference(referenceTo(collection(a), new ProjectFile("kick", "samples/kick.wav", null, null))).getFile());
        File root = Files.createDirectories(dir.resolve("song")).toFile();
        target = collection(root);
        ProjectFile existing = new ProjectFile("snare", "audio/snare.wav", null, null);
        target.addFile(existing);
        // A file with no path but a sample inside the root is matched to the file already at
        // "audio/snare.wav".
        ProjectFile loose = new ProjectFile("snare", "", null, SampleFileReference.fromFile(new File(root, "audio/snare.wav")));
        assertSame(existing, target.resolveReference(new ProjectReference(loose)).getFile());
        ProjectFile other = new ProjectFile("hat", "", null, SampleFileReference.fromFile(new File(root, "audio/hat.wav")));
        // With no such file present, a sample inside the root gets its path relative to the root.
        assertEquals("audio/hat.wav", target.resolveReference(new ProjectReference(other)).getFile().getPath());
        target = collection(null);
        ArchiveEntry entry = new ArchiveEntry("pack.zip", "kit/kick.wav");
        ProjectFile packed = new ProjectFile("kick", "", entry, null);
        target.addFile(packed);
        // Projects without a root match by archive entry. An equal entry resolves to the file
        // already added, and that file then counts exactly one reference.
        ProjectFile same = new ProjectFile("kick", "", new ArchiveEntry("pack.zip", "kit/kick.wav"), null);
        assertSame(packed, target.resolveReference(new ProjectReference(same)).getFile());
        assertEquals(1, packed.getRefs());
    }

    @Test
    void deletingOrHotswappingASampleDeviceDropsItsFileOnceNoDeviceUsesIt() throws Exception {
        // Two devices are started on the Kick sample, and one of them is hotswapped to Snare.
        try (Api api = DevicesTest.start(dir, "Kick", "Kick")) {
            assertEquals(List.of("MediaFileRow \"Kick.wav\" = OK"), rows(api));
            api.run("open SamplerZonePanel", "press hotswap.svg", "enter Search Snare", "run select_next_item", "press Insert");
            assertEquals(List.of("MediaFileRow \"Kick.wav\" = OK", "MediaFileRow \"Snare.wav\" = OK"), rows(api));
            // The first delete drops only Snare.wav. Kick.wav stays while a device still uses it
            // and goes only with the last device.
            api.run("run Delete device");
            assertEquals(List.of("MediaFileRow \"Kick.wav\" = OK"), rows(api));
            api.run("run Delete device");
            assertEquals(List.of(), rows(api));
        }
    }

    private static List<String> rows(Api api) throws Exception {
        return shownRows(api.run("open MediaManagerPanel", "show"));
    }

    @Test
    void refreshMovesFilesInAndOutOfTheMissingList() throws Exception {
        ProjectFileCollection files = collection(dir.toFile());
        Path kick = Files.write(dir.resolve("kick.wav"), CONTENT);
        ProjectFile file = new ProjectFile("kick", "kick.wav", null, null);
        files.addFile(file);
        ProjectFile gone = new ProjectFile("gone", "gone.wav", null, null);
        files.addFile(gone);
        // At first only gone.wav is missing. After kick.wav is deleted and refreshed it joins the
        // missing list after gone.wav.
        assertEquals(List.of(gone), files.getMissingFiles());
        Files.delete(kick);
        file.refresh();
        assertEquals(List.of(gone, file), files.getMissingFiles());
        files.validateInvariants();
        Files.write(dir.resolve("gone.wav"), CONTENT);
        gone.refresh();
        // gone.wav now exists and has been refreshed. Restoring a snapshot of both files must
        // leave only kick.wav missing, and the collection's invariants must hold.
        files.restore(new com.drarovan.ramona.core.StateSnapshot(List.of(file, gone)));
        assertEquals(List.of(file), files.getMissingFiles());
        files.validateInvariants();
    }

    private Path project() throws IOException {
        // The song folder is the parent of the Samples folder created here.
        Path song = Files.createDirectories(dir.resolve("song/Samples")).getParent();
        for (String name : List.of("Samples/kick.wav", "Samples/snare.wav", "Samples/unused.wav", "Samples/909.wav", "notes.txt")) {
            Files.write(song.resolve(name), CONTENT);
        }
        // The preset refers to 909.wav through two devices, so that sample is used only by way of
        // kit.preset.
        Files.writeString(song.resolve("kit.preset"), "acmeaudio-document 1\ntrack name=\"Kit\"\n  device name=\"A\" file=\"Samples/909.wav\"\n  device name=\"B\" file=\"Samples/909.wav\"\n");
        // hat.wav exists only under moved/drums, so the song's Samples/hat.wav starts out missing.
        Files.write(Files.createDirectories(dir.resolve("moved/drums")).resolve("hat.wav"), CONTENT);
        return Files.writeString(song.resolve("song.txt"), """
                acmeaudio-document 1383127921132
                track name="Drums"
                  device name="Kick" file="Samples/kick.wav"
                  device name="Hat" file="Samples/hat.wav"
                  device name="Kit" file="kit.preset"
                media file="Samples/snare.wav"
                """);
    }

    @Test
    void deleteUnusedOffersOnlyTheOpenedProjectsUnreferencedSamples() throws Exception {
        Path song = project();
        try (Api api = Api.start(dir)) {
            api.run("open MediaManagerPanel", "press media_manager.delete_unused");
            // With no project opened, the panel reports that there are no unused files.
            assertTrue(api.await("show", "no_unused_files").contains("InfoPopup \"no_unused_files\""));
            api.run("choose " + song, "run Open", "open MediaManagerPanel", "press media_manager.delete_unused");
            List<String> dialog = api.await("show", "UnusedFilesDialog");
            // unused.wav is the only file listed. 909.wav is reached through the preset, and
            // notes.txt and the song are not offered.
            assertEquals(List.of("UnusedFilesDialog", "  TextLabel \"" + song.resolveSibling("Samples/unused.wav") + "\"", "  ButtonWidget \"media_manager.delete_unused\"", "ok"), dialog);
            api.send("press media_manager.delete_unused");
        }
        // Confirming the dialog deletes only the listed file.
        assertFalse(Files.exists(song.resolveSibling("Samples/unused.wav")));
        assertTrue(Files.exists(song.resolveSibling("Samples/kick.wav")) && Files.exists(song.resolveSibling("notes.txt")) && Files.exists(song));
    }

    @Test
    void treeRowsShowStatusAndPressRevealAndDragTheSelection() throws Exception {
        Path song = project();
        try (Api api = Api.start(dir)) {
            api.run("choose " + song, "run Open", "open MediaManagerPanel");
            // Dragging is refused before any row has been selected.
            assertEquals("error: nothing to drag", api.send("drag kick.wav").get(0));
            // Pressing the row twice reveals the file, which is logged. The drag then puts its
            // path on the clipboard.
            api.run("press kick.wav", "press kick.wav", "drag kick.wav");
            // The rows are sorted by name and show the status of each file.
            assertEquals(List.of("MediaFileRow \"hat.wav\" = MISSING", "MediaFileRow \"kick.wav\" = OK", "MediaFileRow \"snare.wav\" = OK"), rows(api));
            assertEquals(song.resolveSibling("Samples/kick.wav").toString(), api.send("clipboard").get(0));
            assertTrue(api.log().contains("reveal: " + song.resolveSibling("Samples/kick.wav")));
        }
    }

    @Test
    void searchFieldAndTypeChoiceFilterTheRowsTogether() throws Exception {
        Path song = project();
        try (Api api = Api.start(dir)) {
            api.run("choose " + song, "run Open", "open MediaManagerPanel");
            // "s" matches only snare.wav. Adding the MISSING choice leaves no row, and changing
            // the search to "h" keeps the filter and shows hat.wav.
            assertEquals(List.of("MediaFileRow \"snare.wav\" = OK"), shownRows(api.run("enter SearchField s", "show")));
            assertEquals(List.of(), shownRows(api.run("enter ChoiceBox MISSING", "show")));
            assertEquals(List.of("MediaFileRow \"hat.wav\" = MISSING"), shownRows(api.run("enter SearchField h", "show")));
        }
    }

    private static List<String> shownRows(List<String> shown) {
        return shown.stream().filter(l -> l.contains("MediaFileRow")).map(String::strip).toList();
    }

    @Test
    void aMissingFileInAPackagesFolderListsThatPackageOnceUntilItsDownloadInstallsIt() throws Exception {
        Path server = Files.createDirectories(dir.resolve(".AcmeAudioHeadless/server"));
        writeZip(server.resolve("grooves.zip"), "loops/swing.wav", "loops/shuffle.wav");
        Files.writeString(server.resolve("grooves.properties"), "name=Groove Pack\n");
        Path packages = dir.resolve(".AcmeAudioHeadless/packages");
        // Two media files lie under the grooves package folder and one under a gone folder. Only
        // grooves has a zip and a properties file on the server.
        Path song = Files.writeString(dir.resolve("song.txt"), "acmeaudio-document 1\ntrack name=\"Loops\"\nmedia file=\"" + packages.resolve("grooves/loops/swing.wav") + "\"\nmedia file=\""
                + packages.resolve("grooves/loops/shuffle.wav") + "\"\nmedia file=\"" + packages.resolve("gone/x.wav") + "\"\n");
        try (Api api = Api.start(dir)) {
            List<String> shown = api.run("choose " + song, "run Open", "open MediaManagerPanel", "show");
            // The two missing files of one package give a single label with the package's display
            // name and a single download button. The gone folder offers none.
            assertEquals(List.of("TextLabel \"Groove Pack\"", "ButtonWidget (download.svg)"), shown.stream().map(String::strip).filter(l -> l.contains("Groove") || l.contains("download")).toList());
            api.send("press download.svg");
            shown = api.await("show", "\"swing.wav\" = OK");
            // After the download installs the package, both files are OK and the package box is
            // hidden.
            assertTrue(shown.contains("                MediaFileRow \"shuffle.wav\" = OK") && shown.contains("        BoxPanel [hidden]") && !shown.toString().contains("Groove Pack"), shown.toString());
        }
    }

    @Test
    void findAllRelinksMissingFilesFoundUnderTheChosenFolder() throws Exception {
        Path song = project();
        try (Api api = Api.start(dir)) {
            // Searching a folder that does not exist leaves hat.wav missing.
            api.run("choose " + song, "run Open", "open MediaManagerPanel", "choose " + dir.resolve("nowhere"), "press media_manager.find_all");
            assertTrue(api.send("show").contains("                MediaFileRow \"hat.wav\" = MISSING"));
            // The moved folder is searched recursively, so hat.wav is found in moved/drums and
            // relinked. The preview then shows the new path.
            api.run("choose " + dir.resolve("moved"), "press media_manager.find_all", "press hat.wav");
            assertTrue(api.send("show").contains("                MediaFileRow \"hat.wav\" = OK"));
            assertTrue(api.send("show").contains("    FilePreviewBar = " + dir.resolve("moved/drums/hat.wav")));
        }
    }

    @Test
    void collectAndSaveGivesEachFileOfOneNameItsOwnCopyAndTheDevicesFollow() throws Exception {
        Path song = project();
        // A second kick.wav in another folder gives two different files with the same name.
        Files.writeString(Files.createDirectories(song.resolveSibling("Perc")).resolve("kick.wav"), "perc");
        Files.writeString(song, Files.readString(song).replace("media", "  device name=\"Perc\" file=\"Perc/kick.wav\"\nmedia"));
        Path target = Files.createDirectories(dir.resolve("collected"));
        // An existing kick.wav in the target is overwritten by the first collected kick, as the
        // byte check below shows.
        Files.writeString(target.resolve("kick.wav"), "old");
        try (Api api = Api.start(dir)) {
            api.run("choose " + song, "run Open", "open MediaManagerPanel", "press media_manager.collect_and_save", "press dialog.ok");
            // The dialog lists the files in this order: snare, then the Samples kick, then the
            // Perc kick.
            assertEquals(List.of("CollectAndSaveDialog \"media_manager.collect_and_save\"", "  TextLabel \"" + song.resolveSibling("Samples/snare.wav") + "\"",
                    "  TextLabel \"" + song.resolveSibling("Samples/kick.wav") + "\"", "  TextLabel \"" + song.resolveSibling("Perc/kick.wav") + "\"", "  ButtonWidget \"dialog.ok\"",
                    "  ButtonWidget \"dialog.cancel\"", "ok"), api.send("show"));
            api.run("choose " + target, "press dialog.ok", "open DeviceSaver", "choose " + dir.resolve("kick.preset"), "press Save");
        }
        // The saved preset refers to the collected copy by a path relative to the preset's own
        // folder.
        assertTrue(Files.readString(dir.resolve("kick.preset")).contains("device name=\"Kick\" file=\"collected/kick.wav\""));
        assertArrayEquals(CONTENT, Files.readAllBytes(target.resolve("kick.wav")));
        // The second file named kick.wav is stored as "kick 2.wav", so the two copies do not
        // overwrite each other.
        assertEquals("perc", Files.readString(target.resolve("kick 2.wav")));
        try (var copied = Files.list(target)) {
            assertEquals(List.of("kick 2.wav", "kick.wav", "snare.wav"), copied.map(p -> p.getFileName().toString()).sorted().toList());
        }
    }
}
