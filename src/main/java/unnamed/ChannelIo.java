/*
 * Component showing a part's input or output, with the part as its shown value and an "inputs"
 * flag choosing inputs.
 */
package unnamed;

public class ChannelIo extends Component {
    public static ChannelIo create(PartRef part, boolean showInputs) {
        ChannelIo io = new ChannelIo();
        io.setShownValue(part);
        io.put("inputs", showInputs);
        return io;
    }
}
