/*
 * Checks that ViewIds agrees with the generated R.id. Every R.id field that has a same-named field
 * in ViewIds must hold the same int. An id from ViewIds must also find its view in an inflated
 * layout.
 */
package app.ui.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import com.torvatix.R;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // MApplication is not in the build yet
public class ViewIdsTest {

    @Test
    public void everyResourceIdHasTheValueViewIdsGivesIt() throws Exception {
        int checked = 0;
        // Fields are paired by name through reflection, and R.id names that ViewIds lacks are
        // skipped. The final count check fails the test when no pair was compared at all.
        for (Field f : R.id.class.getFields()) {
            Field fixed;
            try {
                fixed = ViewIds.class.getField(f.getName());
            } catch (NoSuchFieldException notInViewIds) {
                continue;
            }
            assertEquals(f.getName(), fixed.getInt(null), f.getInt(null));
            checked++;
        }
        assertEquals(true, checked > 0);
    }

    @Test
    public void aViewIdsIdFindsItsViewInAnInflatedLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating with a null parent builds the view tree, which is enough for findViewById.
        View root = LayoutInflater.from(app).inflate(R.layout.activity_frame, null);
        assertNotNull(root.findViewById(ViewIds.frameLayout));
    }
}
