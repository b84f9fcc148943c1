/* Stands in for the phone platform: an image read from the Jlet's resources or made to draw on. */
package org.kwis.msp.lcdui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class Image {
	final BufferedImage awt;
	private volatile boolean stepping = false;

	private Image(BufferedImage awt) {
		this.awt = awt;
	}

	/** Reads the classpath resource /name, a PNG or GIF. */
	public static Image createImage(String name) throws IOException {
		InputStream in = Image.class.getResourceAsStream("/" + name);
		if(in == null) throw new IOException("no image " + name);
		try(in) {
			BufferedImage read = ImageIO.read(in);
			Image img = createImage(read.getWidth(), read.getHeight());
			img.awt.createGraphics().drawImage(read, 0, 0, null);
			return img;
		}
	}

	public static Image createImage(int w, int h) {
		return new Image(new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB));
	}

	/** Returns the image; a thread of its own then tells the observer that it is loaded (code 1). */
	public static Image loadImage(String name, ImageObserver observer) throws IOException {
		Image img = createImage(name);
		img.later(0, observer, 1);
		return img;
	}

	/** Steps the animation: about 100 ms later the observer is told (code 2); one step is pending at a time. */
	public void play(ImageObserver observer) {
		if(stepping) return;
		stepping = true;
		later(100, observer, 2);
	}

	private void later(long ms, ImageObserver observer, int code) {
		new Thread(() -> {
			try {
				Thread.sleep(ms);
			} catch(InterruptedException e) {}
			stepping = false;
			observer.notify(this, code);
		}).start();
	}

	public Graphics getGraphics() {
		return new Graphics(awt.createGraphics());
	}

	public int getWidth() {
		return awt.getWidth();
	}

	public int getHeight() {
		return awt.getHeight();
	}
}
