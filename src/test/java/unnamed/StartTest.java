/*
 * Checks the home canvas: four icons, arrow keys moving the grid selection and changing the status
 * title, the right soft key exiting, and a one-icon grid keeping its selection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import control.MainController;

/** Splash, home grid, arrows retitle, right soft key exits. */
public class StartTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void homeGridMovesRetitlesAndExits() throws Exception {
        HomeCanvas home = Emulator.waitFor(HomeCanvas.class);
        assertEquals(4, ((javax.microedition.lcdui.Image[]) Emulator.get(Emulator.get(home, "menu"), "images")).length);
        String title = HomeCanvas.currentStatus;
        int selected = ThumbnailGrid.getSelectedIndex();
        // -4 is the raw key code for right.
        Emulator.press(-4); // RIGHT
        assertEquals(selected + 1, ThumbnailGrid.getSelectedIndex());
        assertNotEquals(title, HomeCanvas.currentStatus);
        Emulator.press(Emulator.DOWN);
        // Right gave +1, so DOWN added 2: the home grid has two columns.
        assertEquals(selected + 3, ThumbnailGrid.getSelectedIndex());
        assertEquals("Giúp đỡ", HomeCanvas.currentStatus);

        // Set to true so that finding it false afterwards shows the exit path reset it.
        MainController.instance.isCheckedValid = true;
        Emulator.press(Emulator.RIGHT_SOFT);
        assertFalse("destroyApp ran", MainController.instance.isCheckedValid);
        assertTrue(MainController.instance.isFirstStart);

        // In a grid of one icon a step and its bounce both leave the grid: the selection stays.
        ThumbnailGrid one = new ThumbnailGrid(new javax.microedition.lcdui.Image[1], 240, 320, 2, "");
        ThumbnailGrid.selectedIndex = 0;
        one.moveSelection(1);
        // From index 0 the step goes past the only icon and the bounce does too, so index 0 stays.
        assertEquals(0, ThumbnailGrid.getSelectedIndex());
    }
}
