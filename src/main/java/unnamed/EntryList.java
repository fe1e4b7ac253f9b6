/*
 * List of strings read from a DataReader as a count followed by that many strings.
 */
package unnamed;

import com.drarovan.base.io.DataReader;
import java.io.IOException;
import java.util.ArrayList;

public class EntryList extends ArrayList<String> implements EntryContainer {
    public static EntryList read(DataReader in, boolean optional) throws IOException {
        EntryList list = new EntryList();
        // When the data is optional and the reader is already at its end, the result is an empty
        // list and nothing is read.
        if (optional && in.isAtEnd()) {
            return list;
        }
        int count = in.readInt();
        // A count of zero or less reads no strings and gives an empty list.
        for (int i = 0; i < count; i++) {
            list.add(in.readString());
        }
        return list;
    }
}
