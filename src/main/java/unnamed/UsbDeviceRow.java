/*
 * create builds a row labelled with the binding's name and passes the row's value property and the
 * binding's selection to connect.
 */
package unnamed;

import com.drarovan.flt.prefs.UsbDeviceBinding;

public class UsbDeviceRow extends Component {
    public static UsbDeviceRow create(UsbDeviceBinding binding) {
        UsbDeviceRow row = new UsbDeviceRow();
        row.setText(binding.getName());
        connect(row.valueProperty(), binding.getSelection());
        return row;
    }
}
