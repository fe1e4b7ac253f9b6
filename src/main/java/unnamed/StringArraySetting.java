/*
 * Setting that holds a string array and writes it through the writer as one string array.
 */
package unnamed;

import com.drarovan.base.serial.SerialKey;
import com.drarovan.base.serial.SerialWriter;

import java.io.IOException;

public class StringArraySetting
   extends ArraySettingBase
{
   public StringArraySetting(SerialKey name, String[] value)
   {
      super(name, value);
      assert ArgumentChecks.verify(value != null);
   }

   @Override
   protected void write(SerialWriter output, SerialOptions options)
         throws IOException
   {
      // The cast relies on the String[] given to the constructor being the stored value.
      output.writeStrings((String[]) getValue());
   }
}
