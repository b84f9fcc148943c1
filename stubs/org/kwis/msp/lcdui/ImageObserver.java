/* Stands in for the phone platform: told when an image is loaded or steps its animation. */
package org.kwis.msp.lcdui;

public interface ImageObserver {
	public void notify(Image image, int code);
}
