/*
 * Opens each of the four home icons in turn, checks its menu's entry count and first entry, and
 * uses the right soft key to go back to the home canvas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** Behind the check each icon opens its menu, and back returns home. */
public class SectionsTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void eachIconOpensItsMenuAndBackReturnsHome() throws Exception {
        String[] firstEntries = {"Việc làm mới", "Ứng viên mới", "Ngành nghề", "Thông tin sử dụng"};
        int[] counts = {4, 4, 6, 8};
        for (int icon = 0; icon < 4; icon++) {
            MenuScreen2 menu = Emulator.openSection(icon, 100);
            assertEquals(counts[icon], menu.getItemCount());
            Emulator.waitForText(firstEntries[icon]);
            Emulator.press(Emulator.RIGHT_SOFT);
            // The next icon opens from home, so each back press must restore the home canvas.
            Emulator.waitFor(HomeCanvas.class);
        }
    }
}
