/*
 * Provides a base for loaders that decode one value from an input stream: load wraps the stream in
 * a DataReader and passes it to the subclass's readValue, whose result and IOException go straight
 * back to the caller. The context, cached flag and id are fixed at construction for subclasses to
 * read.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import java.io.IOException;
import java.io.InputStream;

public abstract class StreamLoader {
    protected final LoaderContext context;
    protected final boolean cached;
    protected final int id;

    protected StreamLoader(LoaderContext context, boolean cached, int id) {
        this.context = context;
        this.cached = cached;
        this.id = id;
    }

    public Object load(InputStream in) throws IOException {
        return readValue(new DataReader(in));
    }

    protected abstract Object readValue(DataReader in) throws IOException;
}
