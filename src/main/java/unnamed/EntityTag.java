/*
 * Handles HTTP ETag values for conditional requests: the tag is stored as UTF-8 bytes, rebuilt
 * with fromBytes, sent with applyTo, and compared with a later response by isModified.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;

public class EntityTag {
    private final String value;

    private EntityTag(String value) {
        this.value = value;
    }

    public static EntityTag fromBytes(byte[] bytes) {
        // An empty byte array means no stored tag, so the result is null rather than a tag with an
        // empty value.
        return bytes.length == 0 ? null : new EntityTag(new String(bytes, StandardCharsets.UTF_8));
    }

    public static byte[] toBytes(HttpResponse response) {
        Header header = response.getFirstHeader("ETag");
        // Gives null when the response has no ETag header.
        return header == null ? null : header.getValue().getBytes(StandardCharsets.UTF_8);
    }

    public void applyTo(HttpRequestBase request) {
        // Sends the stored value as If-None-Match so the server can answer that nothing has
        // changed.
        request.addHeader("If-None-Match", value);
    }

    public boolean isModified(HttpResponse response) {
        Header header = response.getFirstHeader("ETag");
        // A response without an ETag always counts as modified, as does a different tag value.
        return header == null || !value.equals(header.getValue());
    }
}
