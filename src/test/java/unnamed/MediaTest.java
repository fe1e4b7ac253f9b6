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
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MediaTest {
    private static final byte[] CONTENT = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);
    private static Path cacheDir;

    @TempDir
    Path dir;
    private HttpServer server;
    private String etag = "\"v1\"";
    private final List<String> requests = new ArrayList<>();
    private HttpFileSource source;
    private CloseableHttpClient client;

    @BeforeAll
    static void installCache() throws IOException {
        cacheDir = Files.createTempDirectory("extraction-cache");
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
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", this::serve);
        server.start();
        URI base = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/files/");
        client = HttpClients.createDefault();
        source = new HttpFileSource(client, new UrlResolver() {
            @Override
            public URI resolve(FilePath file) {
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
        if (!ex.getRequestURI().getPath().endsWith("/a.wav")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().add("ETag", etag);
        ex.getResponseHeaders().add("Last-Modified", "Tue, 15 Nov 1994 08:12:31 GMT");
        if (etag.equals(ifNone)) {
            ex.sendResponseHeaders(304, -1);
            ex.close();
            return;
        }
        int from = range == null ? 0 : Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
        if (from >= CONTENT.length) {
            ex.sendResponseHeaders(416, -1);
            ex.close();
            return;
        }
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(CONTENT.length - from));
        }
        ex.sendResponseHeaders(range == null ? 200 : 206, head ? -1 : CONTENT.length - from);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(CONTENT, from, CONTENT.length - from);
            }
        }
        ex.close();
    }

    private static FilePath path(String name) {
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
        File target = FileExtractionCache.getInstance().extract(zip);
        assertTrue(new File(target, "kit/kick.wav").isFile());
        new File(target, "kit/kick.wav").delete();
        assertEquals(target, FileExtractionCache.getInstance().extract(copy));
        assertFalse(new File(target, "kit/kick.wav").exists());
        assertTrue(FileExtractionCache.getInstance().extractTo(writeZip(dir.resolve("b.zip"), "snare.wav"), "snare.wav").isFile());
    }

    @Test
    void extractionRejectsNonArchivesAndEscapingEntries() throws IOException {
        Path text = Files.writeString(dir.resolve("notes.txt"), "plain text");
        assertThrows(IOException.class, () -> FileExtractionCache.getInstance().extract(text.toFile()));
        assertThrows(IOException.class, () -> FileExtractionCache.getInstance().extract(writeZip(dir.resolve("evil.zip"), "../evil.wav")));
    }

    private static File writeZip(Path file, String entry) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(file))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(file.getFileName().toString().getBytes(StandardCharsets.UTF_8));
        }
        return file.toFile();
    }

    @Test
    void httpMetadataComesFromHead() throws IOException {
        assertEquals(CONTENT.length, source.getLength(path("a.wav")));
        assertEquals(784887151000L, source.getLastModifiedTime(path("a.wav")));
        assertTrue(source.exists(path("a.wav")));
        assertFalse(source.exists(path("b.wav")));
        assertThrows(FileNotFoundException.class, () -> source.getLength(path("b.wav")));
        assertTrue(requests.stream().allMatch(r -> r.startsWith("HEAD")));
    }

    @Test
    void httpReadSendsTagAndGetsNotModified() throws IOException {
        EnumSet<FileAttribute> attrs = EnumSet.of(FileAttribute.LENGTH);
        ReadResult first = source.openRead(path("a.wav"), new ReadRequest(0, attrs, true), null);
        assertArrayEquals(CONTENT, readAll(first));
        assertEquals(CONTENT.length, first.metadata().getLength());
        assertNull(source.openRead(path("a.wav"), new ReadRequest(0, attrs, true), first.tag()));
        assertEquals("GET null \"v1\" null", requests.get(1));
    }

    @Test
    void httpResumeReadsRangeAndChecksTag() throws IOException {
        EnumSet<FileAttribute> attrs = EnumSet.of(FileAttribute.LENGTH);
        byte[] tag = etag.getBytes(StandardCharsets.UTF_8);
        ReadResult rest = source.openRead(path("a.wav"), new ReadRequest(15, attrs, false), tag);
        assertArrayEquals("fghij".getBytes(StandardCharsets.US_ASCII), readAll(rest));
        assertEquals(CONTENT.length, rest.metadata().getLength());
        assertEquals("GET bytes=15- null null", requests.get(0));
        etag = "\"v2\"";
        assertThrows(FileModifiedException.class, () -> source.openRead(path("a.wav"), new ReadRequest(5, attrs, false), tag));
    }

    @Test
    void httpOffsetBeyondEndIsModificationOnlyWithTag() {
        EnumSet<FileAttribute> attrs = EnumSet.noneOf(FileAttribute.class);
        assertThrows(FileModifiedException.class, () -> source.openRead(path("a.wav"), new ReadRequest(99, attrs, false), etag.getBytes(StandardCharsets.UTF_8)));
        IOException plain = assertThrows(IOException.class, () -> source.openRead(path("a.wav"), new ReadRequest(99, attrs, false), null));
        assertFalse(plain instanceof FileModifiedException);
    }

    @Test
    void httpCredentialsAuthenticateRequestsBelowThePath() throws IOException {
        source.setCredentials(path("a.wav"), new Credentials("user", "secret"));
        source.getLength(path("a.wav"));
        assertTrue(requests.get(0).endsWith("Basic dXNlcjpzZWNyZXQ="));
        assertThrows(IOException.class, () -> source.listContents(path("a.wav"), new ArrayList<>()));
        assertFalse(source.supportsListing());
    }

    @Test
    void sampleReferencesCompareLocationAndPath() {
        SampleFileReference ref = SampleFileReference.fromFile(new File("kick.wav"));
        assertEquals(new File("kick.wav").getAbsolutePath(), ref.getPath());
        assertTrue(ref.sameLocation(SampleFileReference.fromPath(new File("kick.wav").getAbsolutePath())));
        assertFalse(ref.sameLocation(SampleFileReference.fromPath("/elsewhere/kick.wav")));
    }

    private static ProjectFileCollection collection(File dir) {
        return new com.drarovan.flt.app.CurrentProject(dir == null ? null : new File(dir, "song.txt").toURI()).getMediaFiles();
    }

    private static ProjectReference referenceTo(ProjectFileCollection files, ProjectFile file) {
        files.addFile(file);
        return file.addReference(null);
    }

    @Test
    void referenceFromAnotherProjectIsRebasedAsSample() throws IOException {
        File a = Files.createDirectories(dir.resolve("a")).toFile();
        File b = Files.createDirectories(dir.resolve("b")).toFile();
        ProjectFileCollection source = collection(a);
        ProjectFileCollection target = collection(b);
        ProjectReference foreign = referenceTo(source, new ProjectFile("kick", "samples/kick.wav", null, null));
        ProjectReference own = target.resolveReference(foreign);
        assertTrue(own.isOwnedBy(target));
        assertEquals("", own.getFile().getPath());
        assertEquals(new File(a, "samples/kick.wav").getAbsolutePath(), own.getFile().getSampleRef().getPath());
        assertEquals("samples/kick.wav", foreign.getFile().getPath());
        assertSame(own, target.resolveReference(own));
        assertSame(own.getFile(), target.resolveReference(referenceTo(collection(a), new ProjectFile("kick", "samples/kick.wav", null, null))).getFile());
    }

    @Test
    void sampleUnderProjectRootBecomesRelativePath() throws IOException {
        File root = Files.createDirectories(dir.resolve("song")).toFile();
        ProjectFileCollection target = collection(root);
        ProjectFile existing = new ProjectFile("snare", "audio/snare.wav", null, null);
        target.addFile(existing);
        ProjectFile loose = new ProjectFile("snare", "", null, SampleFileReference.fromFile(new File(root, "audio/snare.wav")));
        assertSame(existing, target.resolveReference(new ProjectReference(loose)).getFile());
        ProjectFile other = new ProjectFile("hat", "", null, SampleFileReference.fromFile(new File(root, "audio/hat.wav")));
        assertEquals("audio/hat.wav", target.resolveReference(new ProjectReference(other)).getFile().getPath());
    }

    @Test
    void archiveEntriesAreMatchedBeforePaths() {
        ProjectFileCollection target = collection(null);
        ArchiveEntry entry = new ArchiveEntry("pack.zip", "kit/kick.wav");
        ProjectFile packed = new ProjectFile("kick", "", entry, null);
        target.addFile(packed);
        ProjectFile same = new ProjectFile("kick", "", new ArchiveEntry("pack.zip", "kit/kick.wav"), null);
        assertSame(packed, target.resolveReference(new ProjectReference(same)).getFile());
        assertEquals(1, packed.getRefs());
    }

    @Test
    void flushRemovesUnusedReferencesAndEmptyFiles() {
        ProjectFileCollection files = collection(null);
        ProjectFile file = new ProjectFile("kick", "kick.wav", null, null);
        ProjectReference unused = referenceTo(files, file);
        ProjectReference used = file.addReference(null);
        used.retain();
        RefreshScheduler scheduler = new RefreshScheduler(files);
        scheduler.schedule(() -> files.scheduleFlush(unused), true);
        assertEquals(2, file.getRefs());
        scheduler.run();
        assertEquals(1, file.getRefs());
        files.attach(new com.drarovan.ramona.core.EventContext());
        used.release();
        assertTrue(files.getFiles().isEmpty());
    }

    @Test
    void closedSchedulerQueuesNothing() {
        ProjectFileCollection files = collection(null);
        ProjectReference ref = referenceTo(files, new ProjectFile("kick", "kick.wav", null, null));
        RefreshScheduler scheduler = new RefreshScheduler(files);
        scheduler.close();
        files.scheduleFlush(ref);
        scheduler.run();
        assertEquals(1, files.getFiles().size());
    }

    @Test
    void missingFilesAreTrackedAndRebuiltOnRestore() {
        ProjectFileCollection files = collection(null);
        ProjectFile missing = new ProjectFile("gone", "", null, SampleFileReference.fromPath(dir.resolve("gone.wav").toString()));
        missing.refresh();
        files.insert(missing, 0);
        files.insert(new ProjectFile("here", "here.wav", null, null), 1);
        assertEquals(List.of(missing), files.getMissingFiles());
        files.restore(new com.drarovan.ramona.core.StateSnapshot(List.of(missing)));
        assertEquals(List.of(missing), files.getMissingFiles());
        assertSame(files, missing.getCollection());
    }

    private static MediaManagerPanel mediaManager(com.drarovan.flt.app.CurrentProject project) {
        if (com.drarovan.flt.app.Application.getInstance() == null) {
            new com.drarovan.flt.app.Application();
        }
        return MediaManagerPanel.create(project);
    }

    @Test
    void mediaManagerFindsMissingFilesInAChosenFolder() throws IOException {
        com.drarovan.flt.app.CurrentProject project = new com.drarovan.flt.app.CurrentProject(dir.toUri());
        MediaManagerPanel panel = mediaManager(project);
        ProjectFile missing = new ProjectFile("kick", "", null, SampleFileReference.fromPath(dir.resolve("old/kick.wav").toString()));
        missing.refresh();
        ((ProjectFileCollection) project.getMediaFiles()).addFile(missing);
        Path found = Files.createDirectories(dir.resolve("new/drums")).resolve("kick.wav");
        Files.write(found, CONTENT);
        panel.collectMissingSamples(dir.resolve("new").toFile());
        assertEquals(found.toFile(), missing.getFile());
        assertTrue(missing.isResolved());
    }

    @Test
    void mediaManagerShowsUnusedFilesOrSaysThereAreNone() throws IOException {
        MediaManagerPanel panel = mediaManager(new com.drarovan.flt.app.CurrentProject(dir.toUri()));
        Path used = Files.write(dir.resolve("used.wav"), CONTENT);
        Path unused = Files.write(dir.resolve("unused.wav"), CONTENT);
        panel.showUnusedResults(new com.drarovan.flt.document.file.UnusedFileFinder(dir.toFile(), List.of(used.toFile())));
        Screens.flush();
        assertInstanceOf(UnusedFilesDialog.class, Screens.current());
        assertEquals(unused.toString(), Screens.current().getChildren().get(0).getShownText());
        Files.delete(unused);
        panel.showUnusedResults(new com.drarovan.flt.document.file.UnusedFileFinder(dir.toFile(), List.of(used.toFile())));
        Screens.flush();
        assertEquals(Translations.get("no_unused_files"), Screens.current().getShownText());
    }

    @Test
    void mediaDragCarriesFilesAndArchiveReferences() {
        MediaManagerPanel panel = mediaManager(new com.drarovan.flt.app.CurrentProject(dir.toUri()));
        ProjectFile plain = new ProjectFile("kick", "", null, SampleFileReference.fromPath(dir.resolve("kick.wav").toString()));
        ProjectFile packed = new ProjectFile("snare", "", new ArchiveEntry("pack.zip", "kit/snare.wav"), SampleFileReference.fromPath(dir.resolve("pack.zip").toString()));
        DragData data = new DragData();
        new MediaDragSource(panel).populateDrag(List.of(new TreeNode(null, plain), new TreeNode(null, packed)), data);
        assertEquals(List.of(dir.resolve("kick.wav").toFile()), data.getFiles());
        assertEquals("kit/snare.wav", data.getFileReferences().get(0).getInnerPath());
    }
}
