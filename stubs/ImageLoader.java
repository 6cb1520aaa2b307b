/*
 * Stand-in for the app's UI toolkit, built on javax.microedition.lcdui.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * An image from the jar, which can be scaled.
 */
public final class ImageLoader {

	private final Image image;

	private ImageLoader(Image image) {
		this.image = image;
	}

	public static ImageLoader load(String resource) throws IOException {
		return new ImageLoader(Image.createImage(resource));
	}

	/**
	 * A new ImageLoader holding this image stretched to the given size, pixel by pixel.
	 */
	public ImageLoader scale(int width, int height) {
		int w = image.getWidth();
		int h = image.getHeight();
		int[] source = new int[w * h];
		image.getRGB(source, 0, w, 0, 0, w, h);
		int[] scaled = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				scaled[y * width + x] = source[(y * h / height) * w + x * w / width];
			}
		}
		return new ImageLoader(Image.createRGBImage(scaled, width, height, true));
	}

	Image getImage() {
		return image;
	}
}
