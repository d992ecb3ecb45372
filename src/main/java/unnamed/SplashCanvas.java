/*
 * Full-screen canvas that fills a white background and draws the image at imagePath centred on it.
 * The image is loaded and the canvas size read again on every paint, so a changed screen size is
 * picked up.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {
	private Image splashImage;
	private String imagePath;
	private int canvasHeight;
	private int canvasWidth;

	public SplashCanvas(String imagePath) {
		setFullScreenMode(true);
		this.imagePath = imagePath;
	}

	protected final void paint(Graphics g) {
		setFullScreenMode(true);
		try {
			this.canvasHeight = this.getHeight();
			this.canvasWidth = this.getWidth();
			// On IOException the stack trace is printed and splashImage keeps whatever value it
			// held before.
			this.splashImage = Image.createImage(this.imagePath);
		} catch (IOException e) {
			e.printStackTrace();
		}
		g.setColor(16777215);
		g.fillRect(0, 0, this.canvasWidth, this.canvasHeight);
		// Centres the image: a 240x320 canvas with a 100x50 image draws at 70, 135.
		int imageX = (this.canvasWidth - this.splashImage.getWidth()) / 2;
		int imageY = (this.canvasHeight - this.splashImage.getHeight()) / 2;
		g.drawImage(this.splashImage, imageX, imageY, Graphics.TOP | Graphics.LEFT);
	}
}
