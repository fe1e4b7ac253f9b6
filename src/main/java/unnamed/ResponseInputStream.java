/*
 * Input stream wrapper that also closes the owning HTTP response when it is closed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import org.apache.http.client.methods.CloseableHttpResponse;

public class ResponseInputStream extends FilterInputStream {
    private final CloseableHttpResponse response;

    public ResponseInputStream(InputStream in, CloseableHttpResponse response) {
        super(in);
        this.response = response;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            response.close();
        }
    }
}
