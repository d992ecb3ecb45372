/*
 * Static image helpers: a nearest-neighbour resize that samples the source pixel array into a new
 * image of the requested size, plus two scans of an image array for empty slots.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageUtils {

    /**
     * Steps through the source with integer steps plus carried remainders, so each output row
     * consumes exactly one source row width. Example, width 10 to 4: colStep 2 and colRemainder 2
     * sample columns 0, 2, 5 and 7, ending at index 10. The result is built without alpha.
     */
    public static Image resize(Image image, int width, int height) {
        int[] rgb = new int[image.getHeight() * image.getWidth()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int[] result = new int[width * height];
        int rowOffset = image.getHeight() / height * image.getWidth() - image.getWidth();
        int rowRemainder = image.getHeight() % height;
        int colStep = image.getWidth() / width;
        int colRemainder = image.getWidth() % width;
        int resultIndex = 0;
        int sourceIndex = 0;
        int rowError = 0;

        for(int ty = height; ty > 0; --ty) {
            int colError = 0;

            for(int tx = width; tx > 0; --tx) {
                result[resultIndex++] = rgb[sourceIndex];
                sourceIndex += colStep;
                if ((colError += colRemainder) >= width) {
                    colError -= width;
                    ++sourceIndex;
                }
            }

            sourceIndex += rowOffset;
            if ((rowError += rowRemainder) >= height) {
                rowError -= height;
                sourceIndex += image.getWidth();
            }
        }

        return Image.createRGBImage(result, width, height, false);
    }

    /**
     * False for a null array; true for an empty array or one with no null slots.
     */
    public static boolean allLoaded(Image[] images) {
        if (images != null) {
            for(int i = 0; i < images.length; ++i) {
                if (null == images[i]) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the first non-null entry, or null for a null, empty or all-null array.
     */
    public static Image firstLoaded(Image[] images) {
        if (images != null) {
            for(int i = 0; i < images.length; ++i) {
                if (images[i] != null) {
                    return images[i];
                }
            }
        }

        return null;
    }
}
