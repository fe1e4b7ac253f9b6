/*
 * Exposes remote files over HTTP as a read-only file system without directories or listing.
 * Existence and metadata checks send HEAD requests, and reads send GET requests that may carry an
 * entity tag or a byte range. Every request passes through execute, which sets compression off and
 * fixed timeouts and applies any authenticator stored for the path by setCredentials.
 * checkStatusCode screens status codes, and responses that fail or yield nothing to read are
 * released by closing their entity stream.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.config.RequestConfig.Builder;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.DateUtils;
import org.apache.http.impl.client.CloseableHttpClient;

public class HttpFileSource extends AbstractFileSystem {
    private final CloseableHttpClient client;
    private final UrlResolver urlResolver;
    /**
     * Authenticators per path, filled by setCredentials and looked up by execute for each request.
     */
    private final AuthCache authCache = new AuthCache();
    private String userAgent;

    public HttpFileSource(final CloseableHttpClient client, final UrlResolver urlResolver,
            final String userAgent) {
        super();
        this.client = client;
        this.urlResolver = urlResolver;
        this.userAgent = userAgent;
    }

    @Override
    public boolean canRead(final FilePath file) {
        // Reports any path as readable without contacting the server; failures surface only when a
        // request is made.
        return true;
    }

    @Override
    public boolean canReadRange(final FilePath file) {
        return true;
    }

    @Override
    public boolean canStat(final FilePath file) {
        return true;
    }

    @Override
    public URI toUri(final FilePath file) {
        return this.urlResolver.resolve(file);
    }

    @Override
    public boolean canCache(final FilePath file) {
        return true;
    }

    @Override
    public long getLastModifiedTime(final FilePath file) throws IOException {
        return fetchMetadata(file, EnumSet.of(FileAttribute.LAST_MODIFIED_TIME))
                .getLastModifiedTime();
    }

    @Override
    protected void loadMetadata(final FilePath file, final Set flags,
            final FileMetadata meta) throws IOException {
        final URI uri = toUri(file);
        final HttpHead head = new HttpHead(uri);
        head.addHeader("User-Agent", this.userAgent);

        final CloseableHttpResponse resp = execute(head, file);
        // verifyResponse releases the response itself when the status is rejected, so the try
        // block only covers reading headers.
        verifyResponse(resp);
        try {
            readMetadata(flags, resp, meta);
        } finally {
            releaseResponse(resp);
        }

    }

    private void readMetadata(final Set flags, final HttpResponse resp,
            final FileMetadata meta) throws IOException {

        assert FileAsserts.check(flags != null);
        assert FileAsserts.check(resp != null);
        assert FileAsserts.check(meta != null);

        // Every path that answers is recorded as an existing, visible regular file.
        meta.setExists(true);
        meta.setDirectory(false);
        meta.setFile(true);
        meta.setHidden(false);

        Header header = resp.getFirstHeader("Last-Modified");
        // A missing header leaves the time unset without error, while a header that cannot be
        // parsed fails only when the caller asked for the time.
        if (header != null) {
            // parse date from http
            final Date parsedDate = DateUtils.parseDate(header.getValue());
            if (parsedDate != null) {
                meta.setLastModifiedTime(parsedDate.getTime());
            } else {
                if (flags.contains(FileAttribute.LAST_MODIFIED_TIME)) {
                    throw new IOException("Could not parse last modified time");
                }
            }
        }

        header = resp.getFirstHeader("Content-Length");
        if (header != null) {
            String lengthStr = header.getValue();
            // A bad length is ignored unless LENGTH was requested, so with flags holding only
            // LAST_MODIFIED_TIME a malformed Content-Length is skipped.
            try {
                meta.setLength(NumberParser.parseLong(lengthStr));
            } catch (final ErrorCodeException e) {
                if (flags.contains(FileAttribute.LENGTH)) {
                    throw new IOException("Could not parse content length", e);
                }
            }
        }

    }

    @Override
    public void listContents(final FilePath file, final Collection paths)
            throws IOException {
        // Listing always fails, in line with supportsListing returning false.
        throw new IOException("Cannot list contents of path " + file.toPathString());
    }

    @Override
    public boolean supportsListing() {
        return false;
    }

    @Override
    public String getDisplayName() {
        return this.urlResolver.getDisplayName();
    }

    @Override
    protected boolean exists(final FilePath file) {
        final URI uri = toUri(file);
        final HttpHead head = new HttpHead(uri);
        head.addHeader("User-Agent", this.userAgent);

        // Any IOException, whether from the request, a 404, a 304 or another non-2xx status, makes
        // the path count as absent.
        try {
            final CloseableHttpResponse resp = execute(head, file);
            verifyResponse(resp);
            releaseResponse(resp);
        } catch (final IOException ex) {
            return false;
        }

        return true;
    }

    @Override
    protected boolean isFile(final FilePath file) {
        final URI uri = toUri(file);
        final HttpHead head = new HttpHead(uri);
        head.addHeader("User-Agent", this.userAgent);

        // Same HEAD check as exists, so any reachable path counts as a file; isDirectory always
        // returns false.
        try {
            final CloseableHttpResponse resp = execute(head, file);
            verifyResponse(resp);
            releaseResponse(resp);
        } catch (final IOException ex) {
            return false;
        }

        return true;
    }

    @Override
    protected boolean isDirectory(final FilePath file) {
        return false;
    }

    @Override
    protected long getLength(final FilePath file) throws IOException {
        return fetchMetadata(file, EnumSet.of(FileAttribute.LENGTH)).getLength();
    }

    /**
     * Opens a GET stream from the request offset. It returns null when a conditional fetch gets
     * 304. Otherwise it returns a ReadResult holding the stream, the metadata and, if wanted, the
     * response's entity tag.
     */
    @Override
    protected ReadResult openRead(final FilePath file,
            final ReadRequest request, final byte[] etag) throws IOException {
        final long requestedFromOffset = request.getOffset();
        assert FileAsserts.check(requestedFromOffset >= 0);

        EntityTag certainEtag = null;
        if (etag != null) {
            certainEtag = EntityTag.fromBytes(etag);
            assert FileAsserts.check(certainEtag != null);
        }

        final URI uri = toUri(file);

        final HttpGet get = new HttpGet(uri);
        get.addHeader("User-Agent", this.userAgent);

        // At offset 0 a known tag makes the request conditional so the server may answer 304.
        // Later offsets ask for the rest of the file with an open-ended range, so offset 1000
        // sends bytes=1000-.
        if (requestedFromOffset == 0) {

            /*
             * for the initial read request (the one with the offset '0'), we add the
             * entity tag
             */

            if (certainEtag != null) {
                certainEtag.applyTo(get);
            }
        } else {
            /*
             * here we request a range
             */
            assert FileAsserts.check(requestedFromOffset > 0);
            get.addHeader("Range", "bytes=" + requestedFromOffset + "-");
        }

        final CloseableHttpResponse response = execute(get, file);
        assert FileAsserts.check(response != null);

        final int responseCode = response.getStatusLine().getStatusCode();

        try {

            // On a resumed read with a known tag, a changed tag means the earlier bytes belong to
            // another version, so the read fails instead of joining two versions.
            if (requestedFromOffset > 0 && certainEtag != null) {
                if (certainEtag.isModified(response)) {
                    throw new FileModifiedException(
                            "File has been modified since last cached content was downloaded");
                }
            }

            // 416 at a positive offset means the offset lies past the server's content. With a tag
            // this counts as a modification, without one it is a plain IOException.
            if (requestedFromOffset > 0 && responseCode == 416) {

                // the requested range is unsatisfiable

                String errorString = "Could not start reading from required offset in remote file";
                if (certainEtag != null) {
                    throw new FileModifiedException(errorString);
                }
                throw new IOException(errorString);
            }

            // check the status code; not modified is accepted only if the tag was sent
            checkStatusCode(response, certainEtag != null && requestedFromOffset == 0);

            final HttpEntity entity = response.getEntity();
            // Only a 304 may lack an entity; the response is then released and null signals that
            // nothing new was fetched.
            final boolean notModfied = responseCode == 304;
            if (entity == null && !notModfied) {
                throw new IOException("No entity found in GET response");
            }
            if (notModfied) {
                // not modified: there is nothing to read.
                releaseResponse(response);
                return null;
            }

            final InputStream partContent = response.getEntity().getContent();
            // A server that ignores Range answers with the whole body, so the first offset bytes
            // are skipped. For offset 1000 and status 200, 1000 bytes are discarded to reach where
            // a 206 body would start.
            final boolean fullBody = requestedFromOffset > 0 && responseCode != 206;
            if (fullBody) {
                IOUtils.skipFully(partContent, requestedFromOffset);
            }

            final FileMetadata meta = new FileMetadata();

            readMetadata(request.getAttributes(), response, meta);
            // A 206 Content-Length counts only the remaining bytes, so the offset is added back:
            // 500 bytes from offset 1000 gives a length of 1500.
            if (requestedFromOffset > 0 && !fullBody && meta
                    .has(FileAttribute.LENGTH)) {
                meta.setLength(meta.getLength()
                        + requestedFromOffset);
            }
            final byte[] tag = request.wantsTag() ? EntityTag.toBytes(response) : null;
            // On success the response is left open and handed to ResponseInputStream together with
            // its content stream.
            final ResponseInputStream rinStr = new ResponseInputStream(partContent, response);
            return new ReadResult(rinStr, meta, tag, 0);
        } catch (final IllegalStateException e) {
            assert FileAsserts.check(false);
            FileAsserts.errorReporter.report(e);
            releaseResponse(response);
            throw new IOException(e);
        } catch (final IOException e) {
            releaseResponse(response);
            throw e;
        }
    }

    private void verifyResponse(final HttpResponse resp) throws IOException {
        try {
            checkStatusCode(resp, false);
        } catch (final IOException e) {
            releaseResponse(resp);
            throw e;
        }
    }

    private void checkStatusCode(final HttpResponse resp, final boolean conditionalFetch)
            throws IOException {
        final StatusLine status = resp.getStatusLine();
        final int statusCode = status.getStatusCode();

        // 404 becomes FileNotFoundException, 304 passes only for a conditional fetch, and any 2xx
        // passes. Every other status, such as 302 or 500, throws an IOException carrying the
        // reason phrase.
        if (statusCode == 404) {
            throw new FileNotFoundException(status.getReasonPhrase());
        }

        if (statusCode == 304) {
            if (conditionalFetch) {
                // early exit. The file has not changed.
                return;
            }
            // otherwise this is an error.
            throw new IOException(
                    "Server reported file is not modified but "
                            + "we sent no cache information to it");
        }

        if (statusCode >= 200 && statusCode < 300) {
            return;
        }

        throw new IOException(status.getReasonPhrase());
    }

    /**
     * Closing the entity stream returns the connection to Apache HttpClient; errors are ignored
     * because release is best effort.
     */
    private void releaseResponse(final HttpResponse response) {
        final HttpEntity entity = response.getEntity();
        if (entity != null) {
            try {
                entity.getContent().close();
            } catch (IllegalStateException | IOException ex) {
                // just ignore here.
            }
        }
    }

    private CloseableHttpResponse execute(final HttpRequestBase request, final FilePath path)
            throws IOException {
        // A new config per request turns compression off and sets the timeouts in milliseconds:
        // 100 s to lease a connection, and 10 s each to connect and to wait for data.
        final RequestConfig config = buildRequestConfig();
        request.setConfig(config);

        // lookup gives a pair whose key is the stored path and whose value is its authenticator,
        // and both are used to authenticate the request.
        final KeyValuePair authEntry = this.authCache.lookup(path);

        if (authEntry != null) {
            final FilePath authPath = authEntry.getKey();
            final Authenticator auth = (Authenticator)authEntry.getValue();
            auth.authenticate(request, authPath);
        }

        return this.client.execute(request);
    }

    private RequestConfig buildRequestConfig() {
        final Builder cfgBuilder = RequestConfig.custom();
        cfgBuilder.setContentCompressionEnabled(false);
        cfgBuilder.setConnectionRequestTimeout(100000).setConnectTimeout(10000)
                .setSocketTimeout(10000);
        return cfgBuilder.build();
    }

    @Override
    public boolean setCredentials(final FilePath path, final Object secret) {
        // Authenticators are stored as they are and Credentials are wrapped in a
        // CredentialsAuthenticator. Other secrets are only passed on to the base class.
        if (secret instanceof Authenticator) {
            this.authCache.put(path, (Authenticator)secret);
        } else if (secret instanceof Credentials) {
            this.authCache.put(path, new CredentialsAuthenticator((Credentials)secret));
        }

        return super.setCredentials(path, secret);
    }
}
