package unnamed;

import com.drarovan.base.serial.SerialKey;
import com.drarovan.base.serial.SerialWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PrefsTest
{
    @Test
    void stringArraySettingWritesCountThenStrings() throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new StringArraySetting( new SerialKey( "recent" ), new String[] { "a", "bc" } ).write( new SerialWriter( bytes ), new SerialOptions() );
        DataInputStream in = new DataInputStream( new ByteArrayInputStream( bytes.toByteArray() ) );
        assertEquals( 2, in.readInt() );
        assertEquals( "a", in.readUTF() );
        assertEquals( "bc", in.readUTF() );
    }

    @Test
    void stringArraySettingRejectsNull()
    {
        assertThrows( AssertionError.class, () -> new StringArraySetting( new SerialKey( "recent" ), null ) );
    }

    @Test
    void booleanFieldRebuildsItsContentOnlyWhenTheValueChanges()
    {
        BooleanFieldWidget field = BooleanFieldWidget.create( new FieldDescriptor( "solo", 1, null, 0 ), false, false );
        Component first = field.content;
        assertEquals( false, first.getShownValue() );
        List<Object> seen = new ArrayList<>();
        field.addChangeListener( c -> seen.add( c.getValue() ) );

        field.updateValue( false );
        assertSame( first, field.content );
        assertTrue( seen.isEmpty() );

        field.updateValue( true );
        assertNotSame( first, field.content );
        assertEquals( true, field.content.getShownValue() );
        assertEquals( List.of( true ), seen );
    }

    @Test
    void projectsLocationSettingMakesANewValuePerView()
    {
        ProjectsLocationSetting setting = ProjectsLocationSetting.instance;
        assertEquals( ProjectsLocationValue.class, setting.getWidgetClass() );
        assertInstanceOf( ProjectsLocationValue.class, setting.createView() );
        assertNotSame( setting.createView(), setting.createView() );
    }
}
